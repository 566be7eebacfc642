/*
 * Declares an empty class with no fields or methods.
 */
package com.solvivan.apps.miss.pojo.comparator;

public class FriendFeedsManager {
}
