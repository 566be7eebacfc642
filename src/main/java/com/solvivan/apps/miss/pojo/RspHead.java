/*
 * Response header whose five fields are all @Expose, so a Gson instance limited to exposed fields
 * serializes every one.
 */
package com.solvivan.apps.miss.pojo;

import com.google.gson.annotations.Expose;

public class RspHead {
    @Expose
    public String command;
    @Expose
    public String s_ts;
    @Expose
    public String skey;
    @Expose
    public String content;
    @Expose
    public int retcode;
}
