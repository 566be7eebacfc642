package com.solvivan.apps.miss;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solvivan.apps.miss.video";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "m00000001";
    public static final int VERSION_CODE = 20;
    public static final String VERSION_NAME = "1.0.01";
}
