/*
 * Lists every stored StViewMainModel row with an ad row after every four entries. When prefs
 * returns empty transaction details and an empty product id, onCreate also creates an interstitial
 * and starts its request. StreetViewAdapter maps the "HelloAdd#" marker rows to an ad layout that
 * requests a large native ad on each bind, under the same prefs check. Other rows get an image, a
 * title and a click handler.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import a.b.k.v;

import android.content.Context;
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

import app.ads.AppUtils;
import app.ui.handlers.StreetViewAdLoader;
import app.ui.handlers.StreetViewItemClickListener;

import b.c.a.o.m.k;
import b.c.a.s.f;
import b.e.b.a.a.c_2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.xv1;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.StViewMainModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class StreetViewMainActivity extends AppCompatActivity {

    public Context context;
    public List<StViewMainModel> items;
    public AppUtils prefs;
    public boolean firstRun = true;
    public RecyclerView recyclerView;
    /**
     * Assigned only inside the prefs check in onCreate, so it stays null when either string is
     * non-empty.
     */
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);

        context = StreetViewMainActivity.this;

        prefs = new AppUtils(context);
        // The interstitial is created and its request started only when both prefs strings are
        // empty.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            interstitial = new InterstitialAd(this);
            interstitial.a(getResources().getString(R.string.inter_id_all));
            AdRequest adRequest = new AdRequest.Builder().a();
            interstitial.a_5.a(adRequest.a);
        }
        items = b.g.d_2.listAll(StViewMainModel.class);

        // Worked example for the loop below: 9 entries put a marker at 4 (size 10) and then at 9
        // (size 11), and i=14 stops. The rows are then 4 entries, ad, 4 entries, ad, 1 entry. With
        // 4 entries the marker is appended at the end.
        recyclerView = findViewById(R.id.mRecyclerView);
        // Insert an ad row after every four entries
        for (int i = 4; i <= items.size(); i += 5) {
            // The text "HelloAdd#" marks ad rows for getItemViewType(int), so a stored entry with this text
            // would show as an ad.
            items.add(i, new StViewMainModel("HelloAdd#"));
        }
        // Wiring failures are swallowed; if setLayoutManager throws, no adapter is set.
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            recyclerView.setAdapter(new StreetViewAdapter());
        } catch (Exception e) {

        }
    }

    /**
     * Type 1 marker rows start a large native ad request on each bind, and type 2 rows show the
     * model's image and title.
     */
    public class StreetViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public StreetViewMainActivity activity = StreetViewMainActivity.this;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position).text.equals("HelloAdd#")) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


            if (holder.getItemViewType() == 1) {

                // With either prefs string non-empty, the ad row binds to nothing and keeps its
                // inflated layout.
                if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
                    StreetViewAdapter.StreetAdViewHolder streetAdVH = (StreetViewAdapter.StreetAdViewHolder) holder;


                    v.b(context, getString(R.string.app_id));

                    String admobAdUI = context.getString(R.string.large_native);

                    v.b(context, "context cannot be null");
                    fw1 loaderBuilder = xv1.i.b_4.a(context, admobAdUI, new g8());


                    try {
                        loaderBuilder.a(new k2(new StreetViewAdLoader(streetAdVH)));
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.d("Failed to add google native ad listener", e);
                    }

                    // Null when building throws, and passed on unchanged.
                    c_2 adLoader = null;
                    try {
                        adLoader = new c_2(context, loaderBuilder.p0());
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.c("Failed to build AdLoader.", e);
                    }
                    b.a.a.a.a_2.a(adLoader);
                }
            } else {
                StreetViewAdapter.StreetViewHolder streetVH = (StreetViewAdapter.StreetViewHolder) holder;
                int pos = position;
                StViewMainModel model = items.get(pos);

                b.c.a.c_2.c(context)
                        .a(model.imageView)
                        .a(new f().a(true)
                                .a(k.c))
                        .a(streetVH.image);
                // The title is AppUtils.getStringByName applied to the stored text, not the text
                // itself.
                streetVH.title.setText(AppUtils.getStringByName(context, model.text));

                // Replaced on every bind, so a recycled holder never keeps the previous row's
                // handler; the handler receives only the holder.
                streetVH.itemView.setOnClickListener(new StreetViewItemClickListener(streetVH));
            }


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // 1 is the type getItemViewType gives marker rows; any other value yields an entry
            // row.
            if (viewType == 1) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.recycle_ad2, parent, false);
                return new StreetViewAdapter.StreetAdViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(context).inflate(R.layout.row_st_main, parent, false);
                return new StreetViewAdapter.StreetViewHolder(itemView);
            }
        }

        public class StreetViewHolder extends RecyclerView.ViewHolder {
            public StreetViewAdapter adapter = StreetViewAdapter.this;


            public TextView title;
            public ImageView image;

            public StreetViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.textView);
                image = itemView.findViewById(R.id.iv);
            }


        }

        /**
         * Holds only the inflated ad row, which binding passes to StreetViewAdLoader.
         */
        public class StreetAdViewHolder extends RecyclerView.ViewHolder {

            public StreetAdViewHolder(View itemView) {
                super(itemView);

            }

        }

    }

    /**
     * super receives whatever a.r.a_2.b_2.a returns for the incoming context, so resource lookups
     * here go through that result.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(a.r.a_2.b_2.a(context));
    }
}
