// Stand-in for the Google Mobile Ads SDK's native ad loader builder (shortened name
// b.e.b.a.g.a.fw1): collects the loaded listener (k2), the native ad options (s) and the ad
// listener (av1); p0() builds it for b.e.b.a.a.c_2. The steps are remote calls in the SDK, hence
// the declared RemoteException.
package b.e.b.a.g.a;

import android.content.Context;
import android.os.RemoteException;

public class fw1 {

    public final Context a;
    public final String b;
    public k2 c;
    public av1 d;
    public s e;

    public fw1(Context context, String adUnitId) {
        this.a = context;
        this.b = adUnitId;
    }

    /** Sets the native ad loaded listener. */
    public void a(k2 loadedListener) throws RemoteException {
        this.c = loadedListener;
    }

    /** Sets the native ad options. */
    public void a(s options) throws RemoteException {
        this.e = options;
    }

    /** Sets the ad listener. */
    public void a(av1 adListener) throws RemoteException {
        this.d = adListener;
    }

    /** Builds the loader. */
    public fw1 p0() throws RemoteException {
        return this;
    }
}
