/*
 * Same feed pager screen, inheriting all ActComments3 behavior unchanged.
 */
package com.solvivan.apps.miss.ui;

public class ActComments4 extends ActComments3 {
}
