// Stand-in for OnSuccessListener: a(result) gets a task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void a(Object result);
}
