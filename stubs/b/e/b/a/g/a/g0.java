// Stand-in for the Google Mobile Ads SDK's native ad image (shortened name b.e.b.a.g.a.g0): b_4 is
// the image's drawable.
package b.e.b.a.g.a;

import android.graphics.drawable.Drawable;

public class g0 {

    public final Drawable b_4;

    public g0(Drawable drawable) {
        this.b_4 = drawable;
    }
}
