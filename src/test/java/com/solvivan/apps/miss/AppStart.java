package com.solvivan.apps.miss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivan.apps.miss.ui.ActSplash3;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The app's start in its host, and no more: with the backend stand-in running, Robolectric launches the launcher
 * activity, lets the looper and the clock run, follows each screen the app starts, and prints the one it reaches.
 * Run: mvn -B test -Dtest=AppStart
 */
public class AppStart extends BackendTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(ActSplash3.class).setup().get();
        // Each screen started is built in turn until none starts within the wait; the last one
        // built is printed.
        for (Intent next = next(); next != null; next = next()) {
            // The intent must name its component, so only explicit starts are followed.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        System.out.println("[AppStart] " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    /** The next screen the app starts within 5 s, while the worker threads answer. */
    private Intent next() throws InterruptedException {
        // 500 rounds of 10 ms of looper clock each give 5 s; the 2 ms real sleep lets worker
        // threads answer.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(mApp).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(2);
        }
        return null;
    }

    private static void print(View view) {
        // A hidden view is skipped together with everything under it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("[AppStart]   " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
