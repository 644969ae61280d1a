// Stand-in for PendingResultUtil (shortened name b.e.b.a.d.n.s): a(pending, response) turns a pending
// result into a task that succeeds with the response (filled with the result) or fails with the
// result's exception.
package b.e.b.a.d.n;

import b.e.b.a.d.m.j;
import b.e.b.a.d.m.k;
import b.e.b.a.m.c0;
import b.e.b.a.m.g;

public class s {
    public static g a(j pending, k response) {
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
