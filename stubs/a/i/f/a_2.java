// Stand-in for the support library's ContextCompat (shortened name a.i.f.a_2): colour lookup and
// permission check through the framework Context.
package a.i.f;

import android.content.Context;
import android.os.Process;

public class a_2 {

    // getColor
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }

    // checkSelfPermission
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
