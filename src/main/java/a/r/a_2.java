package a.r;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the language the user picked and wraps contexts so their resources use it.
 */
public class a_2 {

    public static class b_2 {
        public static final String PREFS_NAME = "locale_helper";
        public static final String KEY_LANGUAGE = "selected_language";

        /**
         * Wraps the context in the stored language, or the device language when none is stored.
         */
        public static Context a(Context context) {
            // Once c has run, Locale.getDefault() returns the language c set, so this fallback is
            // the last applied language rather than the one the device started with.
            return c(context, a(context, Locale.getDefault().getLanguage()));
        }

        /**
         * Returns the stored language code, or the given default when none is stored.
         */
        public static String a(Context context, String defaultLanguage) {
            return prefs(context).getString(KEY_LANGUAGE, defaultLanguage);
        }

        /**
         * Stores the language code and returns the context wrapped in it.
         */
        public static Context b(Context context, String language) {
            // commit() writes synchronously, so a screen recreated right after this call already
            // reads the new code.
            prefs(context).edit().putString(KEY_LANGUAGE, language).commit();
            return c(context, language);
        }

        public static Context c(Context context, String language) {
            Locale locale = new Locale(language);
            // This also changes the JVM-wide default, so date and number formatting in the process
            // follow the chosen language, not just this context's resources.
            Locale.setDefault(locale);
            // The configuration is copied, so the incoming context keeps its own locale.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        }

        public static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }
}
