// Stand-in for the support library's Preconditions (shortened name a.b.k.v): b(obj, msg) is
// checkNotNull.
package a.b.k;

public class v {

    public static <T> T b(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
