/*
 * Application subclass whose onCreate runs once per process, ahead of every activity, and creates
 * the single SettingSp instance there.
 */
package com.calvevik.archeryarrow;

import android.app.Application;

import com.calvevik.archeryarrow.util.SettingSp;

/** Hands the settings their context before any activity reads them in its field initializers. */
public class ArcheryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
