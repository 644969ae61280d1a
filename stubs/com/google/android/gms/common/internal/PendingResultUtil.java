// Stand-in for PendingResultUtil: a(pending, response) turns a pending
// result into a task that succeeds with the response (filled with the result) or fails with the
// result's exception.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Response;
import b.e.b.a.m.c0;
import com.google.android.gms.tasks.Task;

public class PendingResultUtil {
    public static Task a(PendingResult pending, Response response) {
        c0 task = new c0();
        if (pending.a == null) {
            response.a = pending;
            task.succeed(response);
        } else {
            task.fail(pending.a);
        }
        return task;
    }
}
