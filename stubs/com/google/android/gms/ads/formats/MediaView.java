// Stand-in for the Google Mobile Ads SDK's MediaView: the frame a native ad's main image or video
// goes in. The ads here carry no media, so it stays an empty frame.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
