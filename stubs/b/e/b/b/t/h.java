// Stand-in for the material library's snackbar action click handler (shortened name
// b.e.b.b.t.h): runs the caller's listener, then dismisses the snackbar.
package b.e.b.b.t;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class h implements View.OnClickListener {

    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public h(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.a(Snackbar.DISMISS_EVENT_ACTION);
    }
}
