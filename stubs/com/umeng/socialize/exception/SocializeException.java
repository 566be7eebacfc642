// Stand-in for Umeng social's error type.
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
}
