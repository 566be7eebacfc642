// Stand-in for the support library's MultiDexApplication (an AAR): a plain Application.
package android.support.multidex;

import android.app.Application;

/**
 * Skips MultiDex.install, which the support library's class calls in attachBaseContext.
 */
public class MultiDexApplication extends Application {
}
