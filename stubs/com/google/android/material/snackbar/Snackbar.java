// Stand-in for the material library's Snackbar: a bar (field c) holding a SnackbarContentLayout,
// added to the bottom of the activity's content FrameLayout while b.e.b.b.t.i (the snackbar
// manager) has it shown, and removed again when it is dismissed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import b.e.b.b.t.i;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    // DISMISS_EVENT_ACTION
    public static final int DISMISS_EVENT_ACTION = 1;

    public final ViewGroup parent;
    public final Context context;
    // the snackbar view; its first child is the SnackbarContentLayout
    public final FrameLayout c;
    // hasAction
    public boolean n;
    public int duration;

    // the callback the manager shows and dismisses this snackbar through
    public final i.b_2 i_2 = new i.b_2() {
        // The bar is added at once, with no show animation as in the real Snackbar.
        @Override
        public void a() {
            if (c.getParent() == null) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                parent.addView(c, lp);
            }
        }

        // The event is ignored and the bar is removed at once; the real Snackbar animates out and
        // passes the event to its callbacks.
        @Override
        public void a(int event) {
            if (c.getParent() != null) {
                ((ViewGroup) c.getParent()).removeView(c);
            }
        }
    };

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        this.context = parent.getContext();
        c = new FrameLayout(context);
        c.setBackgroundColor(0xFF323232);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        c.setPadding(pad, pad / 2, pad, pad / 2);
        c.addView(new SnackbarContentLayout(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = new Snackbar(parent);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    // The activity's content frame, else the outermost FrameLayout above the view.
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent p = view.getParent();
            view = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    // getDuration: with an action and touch exploration on, the bar stays until dismissed.
    public int c() {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (n && am != null && am.isTouchExplorationEnabled()) {
            return LENGTH_INDEFINITE;
        }
        return duration;
    }

    // dispatchDismiss
    public void a(int event) {
        i.b().a(i_2, event);
    }
}
