// Stand-in for the support library's SearchView: the framework SearchView, whose
// OnQueryTextListener, setOnQueryTextListener and setSearchableInfo the code uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
