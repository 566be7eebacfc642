// Stand-in for Umeng social's share entity: no content of its own.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
