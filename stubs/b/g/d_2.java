// Stand-in for the ORM's record base class (shortened name b.g.d_2). Each subclass is one table,
// named by its simple name (or by its b.g.e.e annotation), with an INTEGER PRIMARY KEY column "id"
// and one column per public non-static field: String TEXT; int, long, Integer, Long, boolean INTEGER;
// double, float REAL. Tables are created on first use in the database b_2.a(context) opened. Records
// are read back through the subclass's no-arg constructor.
package b.g;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import b.g.e.e;

public class d_2 {
    private Long id;

    public Long getId() {
        return id;
    }

    // Inserts a new record (taking the id it gets) or updates the stored one with this id.
    public long save() {
        SQLiteDatabase db = table(getClass());
        String table = tableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    if (value instanceof Double || value instanceof Float) {
                        values.put(field.getName(), ((Number) value).doubleValue());
                    } else {
                        values.put(field.getName(), ((Number) value).longValue());
                    }
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
        if (id != null && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return id;
        }
        if (id != null) {
            values.put("id", id);
        }
        id = db.insertOrThrow(table, null, values);
        return id;
    }

    public static <T extends d_2> List<T> listAll(Class<T> type) {
        return query(type, "SELECT * FROM " + tableName(type), new String[0]);
    }

    // where is the app's own SQL condition; args are bound to its "?" placeholders.
    public static <T extends d_2> List<T> find(Class<T> type, String where, String... args) {
        return query(type, "SELECT * FROM " + tableName(type) + " WHERE " + where, args);
    }

    // The record with this id, or null when there is none.
    public static <T extends d_2> T findById(Class<T> type, Long id) {
        List<T> found = find(type, "id = ?", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }

    // Saves every record in one transaction.
    public static void saveInTx(Collection<? extends d_2> records) {
        if (records.isEmpty()) {
            return;
        }
        SQLiteDatabase db = table(records.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (d_2 record : records) {
                record.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static String tableName(Class<?> type) {
        e annotation = type.getAnnotation(e.class);
        if (annotation != null && !annotation.a().isEmpty()) {
            return annotation.a();
        }
        // The real ORM by default turns the simple name into upper snake case (a class NoteItem
        // gets the table NOTE_ITEM); here the name is used as it stands, and field names likewise.
        return type.getSimpleName();
    }

    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Only public fields become columns here, while the real ORM also maps private and
        // inherited fields, skipping static ones and those marked to be ignored.
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && sqlType(field.getType()) != null) {
                fields.add(field);
            }
        }
        return fields;
    }

    public static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == Integer.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    // The open database, with the table for this class created if it was not yet.
    public static SQLiteDatabase table(Class<?> type) {
        synchronized (b_2.class) {
            SQLiteDatabase db = b_2.db;
            String table = tableName(type);
            if (!b_2.tables.contains(table)) {
                // Tables are made lazily, on the first use of each class; the real ORM creates the
                // tables of all record classes when the database is first created.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY");
                for (Field field : columns(type)) {
                    sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                }
                sql.append(")");
                db.execSQL(sql.toString());
                b_2.tables.add(table);
            }
            return db;
        }
    }

    public static <T extends d_2> List<T> query(Class<T> type, String sql, String[] args) {
        SQLiteDatabase db = table(type);
        List<T> records = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            List<Field> fields = columns(type);
            while (cursor.moveToNext()) {
                T record = type.getDeclaredConstructor().newInstance();
                ((d_2) record).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> fieldType = field.getType();
                    if (cursor.isNull(index)) {
                        if (!fieldType.isPrimitive()) {
                            field.set(record, null);
                        }
                    } else if (fieldType == String.class) {
                        field.set(record, cursor.getString(index));
                    } else if (fieldType == int.class || fieldType == Integer.class) {
                        field.set(record, cursor.getInt(index));
                    } else if (fieldType == long.class || fieldType == Long.class) {
                        field.set(record, cursor.getLong(index));
                    } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                        field.set(record, cursor.getInt(index) != 0);
                    } else if (fieldType == double.class || fieldType == Double.class) {
                        field.set(record, cursor.getDouble(index));
                    } else {
                        field.set(record, cursor.getFloat(index));
                    }
                }
                records.add(record);
            }
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        } finally {
            cursor.close();
        }
        return records;
    }
}
