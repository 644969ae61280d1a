/*
 * Lists the places whose isfav column is "1", with an ad row after every four, and lets the user
 * clear them through a confirmation dialog that can carry a native ad. onCreate runs the query and
 * inserts marker rows. It then wires SavedPlacesAdapter, inflates the delete-all and delete-single
 * layouts and, when prefs returns empty transaction details and an empty product id, starts one ad
 * load for each layout. Each load's callback stores its ad in nativeAd or nativeAdSingle and fills
 * that layout's placeholder through populateAdView. The delete-all click then reads nativeAd and
 * adContainer to decide whether the placeholder shows, and onDestroy calls a() on whichever ads
 * are still held.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import a.b.k.v;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.handlers.SavedPlacesAdLoader;
import app.ui.handlers.SavedPlacesClearListener;
import app.ui.handlers.SavedPlacesDismissListener;
import app.ui.handlers.SavedPlacesItemClickListener;
import app.ui.handlers.SavedPlacesRetryClickListener;

import b.c.a.s.f;
import b.e.b.a.a.n.c_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import b.e.b.a.d.q.d_2;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.s;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;

import java.util.List;

public class SavedPlacesActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; the adapter, its holders and the dialog builder use it as their
     * Context.
     */
    public Activity hostActivity;
    /**
     * Query result with marker rows mixed in, so adapter positions index this list directly and
     * its size is the row count.
     */
    public List<SubCatTable> savedPlaces;
    public SavedPlacesAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Inflated once in onCreate; this class only fills its ad placeholder.
     */
    public View deleteSingleView;
    /**
     * Inflated once and reused as the content of every delete-all dialog, which is why the click
     * handler detaches it from the previous dialog before reuse.
     */
    public View deleteAllView;
    /**
     * The placeholder inside deleteAllView, assigned only when a delete-all ad has loaded and null
     * before that.
     */
    public FrameLayout adContainer;
    /**
     * Newest ad for each dialog; a newly loaded ad replaces the old one only after a() has been
     * called on the old one.
     */
    public UnifiedNativeAd nativeAd;
    public UnifiedNativeAd nativeAdSingle;
    public AlertDialog deleteDialog;
    public AppUtils prefs;

    /**
     * Builds and starts one native ad request for the delete-all dialog. Each setup step that
     * throws RemoteException is logged and skipped, so one failing step does not stop the later
     * ones.
     */
    public final void loadDeleteAllAd(final View deleteView) {

        String adUnitId = getString(R.string.medium_nativ_all);
        v.b(this, "context cannot be null");
        fw1 loaderBuilder = xv1.i.b_4.a(this, adUnitId, new g8());
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Runs when an ad arrives: any earlier ad gets a() before the field is
                // overwritten, so only the newest ad is held.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout)
                        deleteView.findViewById(R.id.fl_adplaceholder);

                // Inflated with no parent because it is added to the placeholder by hand below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.copy_native_ad, null);
                populateAdView(unifiedNativeAd, adView);
                // Recorded so the delete-all click can show or hide this same placeholder.
                adContainer = frameLayout;
                // Clearing first keeps a single ad in the placeholder when a later load replaces
                // an earlier one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        };
        try {
            loaderBuilder.a(new k2(loadedListener));
        } catch (RemoteException e) {
            d_2.d("Failed to add google native ad listener", e);
        }

        b.e.b.a.a.l.a_2 videoOptionsBuilder = new b.e.b.a.a.l.a_2();
        videoOptionsBuilder.a = true;
        b.e.b.a.a.l videoOptions = videoOptionsBuilder.a();

        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();

        try {
            loaderBuilder.a(new s(adOptions));
        } catch (RemoteException e) {
            d_2.d("Failed to specify native ad options", e);
        }

        // The failure callback is empty, so a failed load changes no state: nativeAd and
        // adContainer keep their old values, and the delete-all click will request again while
        // nativeAd is null.
        AdListener adListener = new AdListener() {
            @Override
            public void a(int errorCode) {
            }
        };
        try {
            loaderBuilder.a(new av1(adListener));
        } catch (RemoteException e) {
            d_2.d("Failed to set AdListener.", e);
        }

        // Stays null when building throws, and the null is passed on unchanged.
        b.e.b.a.a.c_2 adLoader;
        try {
            adLoader = new b.e.b.a.a.c_2(this, loaderBuilder.p0());
        } catch (RemoteException e) {
            d_2.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        b.a.a.a.a_2.a(adLoader);

    }

    /**
     * Same steps as loadDeleteAllAd, but the ad is kept in nativeAdSingle and shown in the
     * single-delete dialog's placeholder, which adContainer does not record. Both use the same ad
     * unit string.
     */
    public final void loadDeleteSingleAd(final View deleteView) {

        String adUnitId = getString(R.string.medium_nativ_all);
        v.b(this, "context cannot be null");
        fw1 loaderBuilder = xv1.i.b_4.a(this, adUnitId, new g8());
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Same replacement rule as the delete-all ad, and the same a() call that onDestroy
                // makes.
                if (nativeAdSingle != null) {
                    nativeAdSingle.a();
                }
                nativeAdSingle = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout)
                        deleteView.findViewById(R.id.fl_adplaceholder);

                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.copy_native_ad, null);
                populateAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        };
        try {
            loaderBuilder.a(new k2(loadedListener));
        } catch (RemoteException e) {
            d_2.d("Failed to add google native ad listener", e);
        }

        b.e.b.a.a.l.a_2 videoOptionsBuilder = new b.e.b.a.a.l.a_2();
        videoOptionsBuilder.a = true;
        b.e.b.a.a.l videoOptions = videoOptionsBuilder.a();

        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();

        try {
            loaderBuilder.a(new s(adOptions));
        } catch (RemoteException e) {
            d_2.d("Failed to specify native ad options", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void a(int errorCode) {
            }
        };
        try {
            loaderBuilder.a(new av1(adListener));
        } catch (RemoteException e) {
            d_2.d("Failed to set AdListener.", e);
        }

        b.e.b.a.a.c_2 adLoader;
        try {
            adLoader = new b.e.b.a.a.c_2(this, loaderBuilder.p0());
        } catch (RemoteException e) {
            d_2.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        b.a.a.a.a_2.a(adLoader);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_places);

        hostActivity = this;

        prefs = new AppUtils(hostActivity);

        // Only rows whose isfav column equals "1" are loaded.
        savedPlaces = b.g.d_2.find(SubCatTable.class, "isfav = ?", "1");

        recyclerView = findViewById(R.id.mRecyclerView);
        // With a null or empty result no adapter is set, so the list stays blank and the
        // delete-all click does nothing. Worked example for the loop: with 8 places a marker goes
        // in at 4 (size 9). Then i=9 ≤ 9 puts another at 9, the end (size 10), and i=14 stops, so
        // the rows are 4 places, ad, 4 places, ad. With exactly 4 places the marker lands at the
        // end; with 3 there is none.
        if (savedPlaces != null && savedPlaces.size() > 0) {
            // Insert an ad row after every four saved places
            for (int i = 4; i <= savedPlaces.size(); i += 5) {
                // The text "HelloAdd#" is the marker that getItemViewType(int) checks to pick the ad view type,
                // so a real place must never have this text.
                savedPlaces.add(i, new SubCatTable("HelloAdd#"));
            }
            // Exceptions are swallowed; adapter is assigned before the view calls, so a failure in
            // them still leaves it non-null.
            try {
                adapter = new SavedPlacesAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
            }
        }

        // Both dialog layouts exist before any dialog opens, so the ad loads below have
        // placeholders to fill.
        deleteAllView = LayoutInflater.from(this).inflate(R.layout.delete_all, null);
        deleteSingleView = LayoutInflater.from(this).inflate(R.layout.delete_single, null);


        // When either prefs string is non-empty no dialog ad is requested here, nativeAd stays
        // null and the delete-all placeholder is hidden.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            loadDeleteAllAd(deleteAllView);
            loadDeleteSingleAd(deleteSingleView);
        }


        findViewById(R.id.ic_delete_all)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tied to the adapter, so the dialog never opens when no saved places were
                        // found.
                        if (adapter != null) {
                            if (deleteAllView == null) {
                                deleteAllView = LayoutInflater.from(SavedPlacesActivity.this)
                                        .inflate(R.layout.delete_all, null);
                            }
                            // Starts another load each time the dialog opens with no ad yet; a
                            // late result still lands in the placeholder of the view being shown.
                            if (nativeAd == null) {
                                loadDeleteAllAd(deleteAllView);
                            }
                            // A view can have only one parent, and the reused layout is still
                            // attached to the previous dialog's content; without detaching it,
                            // adding it to the new dialog throws IllegalStateException.
                            if (deleteAllView.getParent() != null) {
                                ((ViewGroup) deleteAllView.getParent()).removeAllViews();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                            builder.setView(deleteAllView);
                            // Sets the builder's cancelable flag directly, with the same effect as
                            // setCancelable(true).
                            builder.P.mCancelable = true;

                            deleteDialog = builder.create();

                            // adContainer is null until a delete-all ad has loaded, so these calls
                            // can throw; the catch then leaves the placeholder as it is.
                            try {
                                if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
                                    if (nativeAd != null)
                                        adContainer.setVisibility(View.VISIBLE);
                                    else
                                        adContainer.setVisibility(View.GONE);
                                } else {
                                    adContainer.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {

                            }

                            // The buttons get fresh listeners on every open, each given this
                            // activity.
                            TextView yes = deleteAllView.findViewById(R.id.btnYes);
                            TextView no = deleteAllView.findViewById(R.id.btnNo);


                            yes.setOnClickListener(new SavedPlacesClearListener(SavedPlacesActivity.this));
                            no.setOnClickListener(new SavedPlacesDismissListener(SavedPlacesActivity.this));


                            // A transparent window background leaves only the layout's own drawing
                            // visible.
                            if (deleteDialog.getWindow() != null)
                                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            deleteDialog.show();
                        }

                    }
                });

    }

    /**
     * Maps savedPlaces to two row types: marker rows get type 1 and a fresh large native ad
     * request on each bind, and all other rows get type 2 with a title, an image and click
     * handlers.
     */
    public class SavedPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public SavedPlacesActivity activity = SavedPlacesActivity.this;

        @Override
        public int getItemCount() {
            // Marker rows are counted too, since they live in the same list.
            return savedPlaces.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Exact text match; a place whose text is null would make equals throw
            // NullPointerException.
            if (savedPlaces.get(position).text.equals("HelloAdd#")) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Every bind of an ad row builds and starts a new request for the large_native unit,
            // and the loaded ad is handed to SavedPlacesAdLoader together with this holder.
            if (holder.getItemViewType() == 1) {
                SavedAdViewHolder savedAdVH = (SavedAdViewHolder) holder;


                v.b(hostActivity, getString(R.string.app_id));

                String admobAdUI = hostActivity.getString(R.string.large_native);

                v.b(hostActivity, "context cannot be null");
                fw1 loaderBuilder = xv1.i.b_4.a(hostActivity, admobAdUI, new g8());
                try {
                    loaderBuilder.a(new k2(new SavedPlacesAdLoader(savedAdVH)));
                } catch (RemoteException e) {
                    d_2.d("Failed to add google native ad listener", e);
                }
                // Null when building throws, and passed on as is.
                b.e.b.a.a.c_2 adLoader = null;
                try {
                    adLoader = new b.e.b.a.a.c_2(hostActivity, loaderBuilder.p0());
                } catch (RemoteException e) {
                    d_2.c("Failed to build AdLoader.", e);
                }
                b.a.a.a.a_2.a(adLoader);

            } else {
                SavedPlaceViewHolder savedPlVH = (SavedPlaceViewHolder) holder;
                int pos = position;
                SubCatTable savedP = savedPlaces.get(pos);
                // The title is the result of AppUtils.getStringByName applied to the stored text,
                // not the text itself.
                savedPlVH.title.setText(AppUtils.getStringByName(hostActivity, savedP.text));

                b.c.a.c_2.a(hostActivity)
                        .a(savedP.image)
                        .a(new f().a(true)
                                .a(b.c.a.o.m.k.c))
                        .a(savedPlVH.image);

                // setOnClickListener replaces the old handler, so a recycled holder never keeps
                // the previous row's listeners.
                savedPlVH.itemView.setOnClickListener(new SavedPlacesRetryClickListener(savedPlVH, savedP));
                savedPlVH.deleteButton.setOnClickListener(new SavedPlacesItemClickListener(savedPlVH));


            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // viewType comes from getItemViewType: 1 for marker rows; any other value yields a
            // place row.
            if (viewType == 1) {
                View itemView = LayoutInflater.from(hostActivity).inflate(R.layout.recycle_ad2, parent, false);
                return new SavedAdViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(hostActivity).inflate(R.layout.row_saved_places, parent, false);
                return new SavedPlaceViewHolder(itemView);
            }

        }

        public class SavedPlaceViewHolder extends RecyclerView.ViewHolder {
            public SavedPlacesAdapter adapter = SavedPlacesAdapter.this;


            public TextView title;
            public ImageView image;
            public ImageView deleteButton;

            public SavedPlaceViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.textView);
                image = itemView.findViewById(R.id.iv);
                deleteButton = itemView.findViewById(R.id.ic_delete);
            }

            /**
             * Opens Google Maps Street View at the place's coordinates; for example, lat 48.8584
             * and lng 2.2945 give google.streetview:cbll=48.8584,2.2945.
             */
            public final void openInMaps(SubCatTable savedP) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + savedP.lat + "," + savedP.lng + "");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // When no installed activity resolves the intent, nothing starts, which avoids
                // ActivityNotFoundException.
                if (mapIntent.resolveActivity(hostActivity.getPackageManager()) != null) {
                    hostActivity.startActivity(mapIntent);
                }
            }


        }

        /**
         * Holds only the inflated ad row; binding passes it to SavedPlacesAdLoader.
         */
        public class SavedAdViewHolder extends RecyclerView.ViewHolder {

            public SavedAdViewHolder(View itemView) {
                super(itemView);

            }

        }

    }

    /**
     * Registers each asset subview of the inflated ad layout with adView, then fills them from the
     * ad. The headline is set without a null check, and a layout missing any of these ids makes a
     * later call throw NullPointerException.
     */
    public final void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        RelativeLayout rl = adView.findViewById(R.id.rl);
        rl.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDialogbg));

        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.e());

        // Each optional asset follows one pattern: a null value hides its view, otherwise the view
        // is shown and filled.
        if (unifiedNativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.c());
        }

        if (unifiedNativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.d());
        }

        // Reading the icon requires the d2 implementation type, so passing any other UnifiedNativeAd subclass
        // throws ClassCastException here.
        d2 adImpl =
                (d2) unifiedNativeAd;
        // The icon is read from the d2 object's c field; a null c hides the icon view.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    adImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.f());
        }

        if (unifiedNativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.h());
        }

        if (unifiedNativeAd.g() == null) {
            // The boxed number from g() is converted with floatValue because RatingBar takes a
            // float.
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Called only after every asset view has been registered and filled, so the ad is bound to
        // the finished view.
        adView.setNativeAd(unifiedNativeAd);


        VideoController vc = unifiedNativeAd.i();


        // The attached callback has an empty body, so video events change nothing here.
        if (vc.a()) {
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {

                }
            });
        }

    }

    /**
     * super receives whatever a.r.a_2.b_2.a returns for the incoming context, so resource and
     * string lookups in this activity go through that result.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(a.r.a_2.b_2.a(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls a() on each ad still held, the same call a load makes on an ad it replaces.
        if (nativeAdSingle != null) {
            nativeAdSingle.a();
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
