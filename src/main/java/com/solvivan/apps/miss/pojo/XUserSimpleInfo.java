package com.solvivan.apps.miss.pojo;

/**
 * Plain holder of user fields; XUserInfo extends it.
 */
public class XUserSimpleInfo {
    public String uid;          // Uid
    public String name;         //用户名
    public String icon;         //用户头像
    public int usertype;        //用户类型
    public String shortuid;     //mi自定义帐号
    public String thirdpart_nick;//第三方昵称
    public String mobileno; //手机号
}
