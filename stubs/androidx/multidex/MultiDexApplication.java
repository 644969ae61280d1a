// Stand-in for the support library's MultiDexApplication: the host loads all classes from one
// dex, so it is a plain android.app.Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
