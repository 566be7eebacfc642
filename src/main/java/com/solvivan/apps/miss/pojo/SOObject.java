/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.solvivan.apps.miss.pojo;

public class SOObject {
}
