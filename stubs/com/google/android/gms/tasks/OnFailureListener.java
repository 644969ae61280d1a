// Stand-in for OnFailureListener: a(exception) gets a task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void a(Exception exception);
}
