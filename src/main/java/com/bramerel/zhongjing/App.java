package com.bramerel.zhongjing;

import android.app.Application;

import com.blankj.utilcode.utils.Utils;

/**
 * Gives the helpers that need one the application context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
