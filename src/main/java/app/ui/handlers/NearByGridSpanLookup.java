package app.ui.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dratara.location.maplocation.streetview.newgenration.cl.NearByPlacesActivity;

/**
 * Span lookup for the nearby-places grid; the width of each item follows its view type in the
 * activity's adapter.
 */
public class NearByGridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final NearByPlacesActivity activity;

    public NearByGridSpanLookup(NearByPlacesActivity activity) {
        this.activity = activity;
    }

    // Items of view type 1 take one column, all others take three.
    @Override
    public int getSpanSize(int position) {
        return activity.adapter.getItemViewType(position) == 1 ? 1 : 3;
    }
}
