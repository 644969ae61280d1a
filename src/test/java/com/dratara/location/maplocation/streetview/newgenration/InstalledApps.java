package com.dratara.location.maplocation.streetview.newgenration;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

/**
 * Test setup: makes an app of the given package handle the intent, as if it were installed.
 */
public final class InstalledApps {
    /**
     * The match is only for intents that match this one; other intents aimed at the same package
     * still resolve to nothing.
     */
    public static void handle(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
