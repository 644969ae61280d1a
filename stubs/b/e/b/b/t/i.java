// Stand-in for the material library's SnackbarManager (shortened name b.e.b.b.t.i): one snackbar
// is shown at a time; showing a new one dismisses the current one, and a timed one is dismissed
// when its duration runs out.
package b.e.b.b.t;

import android.os.Handler;
import android.os.Looper;

public class i {

    private static final int DISMISS_EVENT_TIMEOUT = 2;
    private static final int DISMISS_EVENT_CONSECUTIVE = 4;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private static i instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 current;

    // Callback through which the manager shows and dismisses one snackbar.
    public interface b_2 {
        // show
        void a();

        // dismiss
        void a(int event);
    }

    // getInstance
    public static i b() {
        if (instance == null) {
            instance = new i();
        }
        return instance;
    }

    // show
    public void a(int duration, final b_2 callback) {
        handler.removeCallbacksAndMessages(null);
        if (current != null && current != callback) {
            b_2 previous = current;
            current = null;
            // The new snackbar shows at once; the material library shows it only after the
            // previous one finishes dismissing.
            previous.a(DISMISS_EVENT_CONSECUTIVE);
        }
        current = callback;
        callback.a();
        if (duration != -2) {
            long ms = duration > 0 ? duration : (duration == -1 ? SHORT_DURATION_MS : LONG_DURATION_MS);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    a(callback, DISMISS_EVENT_TIMEOUT);
                }
            }, ms);
        }
    }

    // dismiss
    public void a(b_2 callback, int event) {
        if (current == callback) {
            handler.removeCallbacksAndMessages(null);
            current = null;
            callback.a(event);
        }
    }
}
