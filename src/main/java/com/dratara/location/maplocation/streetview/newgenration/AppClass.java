/*
 * Application subclass with multidex support that routes its base context through helpers given
 * the device's default language code, and calls helper hooks on create and terminate.
 */
package com.dratara.location.maplocation.streetview.newgenration;

import a.r.a_2;

import android.content.Context;
import androidx.multidex.MultiDexApplication;

import java.util.Locale;

public class AppClass extends MultiDexApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(a_2.b_2.b(base, a_2.b_2.a(base, Locale.getDefault().getLanguage())));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        b.g.b_2.a(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        b.g.b_2.b();
    }
}
