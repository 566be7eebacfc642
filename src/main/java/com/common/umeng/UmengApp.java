/*
 * Application base class that extends MultiDexApplication and, at startup, runs the Umeng update
 * agent with its default policy.
 */
package com.common.umeng;

import android.support.multidex.MultiDexApplication;

import com.umeng.update.UmengUpdateAgent;

public class UmengApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        // The framework's application setup runs first, before this object is passed to the update
        // agent as context.
        super.onCreate();

        //友盟自动更新--------------Begin----------------
        UmengUpdateAgent.setDefault();//默认的更新策略
        UmengUpdateAgent.update(this);
        //友盟自动更新--------------End----------------

    }
}
