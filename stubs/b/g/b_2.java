// Stand-in for the ORM's setup class (shortened name b.g.b_2): a(context) opens the app's one SQLite
// database file (DATABASE_NAME, in the application context's database folder); b() closes it.
// Tables are created by d_2 on first use.
package b.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public static final String DATABASE_NAME = "app_records.db";

    public static SQLiteDatabase db;
    // Tables already created in the open database.
    public static final Set<String> tables = new HashSet<>();

    public static synchronized void a(Context context) {
        b();
        db = context.getApplicationContext().openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
    }

    public static synchronized void b() {
        if (db != null) {
            db.close();
            db = null;
        }
        tables.clear();
    }
}
