/*
 * Declares a public class that has no fields or methods.
 */
package com.zb.utils.fresco;

public class FrescoUtils {
}
