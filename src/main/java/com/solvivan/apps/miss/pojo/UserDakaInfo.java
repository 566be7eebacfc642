/*
 * Extends XUserSimpleInfo with a dakaTime value and adds no behaviour.
 */
package com.solvivan.apps.miss.pojo;

public class UserDakaInfo extends XUserSimpleInfo {
    public long dakaTime;
}
