/*
 * Plain holder of visual settings for a native ad view. Each of four text slots (advertiser, body,
 * headline, call to action) gets a typeface, text size, text color and background drawable, and
 * there is one background for the whole ad.
 */
package app.ads;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class NativeAdStyle {
    public Typeface advertiserTypeface;
    public float advertiserSize;
    public int advertiserColor;
    public ColorDrawable advertiserBackground;

    public Typeface bodyTypeface;
    public float bodySize;
    public int bodyColor;
    public ColorDrawable bodyBackground;

    public Typeface headlineTypeface;
    public float headlineSize;
    public int headlineColor;
    public ColorDrawable headlineBackground;

    public Typeface callToActionTypeface;
    public float callToActionSize;
    public int callToActionColor;
    public ColorDrawable callToActionBackground;

    public ColorDrawable mainBackground;
}
