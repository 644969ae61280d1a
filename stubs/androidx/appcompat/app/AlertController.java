// Stand-in for the support library's AlertController; only its params holder (AlertParams,
// shortened name b_2) is used, by the a.b.k.k.a_2 dialog builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class b_2 {
        public final Context context;
        // message
        public CharSequence h;
        // positive button text
        public CharSequence i;
        // positive button listener
        public DialogInterface.OnClickListener k;
        // cancelable
        public boolean r = true;
        // custom content view
        public View view;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
