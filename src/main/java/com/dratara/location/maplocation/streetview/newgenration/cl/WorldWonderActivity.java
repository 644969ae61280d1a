/*
 * Lists the SubCatTable rows whose type matches category(), with an ad row placed after every four
 * place rows, in a RecyclerView. onCreate must load the list and insert the placeholders before
 * the adapter is set, because WonderAdapter reads the outer subCatList for its count, view types
 * and bindings. A row whose text is "HelloAdd#" becomes view type 1 and may request a native ad;
 * every other row is type 2 and shows a star, image and title with click listeners.
 * WonderViewHolder also builds a Street View intent from a row's latitude and longitude strings.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import a.b.k.v;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.s.f;
import b.e.b.a.a.c_2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.xv1;
import b.g.d_2;

import app.ads.AppUtils;
import com.dratara.location.maplocation.streetview.newgenration.R;
import app.ui.handlers.WorldWonderAdLoader;
import app.ui.handlers.WorldWonderFavoriteListener;
import app.ui.handlers.WorldWonderRetryListener;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;

import java.util.List;

public class WorldWonderActivity extends AppCompatActivity {

    public Activity activity;

    public RecyclerView recyclerView;

    public List<SubCatTable> subCatList;
    public AppUtils adHelper;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }


    /**
     * The SubCatTable type this screen lists.
     */
    public String category() {
        return "WorldWonder";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_wonder);
        activity = this;
        adHelper = new AppUtils(this);
        recyclerView = findViewById(R.id.mRecyclerView);

        try {
            // If the query throws, the trace is printed and subCatList stays null, so the guard
            // below skips the adapter and the screen stays empty.
            subCatList = d_2.find(SubCatTable.class, "type = ?", category());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (subCatList != null && subCatList.size() > 0) {
            // Every fifth row is an ad placeholder
            for (int i = 4; i <= subCatList.size(); i += 5) {
                subCatList.add(i, new SubCatTable("HelloAdd#"));
            }

            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                // The adapter holds no copy of the data, so later changes to subCatList show only
                // after the adapter is notified.
                recyclerView.setAdapter(new WonderAdapter());
            } catch (Exception e) {
            }
        }

    }

    /**
     * Maps the two view types to two layouts and two holders; positions include the inserted
     * placeholders.
     */
    public class WonderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public WorldWonderActivity activity = WorldWonderActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 inflates the ad layout and gets an AdViewHolder; any other type uses the
            // place row layout.
            if (viewType == 1) {
                View view = LayoutInflater.from(activity).inflate(R.layout.recycle_ad2, parent, false);
                return new AdViewHolder(view);
            }
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_wonder_world, parent, false);
            return new WonderViewHolder(itemView);

        }

        @Override
        public int getItemViewType(int position) {
            // Placeholders are recognised only by the marker text given to them in onCreate.
            if (subCatList.get(position).text.equals("HelloAdd#"))
                return 1;
            else
                return 2;
        }

        @Override
        public int getItemCount() {
            return subCatList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            if (type == 1) {

                // An ad is requested only when getTransactionDetails and getProductId both return
                // an empty string; otherwise the ad row keeps its inflated layout with nothing
                // loaded.
                if (adHelper.getTransactionDetails().equals("") && adHelper.getProductId().equals("")) {
                    AdViewHolder nativeExpressAdViewHolder = (AdViewHolder) holder;
                    v.b(activity, getString(R.string.app_id));

                    // Builds the native ad loader for this slot and starts loading
                    Activity context = activity;
                    String adUnitId = getString(R.string.large_native);
                    v.b(context, "context cannot be null");
                    fw1 builder = xv1.i.b_4.a(context, adUnitId, new g8());
                    // The listener is given this row's holder, and a new loader is built on every
                    // bind of an ad row.
                    WorldWonderAdLoader adListener = new WorldWonderAdLoader(nativeExpressAdViewHolder);
                    try {
                        builder.a(new k2(adListener));
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.d("Failed to add google native ad listener", e);
                    }
                    // If building fails, the error is logged and adLoader stays null, and that
                    // null is still passed on below.
                    c_2 adLoader;
                    try {
                        adLoader = new c_2(context, builder.p0());
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.c("Failed to build AdLoader.", e);
                        adLoader = null;
                    }
                    b.a.a.a.a_2.a(adLoader);
                }

            } else {

                WonderViewHolder wonderHolder = (WonderViewHolder) holder;
                SubCatTable wonderTbl = subCatList.get(position);

                // Only an isfav of exactly 1 shows the filled star; any other value shows the
                // outline star.
                if (wonderTbl.isfav == 1) {
                    b.c.a.c_2.a(activity).a(Integer.valueOf(R.drawable.star_fill)).a(wonderHolder.starButton);
                } else {
                    b.c.a.c_2.a(activity).a(Integer.valueOf(R.drawable.ic_star)).a(wonderHolder.starButton);
                }

                // The row's image field is used directly as a drawable resource id.
                b.c.a.c_2.a(activity).a(Integer.valueOf(wonderTbl.image)).a(new f().a(true).a(b.c.a.o.m.k.c)).a(wonderHolder.image);
                wonderHolder.title.setText(AppUtils.getStringByName(activity, wonderTbl.text));

                // New listeners are set on each bind, so a recycled holder always acts on the row
                // now shown, not the one it held before.
                wonderHolder.itemView.setOnClickListener(new WorldWonderRetryListener(wonderHolder, wonderTbl));
                wonderHolder.starButton.setOnClickListener(new WorldWonderFavoriteListener(wonderHolder));
            }
        }

        /**
         * Holds the title, image and star views of one place row, looked up once when the holder
         * is created.
         */
        public class WonderViewHolder extends RecyclerView.ViewHolder {
            public WonderAdapter adapter = WonderAdapter.this;

            public TextView title;
            public ImageView image, starButton;

            public WonderViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.textView);
                image = itemView.findViewById(R.id.iv);
                starButton = itemView.findViewById(R.id.ic_star);
            }

            /**
             * For lat "48.85" and lng "2.29" the URI is google.streetview:cbll=48.85,2.29; the
             * strings are used as stored, without parsing.
             */
            public final void openInMaps(SubCatTable tbl) {

                String lat = tbl.lat;
                String lng = tbl.lng;
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + lat + "," + lng + "");

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // The intent is limited to the Maps package, so when nothing resolves it the
                // method returns without starting anything.
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
            }
        }

        /**
         * Keeps only the inflated view; the ad content is handled by the loader's listener.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {
            public AdViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
