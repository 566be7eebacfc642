/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.solvivan.apps.miss;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.solvivan.apps.miss.permission.JPUSH_MESSAGE";
    }
}
