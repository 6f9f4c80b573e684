// Stand-in for the ActiveAndroid ORM (not served by any registry): a small working replacement
// over android.database.sqlite with only what this app calls. Each model's table is created on
// its first use from its @Table and @Column annotations.
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        // The name "Application.db" and version 1 are fixed here, whereas ActiveAndroid reads
        // AA_DB_NAME and AA_DB_VERSION from the manifest's meta-data.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "Application.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // This does nothing on a version change, unlike ActiveAndroid, which runs the
            // migration scripts it finds among the assets.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        created.clear();
    }

    /** The database, with the table of type created if needed. */
    static synchronized SQLiteDatabase database(Class<? extends Model> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each table is created on its class's first use in this process, unlike ActiveAndroid,
        // which creates every model table in onCreate.
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(tableName(type)).append(" (").append(idName(type))
                    .append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                sql.append(", ").append(field.getAnnotation(Column.class).name()).append(' ')
                        .append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** The rows of type's table that match where (with args bound), in orderBy order, up to limit. */
    public static <T extends Model> List<T> query(Class<T> type, String where, String[] args,
                                                  String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database(type).query(tableName(type), null, where, args, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                row.load(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    static String idName(Class<?> type) {
        return type.getAnnotation(Table.class).id();
    }

    static Field[] columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields.toArray(new Field[0]);
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }
}
