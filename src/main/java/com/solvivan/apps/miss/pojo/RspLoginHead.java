/*
 * Pairs a response header with a login response message and has no behaviour of its own.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.User;

public class RspLoginHead {
    public RspHead rspHead;
    public User.LoginRsp loginRsp;
}
