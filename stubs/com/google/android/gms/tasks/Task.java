// Stand-in for Task: a(activity, listener) adds a success listener
// that runs on the main looper while the activity is not destroyed.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task {
    public abstract Task a(Activity activity, OnSuccessListener listener);
}
