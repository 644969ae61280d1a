// Stand-in for the support library's MultiDexApplication (shortened name a.r.b_2): the host
// loads all classes from one dex, so it is a plain android.app.Application.
package a.r;

import android.app.Application;

public class b_2 extends Application {
}
