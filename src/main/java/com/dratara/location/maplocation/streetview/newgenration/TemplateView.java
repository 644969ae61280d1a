/*
 * Builds a native ad row in code and binds an ad to it. The constructor stacks the asset views
 * vertically in a LinearLayout inside a UnifiedNativeAdView and registers each view with that ad
 * view, so it knows which child shows which asset. setStyles then changes only what the style
 * object sets. setNativeAd fills each view, shows or hides it, and hands the ad to the ad view
 * last.
 */
package com.dratara.location.maplocation.streetview.newgenration;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.NativeAdStyle;
import b.e.b.a.g.a.d2;

/**
 * Native ad row used by the list screens: headline, body, icon, rating, store or advertiser and
 * call to action, laid out in code and registered with a UnifiedNativeAdView.
 */
public class TemplateView extends FrameLayout {
    /**
     * Sole child of this frame; every asset view below lives inside it, and setNativeAd binds the
     * ad here, not on the frame.
     */
    public UnifiedNativeAdView adView;
    public LinearLayout background;
    public ImageView icon;
    public TextView headline;
    public TextView body;
    public RatingBar rating;
    public TextView store;
    public Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adView = new UnifiedNativeAdView(context, null);
        background = new LinearLayout(context);
        background.setOrientation(LinearLayout.VERTICAL);
        icon = new ImageView(context);
        headline = new TextView(context);
        body = new TextView(context);
        rating = new RatingBar(context);
        // Indicator mode makes the bar display-only, so a touch cannot change the shown rating.
        rating.setIsIndicator(true);
        store = new TextView(context);
        callToAction = new Button(context);
        // The order of addView is the vertical order on screen: icon at the top, call-to-action
        // button last.
        background.addView(icon);
        background.addView(headline);
        background.addView(body);
        background.addView(rating);
        background.addView(store);
        background.addView(callToAction);
        adView.addView(background);
        addView(adView);
        // The registration calls link the ad view to the children it already contains; without
        // them the ad view has no views to tie the ad's assets to.
        adView.setIconView(icon);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setStarRatingView(rating);
        adView.setStoreView(store);
        adView.setCallToActionView(callToAction);
    }

    /**
     * Applies each value the style sets; unset values (null, 0) leave the view as it is.
     */
    public void setStyles(NativeAdStyle styles) {
        if (styles.mainBackground != null) {
            background.setBackground(styles.mainBackground);
        }
        applyStyle(headline, styles.headlineTypeface, styles.headlineSize, styles.headlineColor, styles.headlineBackground);
        applyStyle(body, styles.bodyTypeface, styles.bodySize, styles.bodyColor, styles.bodyBackground);
        applyStyle(store, styles.advertiserTypeface, styles.advertiserSize, styles.advertiserColor, styles.advertiserBackground);
        applyStyle(callToAction, styles.callToActionTypeface, styles.callToActionSize, styles.callToActionColor, styles.callToActionBackground);
    }

    private static void applyStyle(TextView view, android.graphics.Typeface typeface, float size, int color, ColorDrawable background) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        // Any size of 0 or below counts as unset. setTextSize(float) takes scaled pixels, so a
        // style size of 14 gives 14sp text.
        if (size > 0) {
            view.setTextSize(size);
        }
        // A color of 0 counts as unset, so a style cannot apply fully transparent 0x00000000
        // through this path.
        if (color != 0) {
            view.setTextColor(color);
        }
        if (background != null) {
            view.setBackground(background);
        }
    }

    /**
     * Fills the views from the ad; an absent asset hides its view. The store is shown when the ad
     * has one, else the advertiser.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.e());
        setText(body, nativeAd.c());
        setText(callToAction, nativeAd.d());
        // Store and advertiser share one view. When h() is null, b()'s value is shown instead, and
        // when both are null setText hides the view.
        setText(store, nativeAd.h() != null ? nativeAd.h() : nativeAd.b());
        if (nativeAd.g() != null) {
            rating.setRating(nativeAd.g().floatValue());
            rating.setVisibility(View.VISIBLE);
        } else {
            rating.setVisibility(View.GONE);
        }
        // The icon is set only when the ad is a d2 whose c is non-null; any other ad, including
        // another UnifiedNativeAd type, hides the icon.
        if (nativeAd instanceof d2 && ((d2) nativeAd).c != null) {
            icon.setImageDrawable(((d2) nativeAd).c.b_4);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        // Runs after every view is filled and its visibility set.
        adView.setNativeAd(nativeAd);
    }

    /**
     * A null text hides the view with GONE, which also frees its space; any other text, including
     * an empty one, makes it visible.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
