// Stand-in for the Task implementation (shortened name b.e.b.a.m.c0): completes once, with a result
// (succeed) or an exception (fail). Success listeners run on the main looper, failure listeners on
// the given executor; a listener added after completion is still called.
package b.e.b.a.m;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c0 extends Task {
    private boolean complete;
    private Object result;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    @Override
    public Task a(final Activity activity, final OnSuccessListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a destroyed activity stops the call here, while Play services drops
                        // an activity-scoped listener as soon as the activity stops.
                        if (!activity.isDestroyed()) {
                            listener.a(result);
                        }
                    }
                });
            }
        });
        return this;
    }

    public Task a(final Executor executor, final OnFailureListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    return;
                }
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.a(failure);
                    }
                });
            }
        });
        return this;
    }

    /**
     * A second completion is not refused here; the Play services task throws when completed twice.
     */
    public void succeed(Object result) {
        this.result = result;
        finish();
    }

    public void fail(Exception failure) {
        this.failure = failure;
        finish();
    }

    private void whenComplete(Runnable action) {
        if (complete) {
            action.run();
        } else {
            waiting.add(action);
        }
    }

    private void finish() {
        complete = true;
        for (Runnable action : waiting) {
            action.run();
        }
        waiting.clear();
    }
}
