package com.zb.utils;

/**
 * A logger bound to one tag; it hands each line on to MLog.
 */
public class TLog {
    private final String mTag;

    /**
     * The tag is fixed when the logger is made; every line it writes carries it.
     */
    public TLog(String tag) {
        mTag = tag;
    }

    public void d(String msg) {
        MLog.d(mTag, msg);
    }

    public void e(String msg) {
        MLog.e(mTag, msg);
    }
}
