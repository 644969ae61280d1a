// Stand-in for TaskExecutors (shortened name b.e.b.a.m.i): a runs the listeners on the main looper.
package b.e.b.a.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
