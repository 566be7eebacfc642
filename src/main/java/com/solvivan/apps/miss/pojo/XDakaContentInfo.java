package com.solvivan.apps.miss.pojo;

/**
 * Holds a type code together with both a picture slot and a video slot.
 */
public class XDakaContentInfo {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public int type;
    public XDakaPicInfo picInfo;
    public XDakaVideoInfo videoInfo;
}
