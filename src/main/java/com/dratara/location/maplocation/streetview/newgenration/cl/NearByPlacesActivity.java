/*
 * Shows a searchable three-column grid of nearby-place categories grouped under section headers,
 * with native ad slots after each group. onCreate builds one ordered list of NearModel rows, hands
 * it to NearByPlacesAdapter, and wires the SearchView so every text change calls filter, which
 * narrows the rows the adapter shows. The adapter picks each row's kind from the model's head and
 * inflates a place tile, a header or an ad card. Ad cards set up a new native ad request on every
 * bind unless placeHelper reports a purchase. The list given to the adapter is shared by
 * reference, so filtering also rewrites the activity's nearModels.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import a.b.k.v;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.handlers.AdVisibilityCallback;
import app.ui.handlers.NearByGridSpanLookup;
import app.ui.handlers.NearByNativeAdLoader;
import app.ui.handlers.NearByRetryClickListener;

import b.c.a.o.m.k;
import b.c.a.s.f;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g0;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.s;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.NearModel;

import java.util.ArrayList;
import java.util.List;

public class NearByPlacesActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Created in onCreate; the search listener calls its filter on every text change.
     */
    public NearByPlacesAdapter adapter;
    /**
     * Read by the adapter each time an ad slot is bound; both its transaction details and its
     * product id must be empty before an ad request is set up.
     */
    public AppUtils placeHelper;
    /**
     * Backing list for the grid. The adapter keeps this same list as visibleItems, so its contents
     * change whenever filter runs; the full starting order survives only in the adapter's allItems
     * copy.
     */
    public List<NearModel> nearModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_places);

        placeHelper = new AppUtils(this);
        nearModels = new ArrayList<>();
        // Rows appear in exactly this order. Entries built from one string are the group rows, and
        // those built from an empty string, a drawable and a label are place tiles;
        // getItemViewType tells them apart by head. Each group ends with an Ad entry, so an ad
        // card follows it.
        nearModels.add(new NearModel(getString(R.string.TRAVEL)));
        nearModels.add(new NearModel("", R.drawable.airport, getString(R.string.Airports)));
        nearModels.add(new NearModel("", R.drawable.train_station, getString(R.string.RailwayStation)));
        nearModels.add(new NearModel("", R.drawable.bus_station, getString(R.string.BusStop)));
        nearModels.add(new NearModel(getString(R.string.Ad)));
        nearModels.add(new NearModel(getString(R.string.FINANCE)));
        nearModels.add(new NearModel("", R.drawable.bank, getString(R.string.Bank)));
        nearModels.add(new NearModel("", R.drawable.atm, getString(R.string.Atm)));
        nearModels.add(new NearModel("", R.drawable.accounting, getString(R.string.Accounting)));
        nearModels.add(new NearModel("", R.drawable.real_estate_agency, getString(R.string.RealEstateAgency)));
        nearModels.add(new NearModel("", R.drawable.travel_agency, getString(R.string.TravelAgency)));
        nearModels.add(new NearModel(getString(R.string.Ad)));
        // This group's header uses the Mosque string, the same text as the first tile under it.
        nearModels.add(new NearModel(getString(R.string.Mosque)));
        nearModels.add(new NearModel("", R.drawable.mosque, getString(R.string.Mosque)));
        nearModels.add(new NearModel("", R.drawable.church, getString(R.string.Church)));
        nearModels.add(new NearModel(getString(R.string.Ad)));
        nearModels.add(new NearModel(getString(R.string.HEALTHCARE)));
        nearModels.add(new NearModel("", R.drawable.hospital, getString(R.string.Hospital)));
        nearModels.add(new NearModel("", R.drawable.dentist, getString(R.string.Dentist)));
        nearModels.add(new NearModel("", R.drawable.doctor, getString(R.string.Doctor)));
        nearModels.add(new NearModel("", R.drawable.fire_station, getString(R.string.FireStation)));
        nearModels.add(new NearModel("", R.drawable.pharmacy, getString(R.string.Pharmacy)));
        nearModels.add(new NearModel("", R.drawable.physiotherapist, getString(R.string.Physiotherapist)));
        nearModels.add(new NearModel("", R.drawable.veterinary_care, getString(R.string.VeterinaryCare)));

        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.FUELMAINTENANCE)));
        nearModels.add(new NearModel("", R.drawable.gas_station, getString(R.string.GasStation)));
        nearModels.add(new NearModel("", R.drawable.plumber, getString(R.string.Plumber)));
        nearModels.add(new NearModel("", R.drawable.car_repair, getString(R.string.CarRepair)));
        nearModels.add(new NearModel("", R.drawable.car_wash, getString(R.string.CarWash)));
        nearModels.add(new NearModel("", R.drawable.electrician, getString(R.string.Electrician)));
        nearModels.add(new NearModel("", R.drawable.electronics_store, getString(R.string.ElectronicsStore)));
        nearModels.add(new NearModel("", R.drawable.hardware_store, getString(R.string.HardwareStore)));
        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.FOOD)));
        nearModels.add(new NearModel("", R.drawable.cafe, getString(R.string.Cafe)));
        nearModels.add(new NearModel("", R.drawable.restaurant, getString(R.string.Resturant)));
        nearModels.add(new NearModel("", R.drawable.bakery, getString(R.string.Bakery)));
        nearModels.add(new NearModel("", R.drawable.meal_delivery, getString(R.string.MealDelivery)));
        nearModels.add(new NearModel("", R.drawable.meal_takeaway, getString(R.string.MealTakeAway)));
        nearModels.add(new NearModel("", R.drawable.liquor_store, getString(R.string.LiquorStore)));
        nearModels.add(new NearModel("", R.drawable.home_goods_store, getString(R.string.HomeGoodStore)));
        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.SHOPPINGCENTERS)));
        nearModels.add(new NearModel("", R.drawable.shoe_store, getString(R.string.ShoeStore)));
        nearModels.add(new NearModel("", R.drawable.jewelry_store, getString(R.string.JewleryStore)));
        nearModels.add(new NearModel("", R.drawable.department_store, getString(R.string.DepartmentStore)));
        nearModels.add(new NearModel("", R.drawable.store, getString(R.string.Store)));
        nearModels.add(new NearModel("", R.drawable.supermarket, getString(R.string.SuperMarket)));
        nearModels.add(new NearModel("", R.drawable.convenience_store, getString(R.string.ConvenienceStore)));
        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.ENTERTAINMENT)));
        nearModels.add(new NearModel("", R.drawable.beauty_salon, getString(R.string.BeautySalon)));
        nearModels.add(new NearModel("", R.drawable.movie_rental, getString(R.string.MovieRental)));
        nearModels.add(new NearModel("", R.drawable.movie_theater, getString(R.string.Theater)));
        nearModels.add(new NearModel("", R.drawable.night_club, getString(R.string.NightClub)));
        nearModels.add(new NearModel("", R.drawable.bar, getString(R.string.Bar)));
        nearModels.add(new NearModel("", R.drawable.casino, getString(R.string.Casino)));
        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.EDUCATION)));
        nearModels.add(new NearModel("", R.drawable.school, getString(R.string.School)));
        nearModels.add(new NearModel("", R.drawable.book_store, getString(R.string.BookStore)));
        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.VISITINGPLACES)));
        nearModels.add(new NearModel("", R.drawable.park, getString(R.string.Park)));
        nearModels.add(new NearModel("", R.drawable.stadium, getString(R.string.Stadium)));
        nearModels.add(new NearModel("", R.drawable.museum, getString(R.string.Museum)));
        nearModels.add(new NearModel("", R.drawable.amusement_park, getString(R.string.AmusementPark)));
        nearModels.add(new NearModel("", R.drawable.rv_park, getString(R.string.RvPark)));
        nearModels.add(new NearModel("", R.drawable.zoo, getString(R.string.Zoo)));
        nearModels.add(new NearModel(getString(R.string.Ad)));

        nearModels.add(new NearModel(getString(R.string.OTHERS)));
        // Several places repeat from earlier groups (Museum, BeautySalon, NightClub, Park), so a
        // search matching one of them returns two tiles.
        nearModels.add(new NearModel("", R.drawable.museum, getString(R.string.Museum)));
        nearModels.add(new NearModel("", R.drawable.aquarium, getString(R.string.Aquarium)));
        nearModels.add(new NearModel("", R.drawable.art_gallery, getString(R.string.ArtGallery)));
        nearModels.add(new NearModel("", R.drawable.beauty_salon, getString(R.string.BeautySalon)));
        nearModels.add(new NearModel("", R.drawable.bicycle_store, getString(R.string.BicycleStore)));
        nearModels.add(new NearModel("", R.drawable.bowling_alley, getString(R.string.BowlingAlley)));
        nearModels.add(new NearModel("", R.drawable.campground, getString(R.string.CampGround)));
        nearModels.add(new NearModel("", R.drawable.cemetery, getString(R.string.Cemetery)));
        nearModels.add(new NearModel("", R.drawable.city_hall, getString(R.string.CityHall)));
        // The OTHERS group is long, so Ad entries are spaced through it as well as placed at its
        // end.
        nearModels.add(new NearModel(getString(R.string.Ad)));
        nearModels.add(new NearModel("", R.drawable.clothing_store, getString(R.string.ClothingStore)));
        nearModels.add(new NearModel("", R.drawable.courthouse, getString(R.string.Courthouse)));
        nearModels.add(new NearModel("", R.drawable.embassy, getString(R.string.Embassy)));
        nearModels.add(new NearModel("", R.drawable.florist, getString(R.string.Florist)));
        nearModels.add(new NearModel("", R.drawable.funeral_home, getString(R.string.FuneralHome)));
        nearModels.add(new NearModel("", R.drawable.gym, getString(R.string.Gym)));
        nearModels.add(new NearModel("", R.drawable.hair_care, getString(R.string.HairCare)));
        nearModels.add(new NearModel("", R.drawable.laundry, getString(R.string.Laundry)));
        nearModels.add(new NearModel("", R.drawable.lawyer, getString(R.string.Lawyer)));
        nearModels.add(new NearModel(getString(R.string.Ad)));
        nearModels.add(new NearModel("", R.drawable.library, getString(R.string.Library)));
        nearModels.add(new NearModel("", R.drawable.local_government_office, getString(R.string.GovernmentOffice)));
        nearModels.add(new NearModel("", R.drawable.locksmith, getString(R.string.locksmith)));
        nearModels.add(new NearModel("", R.drawable.lodging, getString(R.string.Lodging)));
        nearModels.add(new NearModel("", R.drawable.night_club, getString(R.string.NightClub)));
        nearModels.add(new NearModel("", R.drawable.park, getString(R.string.Park)));
        nearModels.add(new NearModel("", R.drawable.parking, getString(R.string.Parking)));
        nearModels.add(new NearModel("", R.drawable.pet_store, getString(R.string.PetStore)));
        nearModels.add(new NearModel("", R.drawable.police, getString(R.string.Police)));
        nearModels.add(new NearModel(getString(R.string.Ad)));
        nearModels.add(new NearModel("", R.drawable.post_office, getString(R.string.PostOffice)));
        nearModels.add(new NearModel("", R.drawable.spa, getString(R.string.Spa)));
        nearModels.add(new NearModel("", R.drawable.storage, getString(R.string.Storage)));
        nearModels.add(new NearModel("", R.drawable.subway_station, getString(R.string.SubwayStation)));
        nearModels.add(new NearModel("", R.drawable.synagogue, getString(R.string.Synagogue)));
        nearModels.add(new NearModel("", R.drawable.taxi_stand, getString(R.string.TextStand)));
        nearModels.add(new NearModel(getString(R.string.Ad)));


        final SearchView searchView = findViewById(R.id.searchView);
        recyclerView = findViewById(R.id.mRecyclerView);

        // If anything in grid setup throws, the exception is dropped and the screen still opens
        // without the grid configured.
        try {
            adapter = new NearByPlacesAdapter(this, nearModels);
            // Three columns; NearByGridSpanLookup tells the layout manager how many of them each
            // row takes.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            mLayoutManager.setSpanSizeLookup(new NearByGridSpanLookup(this));
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {

        }

        try {
            // Searchable info is attached only when the search service is available; the query
            // listener below is installed either way.
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            if (null != searchManager) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Returning false leaves submission to the SearchView's default handling,
                    // since filtering already happens as the text changes.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Runs on every keystroke, including when the text is cleared, which passes an
                    // empty string and restores the full list.
                    adapter.filter(s);
                    return false;
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The activity works with the context that a.r.a_2.b_2.a returns for newBase rather than
        // with newBase itself.
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    /**
     * Adapter over two lists: visibleItems, which is what the grid shows, and allItems, a snapshot
     * taken at construction that filter rebuilds from.
     */
    public class NearByPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public NearByPlacesActivity activity = NearByPlacesActivity.this;
        // 1 = place, 2 = section header, 3 = native ad slot
        @Override
        public int getItemViewType(int position) {
            // The empty-head test runs first, so a place row is never taken for an ad. Any other
            // head that is not exactly the Ad string, compared case-sensitively, becomes a header.
            if (visibleItems.get(position).head.equals("")) {
                return 1;
            } else if (visibleItems.get(position).head.equals(getString(R.string.Ad))) {
                return 3;
            } else {
                return 2;
            }
        }

        public Context context;
        public final List<NearModel> allItems;
        public final List<NearModel> visibleItems;

        /**
         * visibleItems is kept by reference, so the caller's list is the one filter clears and
         * refills. allItems gets its own copy of the starting contents, and later changes to the
         * caller's list do not reach it.
         */
        public NearByPlacesAdapter(Context context, List<NearModel> visibleItems) {
            allItems = new ArrayList<>();
            this.context = context;
            this.visibleItems = visibleItems;
            allItems.addAll(this.visibleItems);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType; any value other than 1 or 3 falls through to
            // the header layout.
            if (viewType == 1) {
                return new
                        ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.row_child,
                        parent, false));
            } else if (viewType == 3) {
                return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_ad,
                        parent, false));
            } else {
                return new
                        HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.row_head,
                        parent, false));
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder.getItemViewType() == 1) {
                final ChildViewHolder vh = (ChildViewHolder) holder;
                NearModel model = visibleItems.get(position);

                // The tile's icon is set through the b.c.a.c_2 call chain, which receives the
                // boxed drawable id and vh.icon.
                b.c.a.c_2
                        .c(context)
                        .a(Integer.valueOf(model.imageView))
                        .a(new f().a(true).a(k.c))
                        .a(vh.icon);
                vh.title.setText(model.text);
                // A new listener holding this holder and the current model is made on each bind,
                // so a recycled tile never keeps the previous row's model.
                vh.itemView.setOnClickListener(new NearByRetryClickListener(vh, model));
            } else if (holder.getItemViewType() == 3) {
                // Native ads are loaded only while no purchase is recorded.
                if (placeHelper.getTransactionDetails().equals("") && placeHelper.getProductId().equals("")) {
                    // The whole loader is set up again on every bind of an ad slot, so scrolling
                    // an ad card back into view or any filter change starts another request. When
                    // the purchase check fails, the card is left as inflated with nothing bound.
                    AdViewHolder vh = (AdViewHolder) holder;
                    FrameLayout adPlaceholder = vh.adPlaceholder;
                    UnifiedNativeAdView adView = vh.adView;
                    // The ad unit id comes from the medium_nativ_all string resource.
                    String string = NearByPlacesActivity.this.getString(R.string.medium_nativ_all);
                    v.b(context, "context cannot be null");
                    fw1 adLoader = xv1.i.b_4.a(context, string, new g8());
                    try {
                        // Each setup step catches its own RemoteException, logs the message shown,
                        // then carries on, so one failed step does not stop the later ones.
                        adLoader.a(new k2(new NearByNativeAdLoader(vh, adView, adPlaceholder)));
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.d("Failed to add google native ad listener", e);
                    }
                    b.e.b.a.a.l.a_2 optionsBuilder = new b.e.b.a.a.l.a_2();
                    optionsBuilder.a = true;
                    b.e.b.a.a.l options = optionsBuilder.a();
                    b.e.b.a.a.n.c_2.a_2 nativeOptionsBuilder = new b.e.b.a.a.n.c_2.a_2();
                    nativeOptionsBuilder.e = options;
                    b.e.b.a.a.n.c_2 nativeOptions = nativeOptionsBuilder.a();
                    try {
                        adLoader.a(new s(nativeOptions));
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.d("Failed to specify native ad options", e);
                    }
                    try {
                        // AdVisibilityCallback receives the same holder, placeholder and ad view
                        // as the load listener above, so both act on this one card.
                        adLoader.a(new av1(new AdVisibilityCallback(vh, adPlaceholder, adView)));
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.d("Failed to set AdListener.", e);
                    }
                    b.e.b.a.a.c_2 builtLoader;
                    try {
                        // If building throws, the error is logged and builtLoader is left null.
                        builtLoader = new b.e.b.a.a.c_2(context, adLoader.p0());
                    } catch (RemoteException e) {
                        b.e.b.a.d.q.d_2.c("Failed to build AdLoader.", e);
                        builtLoader = null;
                    }
                    b.a.a.a.a_2.a(builtLoader);
                }
            } else {
                HeadViewHolder vh = (HeadViewHolder) holder;
                // Header rows show the model's head itself, which is the section title string it
                // was built from.
                NearModel model = visibleItems.get(position);
                vh.headText.setText(model.head);
            }

        }

        public class ChildViewHolder extends RecyclerView.ViewHolder {
            public NearByPlacesAdapter adapter = NearByPlacesAdapter.this;
            public ImageView icon;
            public TextView title;

            public ChildViewHolder(View itemView) {
                super(itemView);
                this.icon = itemView.findViewById(R.id.iv);
                this.title = itemView.findViewById(R.id.text);
            }

            /**
             * Builds a geo query centred on 0,0 that searches for the tile's label; for example a
             * text of Bank gives geo:0,0?q=Bank. The text is appended to the string as it is.
             */
            public final void openInMaps(NearModel model) {
                try {
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + model.text);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Tying the intent to the Google Maps package means resolveActivity returns
                    // null when that app is missing, and then nothing starts; any exception here
                    // is dropped as well.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(mapIntent);
                    }
                } catch (Exception e) {

                }
            }
        }

        public class HeadViewHolder extends RecyclerView.ViewHolder {
            public TextView headText;

            public HeadViewHolder(View itemView) {
                super(itemView);
                this.headText = itemView.findViewById(R.id.textHead);

            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public UnifiedNativeAd nativeAd;
            public FrameLayout adPlaceholder;
            public UnifiedNativeAdView adView;

            /**
             * Asset views are registered once per holder, so populateAdView can later reach each
             * of them through the adView getters.
             */
            public AdViewHolder(View itemView) {
                super(itemView);
                this.adPlaceholder = itemView.findViewById(R.id.fl_adplaceholder);
                this.adView = itemView.findViewById(R.id.copy_ad);

                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

                // Register the view used for each individual asset.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            }

            /**
             * Fills the card's registered asset views from nativeAd. Headline, body and
             * call-to-action text are set unconditionally; the icon, price, store, star rating and
             * advertiser views are each hidden with GONE when their value is null and shown
             * otherwise, so a recycled card never keeps a previous ad's value visible. setNativeAd
             * comes last, after every view is filled.
             */
            public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

                ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                ((TextView) adView.getBodyView()).setText(nativeAd.c());
                ((Button) adView.getCallToActionView()).setText(nativeAd.d());
                // The card's rl container is given a transparent background on each fill.
                RelativeLayout rl = adView.findViewById(R.id.rl);
                rl.setBackgroundColor(ContextCompat.getColor(NearByPlacesAdapter.this.context,
                        android.R.color.transparent));
                // The icon is read by casting nativeAd to d2 and taking its c field; a null there
                // hides the icon view instead of setting a drawable.
                g0 icon = ((d2) nativeAd).c;

                if (icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(icon.b_4);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.f());
                }

                if (nativeAd.h() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.h());
                }

                if (nativeAd.g() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.b() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);

            }
        }

        @Override
        public int getItemCount() {
            // Counts only visibleItems, so the grid shrinks and grows with filter.
            return visibleItems.size();
        }

        /**
         * Rebuilds visibleItems in place from allItems. Empty text restores every row in its
         * original order; otherwise both sides are lowercased and model.text is tested for
         * containment. For example, typing Park becomes park, and every row whose lowercased text
         * contains park is kept in allItems order, including the repeated Park tile.
         */
        public void filter(String searchText) {
            visibleItems.clear();
            if (searchText.isEmpty()) {
                // Because visibleItems is the activity's nearModels, the clear above also emptied
                // that list until this refill.
                visibleItems.addAll(allItems);
            } else {
                // toLowerCase here uses the device's default locale.
                String text = searchText.toLowerCase();
                for (NearModel model : allItems) {
                    if (model.text.toLowerCase().contains(text)) {
                        visibleItems.add(model);
                    }
                }
            }
            // Rebinds every row still shown, which also starts new ad requests for any ad slots
            // left in the list.
            notifyDataSetChanged();
        }
    }


}
