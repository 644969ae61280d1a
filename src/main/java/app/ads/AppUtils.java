/*
 * Collects app-wide helpers: the language picker data, network and reachability checks, toasts,
 * analytics events, the background-location permission flow, a snackbar builder, first-run seeding
 * of place data, and a small SharedPreferences store. The two static arrays run in parallel by
 * index: each holds 92 entries, and entry n of flagResIds is the drawable for languageNames[n], so
 * an insert or removal must be made in both at the same spot. Most helpers are static and
 * stateless. The exception is isInternetReachable, which shares the static pingExitCode with the
 * thread it starts. The preference getters and savers need an instance, because they read the
 * prefs and prefsEditor set up by the constructor.
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.e.b.b.t.h;
import b.e.b.b.t.i;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.StViewMainModel;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;

import java.util.ArrayList;
import java.util.List;

import b.g.d_2;

/**
 * Static utility methods and preference accessors used in the app
 */
public class AppUtils {

    // Array of languages name
    public static String[] languageNames = {"Afrikaans", "Albanian", "Amharic", "Arabic",
            "Armenian", "Azeerbaijani", "Basque", "Belarusian", "Bengali",
            "Bosnian", "Bulgarian", "Catalan", "Chinese", "Corsican",
            "Croatian", "Czech", "Danish", "Dutch", "English",
            "Estonian", "Finnish", "French", "Frisian", "Galician",
            "Georgian", "German", "Greek", "Gujarati", "Haitian",
            "Hausa", "Hebrew", "Hindi", "Hungarian", "Icelandic", "Igbo",
            "Indonesian", "Irish", "Italian", "Japanese", "Kannada",
            "Kazakh", "Korean", "Kyrgyz", "Lao", "Latvian", "Lithuanian",
            "Macedonian", "Malagasy", "Malay", "Malayalam", "Maltese",
            "Maori", "Marathi", "Mongolian", "Nepali", "Norwegian", "Nyanja",
            "Pashto", "Persian", "Polish", "Portuguese", "Punjabi",
            "Romanian", "Russian", "Scots", "Serbian",
            "Sesotho", "Shona", "Sindhi", "Sinhala", "Slovak", "Slovenian",
            "Somali", "Spanish", "Sundanese", "Swahili", "Swedish",
            "Tagalog", "Tajik", "Tamil", "Telugu", "Thai", "Turkish",
            "Ukrainian", "Urdu", "Uzbek", "Vietnamese", "Welsh", "Xhosa",
            "Yiddish", "Yoruba", "Zulu"};

    // Array of flag resource ids
    public static int[] flagResIds = {
            R.drawable.afrikaans,
            R.drawable.albania,
            R.drawable.amharic,
            R.drawable.arabic,
            R.drawable.armenian,
            R.drawable.azerbaijani,
            R.drawable.basque,
            R.drawable.belarusian,
            R.drawable.bengali,
            R.drawable.bosnian,
            R.drawable.bulgarian,
            R.drawable.catalan,
            R.drawable.chinese_simplified,
            R.drawable.corsican,
            R.drawable.croatian,
            R.drawable.czech,
            R.drawable.danish,
            R.drawable.dutch,
            R.drawable.english,
            R.drawable.estonian,
            R.drawable.finnish,
            R.drawable.french,
            R.drawable.frisian_2,
            R.drawable.galician,
            R.drawable.georgian,
            R.drawable.german,
            R.drawable.greek,
            R.drawable.gujarati,
            R.drawable.haitian_creole,
            R.drawable.hausa,
            R.drawable.hebrew,
            R.drawable.hindi,
            R.drawable.hungarian,
            R.drawable.iiceland,
            R.drawable.igbo,
            R.drawable.indonesian,
            R.drawable.irish,
            R.drawable.italian,
            R.drawable.japanese,
            R.drawable.kannada,
            R.drawable.kazakh,
            R.drawable.korean,
            R.drawable.kyrgyz,
            R.drawable.lao,
            R.drawable.latvian,
            R.drawable.lithuanian,
            R.drawable.macedonian,
            R.drawable.malagasy,
            R.drawable.malay,
            R.drawable.malayalam,
            R.drawable.maltese,
            R.drawable.maori,
            R.drawable.marathi,
            R.drawable.mongolian,
            R.drawable.nepali,
            R.drawable.norwegian,
            R.drawable.chichewa,
            R.drawable.pashto,
            R.drawable.persian,
            R.drawable.polish,
            R.drawable.portuguese,
            R.drawable.punjabi,
            R.drawable.romanian,
            R.drawable.russian,
            R.drawable.scots_gaelic,
            R.drawable.serbian,
            R.drawable.sesotho,
            R.drawable.shona,
            R.drawable.sindhi,
            R.drawable.sinhala,
            R.drawable.slovak,
            R.drawable.slovenian,
            R.drawable.somali,
            R.drawable.spanish,
            R.drawable.sundanese,
            R.drawable.swahili,
            R.drawable.swedish,
            R.drawable.filipino,
            R.drawable.tajik,
            R.drawable.tamil,
            R.drawable.telugu,
            R.drawable.thai,
            R.drawable.turkish,
            R.drawable.ukrainian,
            R.drawable.urdu,
            R.drawable.uzbek,
            R.drawable.vietnamese,
            R.drawable.welsh,
            R.drawable.xhosa,
            R.drawable.yiddish,
            R.drawable.yoruba,
            R.drawable.zulu
    };

    /**
     * Per-instance handle on the private preference file opened in the constructor; every getter
     * below reads from it.
     */
    public SharedPreferences prefs;
    /**
     * One editor is made per instance and reused by every save method, so values put through it
     * are written by the commit in that same save call.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Shared between isInternetReachable and the ping thread it starts. The thread writes the ping
     * process's exit status here, and the caller reads it; as a static int it starts at 0 before
     * any ping has finished.
     */
    public static int pingExitCode;
    public static int retryCount = 0;

    /**
     * Opens the preferences at construction, so an instance is ready to read or save as soon as it
     * exists and needs no further setup call.
     */
    public AppUtils(Context context) {
        super();
        // The file name is the app_name string resource, so every instance in the app shares one
        // file; renaming that resource would leave earlier saved values in the old file, unread.
        prefs = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        // Creating the editor once here lets each save method chain put and commit on the same
        // object without calling edit again.
        prefsEditor = prefs.edit();
    }

    /**
     * Resolves a string resource from its name at run time, for keys built as text rather than as
     * R.string constants. The lookup uses the "string" type and this app's own package.
     */
    public static String getStringByName(Context context, String aString) {
        int id = context.getResources().getIdentifier(aString, "string", context.getPackageName());
        // getIdentifier returns 0 when no resource has that name; returning "" here avoids the
        // exception getString would throw for id 0. So a name that exists returns its text, and an
        // unknown one returns "".
        if (id == 0)
            return "";
        return context.getResources().getString(id);
    }

    /**
     * Reports only whether the system has an active network marked connected. It does not test
     * whether any host can be reached; isInternetReachable does that.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so the null check gives false instead of a crash. A
        // null active network, such as airplane mode, also gives false.
        NetworkInfo networkInfo = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
        return (networkInfo != null && networkInfo.isConnected());
    }

    // Starts a ping in the background and returns the result of the last finished ping
    public static boolean isInternetReachable() {
        // The ping runs on a new thread because process.waitFor blocks until the ping ends, and
        // this method must not block its caller.
        final Thread pingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends a single echo request (-c 1). The host comes from the ping.host system
                    // property when that is set, otherwise the literal default, so another target
                    // can be used without editing this line.
                    Process process = java.lang.Runtime.getRuntime().exec("/system/bin/ping -c 1 " + System.getProperty("ping.host", "8.8.8.8"));
                    // waitFor returns the ping exit status. By ping's convention 0 means a reply
                    // came back and any other value means it did not, and only 0 makes the method
                    // return true.
                    pingExitCode = process.waitFor();
                    // Closes the process's pipes.
                    process.destroy();

                } catch (Exception e) {
                    // If exec or waitFor throws, the thread ends without writing, so pingExitCode
                    // keeps whatever an earlier ping stored.
                    return;
                }
            }

        });
        // Nothing waits for this thread, so the check just below runs straight away and does not
        // see this call's ping.
        pingThread.start();

        // Reads the value left by a ping that finished before this moment. On the first call, or
        // if no ping has yet finished, the field still holds its default of 0 and the method
        // returns true.
        if (pingExitCode == 0)
            return true;
        else
            return false;
    }

    /**
     * Short-duration toast. Toasts must be shown from a thread with a Looper, so this is normally
     * called on the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same short toast, but nothing is shown once the activity has begun finishing, as when it is
     * being closed or torn down.
     */
    public static void showToastIfActive(Activity activity, String message) {
        if (!activity.isFinishing())
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Logs an analytics event with no parameters. Any name passed in gets the "GPS_" prefix, so
     * "Home" is logged as "GPS_Home".
     */
    public static void logFirebaseEvent(Context mContext, String eventName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // The bundle stays empty; events carry only their name.
        Bundle params = new Bundle();
        try {
            // Analytics limits the length and characters of event names. The four-character prefix
            // counts toward that length, so a long eventName leaves less room than it seems.
            firebaseAnalytics.logEvent("GPS_" + eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For Check and request the permissions
     */
    public static boolean hasBackgroundLocationPermission(Activity activity) {
        // True only when the permission is granted right now. A denied or never-asked permission
        // gives false, and the caller is expected to follow with
        // requestBackgroundLocationPermission.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts the system prompt for background location. Either branch uses request code 1010, so
     * the activity's onRequestPermissionsResult must look for 1010 to handle the answer.
     */
    public static void requestBackgroundLocationPermission(final Activity activity) {
        // The platform returns true here after the user has denied the permission once without
        // choosing never to be asked again. In that case the user first sees the rationale text,
        // and the system prompt opens only when they tap OK.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            AppUtils.showSnackbar(activity, R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1010);
                        }
                    });

        } else {
            // On a first request, or once the user has blocked further prompts, no rationale is
            // shown and the request is made at once. In the blocked case the platform answers with
            // a denial and shows no dialog.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1010);
        }
    }

    /**
     * Builds an indefinite snackbar over the activity's content view. It stays until it is
     * dismissed or its action is used, and it gets an optional action button. Both ids are string
     * resources, and this code reads them with getString.
     */
    public static void showSnackbar(final Activity act, final int stringId, final int actionStringId,
                                    View.OnClickListener actionListener) {
        // The action label is read before the snackbar exists, so the emptiness check below can
        // decide whether an action button appears at all.
        String actionString = act.getString(actionStringId);
        // android.R.id.content is the root the activity's layout is placed in. If no layout has
        // been set yet, findViewById returns null and Snackbar.make throws, because it finds no
        // parent view.
        Snackbar snackbar = Snackbar.make(act.findViewById(android.R.id.content),
                act.getString(stringId), Snackbar.LENGTH_INDEFINITE);
        // Casts the first child of snackbar.c to SnackbarContentLayout to reach the action
        // TextView, which the lines below set up directly.
        TextView tv = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        // The action button is shown only when both a label and a listener are present. An empty
        // label or a null listener hides it.
        if (!TextUtils.isEmpty(actionString) && actionListener != null) {
            snackbar.n = true;
            tv.setVisibility(View.VISIBLE);
            tv.setText(actionString);
            tv.setOnClickListener(new h(snackbar, actionListener));
        } else {
            // Hiding the view and clearing its listener make a snackbar built with no action show
            // only its message and offer nothing to tap.
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(null);
            snackbar.n = false;
        }
        i.b().a(snackbar.c(), snackbar.i_2);
    }

    /**
     * Seeds the place data. It builds 12 main entries and 115 sub-entries in memory, then passes
     * each list in one call to d_2.saveInTx. It returns true when both calls finish, and false if
     * any step throws.
     */
    public static boolean populateDatabase() {
        try {
            // Each main entry pairs a drawable with a group name. These names are the same strings
            // used as the first argument of the SubCatTable entries below.
            List<StViewMainModel> stViewMainModelList = new ArrayList<>();
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_art_project, "ArtProject"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_bussiness_highlights, "BusinessHighlights"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_citadel_of_qaitbay, "CitadelofQaitbay"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_floating_piers, "FloatingPiers"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_ghana_highlights, "GhanaHighlights"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_global_airport, "GlobalAirport"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_global_shoping_mall, "GlobalShoppingMall"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_miniatur_wunderland, "MiniaturWunderland"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_oceans, "Oceans"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_okinawa, "Okinawa"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_rio_hotal_restaurants, "RioHotalRestaurants"));
            stViewMainModelList.add(new StViewMainModel(R.drawable.sm_grand_tour, "GrandTour"));
            // The main list is handed over before the sub-list is built. If a later step throws,
            // nothing here undoes this first call, and the method just returns false.
            d_2.saveInTx(stViewMainModelList);

            // Each sub-entry holds the group name, a drawable, a place name, latitude and
            // longitude as decimal-degree strings, and a final int that is 0 for every entry. For
            // example, Petra is latitude "30.322158" and longitude "35.451623", with negative
            // values for south and west.
            List<SubCatTable> subCatTableList = new ArrayList<>();
            // The WorldWonder group has 8 entries and is the only group name with no matching
            // entry in the main list above.
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_petra, "Petra", "30.322158", "35.451623", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_grate_china, "GreatWallofChina", "40.434504", "116.563402", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_christ_the_redeemer, "ChristtheRedeemer", "-22.951905", "-43.210443", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_marchu_pichu, "MachuPicchu", "-13.163109", "-72.544921", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_chichen_itza, "ChichenItza", "20.683486", "-88.568504", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_colosseum, "Colosseum", "41.890196", "12.492063", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_taj_mehal, "TajMahal", "27.1746278", "78.0416659", 0));
            subCatTableList.add(new SubCatTable("WorldWonder", R.drawable.ic_greate_pyramid_giza, "GreatPyramidofGiza", "29.979156", "31.135575", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.bhau_daji_lad_museum, "BhauDajiLadMuseum", "18.979269", "72.83484", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.camera_deputatilor, "CameraDeputatilor", "44.427529", "26.086482", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.gyeonggi_museum_of_modern_art, "GyeonggiMuseumofModernArt", "37.325789", "126.813982", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.klehm_arboretu_botnic_garden, "KlehmArboretumBotanicGarden", "42.244498", "-89.112469", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.museo_nacional_de_antropologia, "MuseoNacionaldeAntropologia", "19.42575", "-99.187024", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.national_gallery_of_australia, "NationalGalleryofAustralia", "-35.300799", "149.136104", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.queen_sirikit_textie_museum, "QueenirikitTextileMuseum", "13.752015", "100.491054", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.tryon_palace, "TryonPalace", "35.106163   ", "-77.04434", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.white_house, "WhiteHouse", "38.897766", "-77.036504", 0));
            subCatTableList.add(new SubCatTable("ArtProject", R.drawable.nationl_building_museum, "NationalBuildingMuseum", "38.897836", "-77.017653", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable._kappo_nagi, "KappoNagi", "35.005004", "135.758952", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.emirates_view1, "EmiratesA3801", "25.242656", "55.371904", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.emirates_view2, "EmiratesA380View2", "25.242798", "55.372027", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.emirates_view3, "EmiratesA380View3", "25.242917", "55.372104", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.gary_danko, "GaryDanko", "37.805857", "-122.420571", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.le_refuge_du_passe, "LeRefugeduPasse", "48.83898", "2.353272", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.le_tourbillion, "LeTourbillon", "48.840195", "2.345817", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.sarastro, "Sarastro", "51.51378", "-0.119813", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.sydney_indoor_climbing_gym, "SydneyIndoorClimbingGym", "-33.910196", "151.174233", 0));
            subCatTableList.add(new SubCatTable("BusinessHighlights", R.drawable.uncommon_objects, "UncommonObjects", "30.248434", "-97.750376", 0));
            subCatTableList.add(new SubCatTable("CitadelofQaitbay", R.drawable.citadel_of_qaitbay, "CitadelofQaitbay", "31.213635", "29.885642", 0));
            subCatTableList.add(new SubCatTable("CitadelofQaitbay", R.drawable.hall_in_the_citadel, "HallintheCitadelofQaitbay", "31.213865", "29.885612", 0));
            subCatTableList.add(new SubCatTable("CitadelofQaitbay", R.drawable.hall_way_in_the_citadel, "HallwayintheCitadelofQaitbay", "31.213868", "29.885824", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers, "TheFLoatingPiers1", "45.694772", "10.08015", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers2, "TheFLoatingPiers2", "45.693321", "10.092361", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers3, "TheFLoatingPiers3", "45.693624", "10.092814", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers4, "TheFLoatingPiers4", "45.695164", "10.084672", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers5, "TheFLoatingPiers5", "45.681991", "10.096354", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers6, "TheFLoatingPiers6", "45.687774", "10.101905", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers7, "TheFLoatingPiers7", "45.698365", "10.078576", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers8, "TheFLoatingPiers8", "45.693624", "10.092814", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers9, "TheFLoatingPiers9", "45.693321", "10.092361", 0));
            subCatTableList.add(new SubCatTable("FloatingPiers", R.drawable.thefloatingpiers10, "TheFLoatingPiers10", "45.681991", "10.096354", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.fort_batenstein, "FortBatenstein", "4.824232", "-1.917081", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.fort_gross_fredericksburg, "FortGrossFredericksburg", "4.791226", "-2.133959", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.fort_metacross, "FortMetalCross", "4.793437", "-1.945103", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.gbelle_game_reserve, "GbelleGamereserve", "10.419508", "-2.075251", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.kakum_national_park, "KakumNationalPark", "5.348909", "-1.382949", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.kwame_nkruma_memorial_park, "KwameNkrumahMemorialPark", "5.54449", "-0.202798", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.la_pleasure_beach, "LaPleasureBeach", "5.563229", "-0.136137", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.national_theatre_of_ghana, "NationalTheatreofGhana", "5.553927", "-0.200554", 0));
            subCatTableList.add(new SubCatTable("GhanaHighlights", R.drawable.nzulezo_village_on_stilts, "Nzulezovillageonstilts", "5.020256", "-2.597054", 0));

            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.aeropuerto_internacional_de_puerto, "PuertoIguazuInternationalAirport", "-25.731379", "-54.475944", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.aeropuerto_internacional_libertador_general, "GeneralLibertadorJosedeSanMartinInternationalAirportPosadas", "-27.391781", "-55.966523", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.dublin_airport_ireland, "DublinAirportIreland", "53.420314", "-6.250697", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.gare_de_lyon_part_dieu_france, "GaredeLyonPartDieuFrance", "45.760702", "4.859529", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.gare_du_nord_paris_france, "GareduNordParisFrance", "48.879951", "2.354898", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.gare_saint_etienne_chateaucreux_france, "GareSaintEtienneChateaucreuxFrance", "45.443002", "4.399377", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.gare_stade_de_france_saint, "GareStadedeFranceSaintDenisFrance", "48.916918", "2.350565", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.hamad_international_airport_qatar, "HamadinternationalAirportQatar", "25.262055", "51.613269", 0));
            subCatTableList.add(new SubCatTable("GlobalAirport", R.drawable.orio_al_serio_international_airport, "OrioAlerioInternationalAirport", "45.665767", "9.699515", 0));

            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.aeon_mall_maku_ari_new_city, "AEONMALLMakuhariNew", "35.653442", "140.031964", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.diver_city_tokyo_plaza, "DiverCityTokyoPlaza", "35.626106", "139.776309", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.laforet_harajuku, "LaforetHARAJUKU", "35.66901", "139.70556", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.lalaport_tokyo_bay, "LaLaportTOKYOBAY", "35.684513", "139.992238", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.mercury_ville, "MercuryVille", "13.743535", "100.544086", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.omotesando_hills, "OmotesandoHills", "35.667228", "139.708859", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.tokyu_plaza_ginza, "TOKYUPLAZAGINZA", "35.672457", "139.762849", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.urban_dock_lalaport_toyosu, "UrbanDockLaLaportToyosu", "35.654963", "139.792488", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.venus_fort, "VenusFort", "35.625639", "139.781184", 0));
            subCatTableList.add(new SubCatTable("GlobalShoppingMall", R.drawable.yokyo_midtown, "TokyoMidtown", "35.666103", "139.73052", 0));

            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.academy_of_the_dazed, "AcademyoftheDazed", "43.317136", "11.330675", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.chiese_dis_giovannino_della_staffa, "ChiesadiSGiovannindella", "43.319028", "11.334714", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.church_of_the_most_holy_redeemer2, "ChurchoftheMostolyRedeemer", "45.425882", "12.33212", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.contrada_of_the_dragon_hadquartor, "ContradaoftheDragonHeadquarter", "43.321334", "11.328829", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.grand_canal, "GrandCanal", "45.437098", "12.334599", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.lazzaretto_vecchio, "LazzarettoVecchio", "45.406005", "12.358298", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.piazza_del_campo, "PiazzadelCampo", "43.318687", "11.332442", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.piazza_pio_ii, "PiazzaPioII", "43.076518", "11.678911", 0));
            subCatTableList.add(new SubCatTable("GrandTour", R.drawable.teatro_massimo_of_pelermo, "TeatroMassimoofPalermo", "38.120225", "13.357301", 0));

            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.aconchego_carioca, "AconchegoCarioca", "-22.91364", "-43.215103", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.antiquarius, "Antiquarius", "-22.987303", "-43.226674", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.bar_urca, "BarUrca", "-22.943512", "-43.160226", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.belmond_copac_bana_palace, "BelmondCopacabanaPalace", "-22.967159", "-43.179455", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.confeitaria_colombo, "Confeitaria", "-22.905144", "-43.178642", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.gero_ipanema, "GeroIpanema", "-22.982419", "-43.211486", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.hilton_barra, "HiltonBarra", "-22.972266", "-43.374445", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.hotel_fasano, "HotelFasano", "-22.98695", "-43.196101", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.marina_palaces, "MarinaPalace", "-22.986701", "-43.222004", 0));
            subCatTableList.add(new SubCatTable("RioHotalRestaurants", R.drawable.windsor_atlantica, "WindsorAtlântica", "-22.964251", "-43.173252", 0));

            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.ikei_beach, "IkeiBeach", "26.388251", "127.991118", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.minna_beach, "MinnaBeach", "26.649617", "127.818048", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.missio_beach, "MissionBeach", "26.518662", "127.907492", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.nishibama_aka_island_okinawa_japan, "NishibamaAkaIslandokinawaJapan", "26.202612", "127.289391", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.shurijyo, "Shurijyo", "26.216994", "127.719114", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.toyosaki_churasu_beach, "ToyosakiChurasunBeach", "26.156758", "127.647494", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.yonaguni_monu_ent_yonaguni, "YonaguniMonumentYonaguniOkinawaJapan", "24.436667", "123.012558", 0));
            subCatTableList.add(new SubCatTable("Okinawa", R.drawable.yonaha_maehama_beach, "YonahamaehamaBeach", "24.734532", "125.263311", 0));

            subCatTableList.add(new SubCatTable("Oceans", R.drawable.coral_gardens_palmyra_atoll_usa, "CoralGardensPalmyraAtollUSA", "5.885806", "-162.060135", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.crazy_coral_palmyra_atoll_usa, "CrazyCoralsPalmyraAtollUSA", "5.885904", "-162.12561", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.eastern_terrace_palmyra_atollusa, "EasternTerracePalmyraAtollUSA", "5.873818", "-162.030579", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.haenyeo_of_jeju, "HaenyeoofJeju", "33.233555", "126.598251", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.holei_palmyra_atollusa, "HoleiPalmyraAtollUSA", "5.866448", "-162.067535", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.jeju_island_biosphere_reserve_1, "JejuIslandBiosphereReserve1", "33.228085", "126.56736", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.jeju_island_biosp_ere_reserve, "JejuIslandBiosphereReserve", "33.230309", "126.601683", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.komodo_island, "KomodoIslands", "-8.737039", "119.412259", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.mega_jacks_palmyra_atoll_usa, "MegaJacksPalmyraAtollUSA", "5.865813", "-162.141235", 0));
            subCatTableList.add(new SubCatTable("Oceans", R.drawable.the_channel_pal_yra_atoll_usa, "TheChannelPalmyraAtollUSA", "5.871632", "-162.112347", 0));

            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.building_on_fire_knuffingen, "BuildingonFireKnuffingen", "53.543657", "9.989144", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.county_fair_centra_germany, "CountyFairCentralGermany", "53.543646", "9.988877", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.farmer_market_knuffingen, "FarmersMarketKnuffingen", "53.543671", "9.989161", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.oktoberfest_bavaria, "OktoberfestBavaria", "53.543753", "9.98951", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.ships_at_hafencity_hamburg, "ShipsatHafencityHamburg", "53.543624", "9.988625", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.ski_slopes_austria, "SkiSlopesAustria", "53.543767", "9.989203", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.soccer_stadium_hamburg, "SoccerStadiumHamburg", "53.543664", "9.988667", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.tax_office_on_fire_hamburg, "TaxOfficeonFireHamburg", "53.543653", "9.988659", 0));
            subCatTableList.add(new SubCatTable("MiniaturWunderland", R.drawable.tractor_pulling_bavaria, "TractorpullingBavaria", "53.543736", "9.98951", 0));


            // All 115 sub-entries go to d_2.saveInTx in a single call, after the whole list is
            // built.
            d_2.saveInTx(subCatTableList);

            // True is returned only when both saveInTx calls have returned without an exception.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns -1 when no time value has been stored, so callers can tell "never set" apart from a
     * real value, which is expected to be 0 or more.
     */
    public int getTimeValue() {
        return prefs.getInt("keyTimeValue", -1);
    }

    /**
     * Notifications count as off until a true value has been stored under keyNotificationValue.
     */
    public boolean isNotificationEnabled() {
        return prefs.getBoolean("keyNotificationValue", false);
    }

    /**
     * The default is true, so the hour option counts as checked until a value is stored under
     * keyHourChecked.
     */
    public boolean isHourChecked() {
        return prefs.getBoolean("keyHourChecked", true);
    }



    /**
     * commit writes to disk on the caller's thread and blocks until done, so a later
     * getTransactionDetails, even from a new instance, sees the value. The boolean it returns is
     * ignored.
     */
    public void saveTransactionDetails(String transactionDetails) {
        prefsEditor.putString("TransactionDetailsOffline", transactionDetails).commit();
    }

    /**
     * Returns "" when nothing has been saved, so an empty string means no stored transaction.
     */
    public String getTransactionDetails() {
        return prefs.getString("TransactionDetailsOffline", "");
    }

    /**
     * Saved the same way as the transaction details, with a synchronous commit, under its own key
     * productIdOffline.
     */
    public void saveProductId(String productId) {
        prefsEditor.putString("productIdOffline", productId).commit();
    }

    /**
     * Returns "" until saveProductId has stored a value, so callers check for empty rather than
     * null.
     */
    public String getProductId() {
        return prefs.getString("productIdOffline", "");
    }
}
