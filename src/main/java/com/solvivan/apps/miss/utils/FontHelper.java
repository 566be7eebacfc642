/*
 * Walks the view tree depth first. A TextView takes the typeface, a ViewGroup hands it to each
 * child in turn, and any other view is left as it is.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets one typeface on every TextView of a view tree.
 */
public class FontHelper {

    public static void applyFont(Context context, View root, Typeface tf) {
        // A null typeface returns at once and leaves every view unchanged.
        if (tf == null) {
            return;
        }
        if (root instanceof TextView) {
            ((TextView) root).setTypeface(tf);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(context, group.getChildAt(i), tf);
            }
        }
    }
}
