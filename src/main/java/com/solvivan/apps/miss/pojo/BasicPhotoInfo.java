/*
 * Plain holder pairing a photo's url and name with a uid and a feed id.
 */
package com.solvivan.apps.miss.pojo;

public class BasicPhotoInfo {
	public String uid;
	public String url;
	public String name;
	public int feedid;
}
