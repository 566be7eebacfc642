/*
 * A generic class with no members.
 */
package com.solvivan.apps.miss.utils.cache;

public class GlobalCache<T> {
}
