/*
 * Language picker that leads to MainActivity. onCreate fills a Spinner through LanguageAdapter
 * from AppUtils.flagResIds and AppUtils.languageNames, preselects the index stored under
 * "keySelectLang", and builds langCodes mapping each display name to a short language code. The
 * start button stores the chosen index, looks up the matching name in langCodes, passes the code
 * to a.r.a_2.b_2.b, then opens MainActivity and finishes. attachBaseContext sends the base context
 * through a.r.a_2.b_2.a first. A native ad is requested only when both getTransactionDetails() and
 * getProductId() return empty strings, and onDestroy releases any stored ad.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import a.b.k.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.ads.listeners.SelectPanelAdFailedListener;
import app.ads.listeners.SelectPanelAdListener;

import b.c.a.s.f;
import b.e.b.a.a.n.c_2;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.s;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;

import java.util.HashMap;

public class SelectPanel extends AppCompatActivity {

    /**
     * Released in onDestroy when it is non-null.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Filled in onCreate. Keys must match AppUtils.languageNames entries exactly, spelling
     * included, because the start button looks up codes by those names.
     */
    public HashMap<String, String> langCodes = new HashMap<>();
    public AppUtils prefs;

    /**
     * Registers every asset view by id, fills the headline unconditionally, and hides each
     * optional asset whose getter returns null, showing and filling it otherwise. setNativeAd is
     * called only after all views are registered and filled. The cast to d2 below throws
     * ClassCastException for any other UnifiedNativeAd implementation, and the icon drawable is
     * read from d2's field c.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.d());
        }
        final d2 mNativeAd = (d2 )nativeAd;

        if (mNativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    mNativeAd.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.h());
        }
        // setRating needs a float, so the rating number is narrowed with floatValue(); for example
        // 4.5 becomes 4.5f.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.i();

        // The callback registered when vc.a() is true has an empty body, so video events are not
        // acted on here.
        if (vc.a()) {
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_panel);

        // The row count comes from flagResIds, while names are read from languageNames at the same
        // index. The two arrays must therefore be parallel, and languageNames must be at least as
        // long.
        LanguageAdapter adapter = new LanguageAdapter(this, AppUtils.flagResIds,AppUtils.languageNames);
        final Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        // Created here because the saved index below and the start button's click handler both
        // read and write through it.
        prefs = new AppUtils(this);


        // Insertion order does not matter, since every lookup is by name; for example "German"
        // yields "de". A repeated key would replace the earlier code.
        langCodes.put("Afrikaans", "af");
        langCodes.put("Albanian", "sq");
        langCodes.put("Amharic", "am");
        langCodes.put("Arabic", "ar");
        langCodes.put("Armenian", "hy");
        langCodes.put("Azeerbaijani", "az");
        langCodes.put("Basque", "eu");
        langCodes.put("Belarusian", "be");
        langCodes.put("Bengali", "bn");
        langCodes.put("Bosnian", "bs");
        langCodes.put("Bulgarian", "bg");
        langCodes.put("Catalan", "ca");
        langCodes.put("Chinese", "zh");
        langCodes.put("Corsican", "co");
        langCodes.put("Croatian", "hr");
        langCodes.put("Czech", "cs");
        langCodes.put("Danish", "da");
        langCodes.put("Dutch", "nl");
        langCodes.put("English", "en");
        langCodes.put("Estonian", "et");
        langCodes.put("Finnish", "fi");
        langCodes.put("French", "fr");
        langCodes.put("Frisian", "fy");
        langCodes.put("Galician", "gl");
        langCodes.put("Georgian", "ka");
        langCodes.put("German", "de");
        langCodes.put("Greek", "el");
        langCodes.put("Gujarati", "gu");
        langCodes.put("Haitian", "ht");
        langCodes.put("Hausa", "ha");
        langCodes.put("Hebrew", "iw");
        langCodes.put("Hindi", "hi");
        langCodes.put("Hungarian", "hu");
        langCodes.put("Icelandic", "is");
        langCodes.put("Igbo", "ig");
        langCodes.put("Indonesian", "in");
        langCodes.put("Irish", "ga");
        langCodes.put("Italian", "it");
        langCodes.put("Japanese", "ja");
        langCodes.put("Kannada", "kn");
        langCodes.put("Kazakh", "kk");
        langCodes.put("Korean", "ko");
        langCodes.put("Kyrgyz", "ky");
        langCodes.put("Lao", "lo");
        langCodes.put("Latvian", "lv");
        langCodes.put("Lithuanian", "lt");
        langCodes.put("Macedonian", "mk");
        langCodes.put("Malagasy", "mg");
        langCodes.put("Malay", "ms");
        langCodes.put("Malayalam", "ml");
        langCodes.put("Maltese", "mt");
        langCodes.put("Maori", "mi");
        langCodes.put("Marathi", "mr");
        langCodes.put("Mongolian", "mn");
        langCodes.put("Nepali", "ne");
        langCodes.put("Norwegian", "no");
        langCodes.put("Nyanja", "ny");
        langCodes.put("Pashto", "ps");
        langCodes.put("Persian", "fa");
        langCodes.put("Polish", "pl");
        langCodes.put("Portuguese", "pt");
        langCodes.put("Punjabi", "pa");
        langCodes.put("Romanian", "ro");
        langCodes.put("Russian", "ru");
        langCodes.put("Scots", "gd");
        langCodes.put("Serbian", "sr");
        langCodes.put("Sesotho", "st");
        langCodes.put("Shona", "sn");
        langCodes.put("Sindhi", "sd");
        langCodes.put("Sinhala", "si");
        langCodes.put("Slovak", "sk");
        langCodes.put("Slovenian", "sl");
        langCodes.put("Somali", "so");
        langCodes.put("Spanish", "es");
        langCodes.put("Sundanese", "su");
        langCodes.put("Swahili", "sw");
        langCodes.put("Swedish", "sv");
        langCodes.put("Tagalog", "tl");
        langCodes.put("Tajik", "tg");
        langCodes.put("Tamil", "ta");
        langCodes.put("Telugu", "te");
        langCodes.put("Thai", "th");
        langCodes.put("Turkish", "tr");
        langCodes.put("Ukrainian", "uk");
        langCodes.put("Urdu", "ur");
        langCodes.put("Uzbek", "uz");
        langCodes.put("Vietnamese", "vi");
        langCodes.put("Welsh", "cy");
        langCodes.put("Xhosa", "xh");
        langCodes.put("Yiddish", "yi");
        langCodes.put("Yoruba", "yo");
        langCodes.put("Zulu", "zu");

        // Reads the underlying SharedPreferences directly. The default 0 preselects the first row
        // when nothing has been saved yet.
        int savedLang = prefs.prefs.getInt("keySelectLang", 0);

        // The ad request runs only when both stored strings are empty; otherwise the screen shows
        // no ad.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            String adunitid = getString(R.string.medium_native_main);
            String adUnitIda = adunitid;
            v.b(this, "context cannot be null");
            fw1 builder = xv1.i.b_4.a(this, adUnitIda, new g8());
            // Each builder step catches RemoteException on its own and only logs it, so later
            // steps still run after one fails.
            try {
                builder.a(new k2(new SelectPanelAdListener(this)));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to add google native ad listener", e);
            }
            b.e.b.a.a.l.a_2 videoOptionsBuilder = new b.e.b.a.a.l.a_2();
            videoOptionsBuilder.a = true;
            b.e.b.a.a.l videoOptions = videoOptionsBuilder.a();
            c_2.a_2 adOptionsBuilder = new c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            c_2 adOptions = adOptionsBuilder.a();
            try {
                builder.a(new s(adOptions));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to specify native ad options", e);
            }
            try {
                builder.a(new av1(new SelectPanelAdFailedListener(this)));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to set AdListener.", e);
            }
            // This stays null if p0() throws, and is still passed on below.
            b.e.b.a.a.c_2 adLoader = null;
            try {
                adLoader = new b.e.b.a.a.c_2(this, builder.p0());
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.c("Failed to build AdLoader.", e);
            }
            b.a.a.a.a_2.a(adLoader);
        }


        // Restores the saved row. The listener below has empty bodies, so the choice is read only
        // when start is clicked.
        spinner.setSelection(savedLang);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes synchronously, so the index is stored before MainActivity
                // starts; picking the fourth row stores 3, which the next launch reads back.
                prefs.prefsEditor.putInt("keySelectLang", spinner.getSelectedItemPosition()).commit();
                // Maps position to name to code; for example, the row named "French" gives "fr".
                // If a name has no entry, get returns null, and lang+"" turns it into the text
                // "null".
                String lang = langCodes.get(AppUtils.languageNames[spinner.getSelectedItemPosition()]);
                a.r.a_2.b_2.b(SelectPanel.this, lang+"");
                startActivity(new Intent(SelectPanel.this, MainActivity.class));
                // Finishing removes the picker from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        });
    }



    /**
     * Draws one row per flag id. getItem returns null and getItemId returns 0, so callers work by
     * position only, as the start button does.
     */
    public class LanguageAdapter extends BaseAdapter {
        public Context context;
        public int[] flagIds;
        public String[] names;
        public LayoutInflater inflater;

        /**
         * Keeps the arrays as given and creates the inflater once from the context.
         */
        public LanguageAdapter(Context context, int[] flagIds, String[] names) {
            this.context = context;
            this.flagIds = flagIds;
            this.names = names;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return flagIds.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view, which the ViewHolder
            // lint suppression covers. BaseAdapter's default getDropDownView calls getView, so the
            // open list uses the same row layout.
            view = inflater.inflate(R.layout.spiner_layout, null);
            ImageView icon = (ImageView) view.findViewById(R.id.image_country_id);
            TextView names = (TextView) view.findViewById(R.id.text_name_id);
            // Loads the flag resource flagIds[i] into icon through b.c.a.c_2 with options built
            // from f; the name text is set directly below.
            b.c.a.c_2.c(context).a(flagIds[i]).a(new f().a(true).a(b.c.a.o.m.k.c)).a(icon);
            names.setText(this.names[i]);
            return view;
        }
    }

    /**
     * The base context passes through a.r.a_2.b_2.a before super.attachBaseContext. This runs
     * before onCreate, so onCreate works with the returned context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    /**
     * super runs first; then, if an ad was stored, its a() is called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

}
