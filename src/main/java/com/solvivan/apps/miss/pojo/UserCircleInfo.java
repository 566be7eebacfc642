/*
 * Serializable pair of a circle message and a user's simple info, both held by reference.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.QuanziOuterClass;

import java.io.Serializable;

public class UserCircleInfo implements Serializable {
    public QuanziOuterClass.Quanzi mQuanzi;
    public Base.UsrSimpleInfo mInfo;
}
