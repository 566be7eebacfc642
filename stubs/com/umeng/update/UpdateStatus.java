// Stand-in for Umeng update's status codes of a finished update check.
package com.umeng.update;

public class UpdateStatus {
	/** A check that found no newer version (0 would mean one is available). */
	public static final int No = 1;
}
