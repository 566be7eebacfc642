package com.solvivan.apps.miss.ui;

/**
 * The single-feed comment page that MissUtils opens without the keyboard. ActComments never opens
 * the keyboard by itself, so it already is that page.
 */
public class ActComments2 extends ActComments {
}
