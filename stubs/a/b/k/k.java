// Stand-in for the support library's AlertDialog (shortened name a.b.k.k) and its Builder (k.a_2):
// a framework android.app.AlertDialog built from the builder's AlertController.b_2 params.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5;

        public a_2(Context context) {
            a_5 = new AlertController.b_2(context);
        }

        // setView
        public a_2 a(View view) {
            a_5.view = view;
            return this;
        }

        // create
        public k a() {
            k dialog = new k(a_5.context);
            if (a_5.h != null) {
                dialog.setMessage(a_5.h);
            }
            if (a_5.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.view != null) {
                dialog.setView(a_5.view);
            }
            dialog.setCancelable(a_5.r);
            if (a_5.r) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
