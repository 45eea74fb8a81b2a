package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LiteOrm 1.9 (com.litesuits.orm), written from this app's calls: objects stored in a SQLite database of the app. Each class is a table named after it, each
 * instance field a column of the same name; a field named "id" (long) is the auto-increment primary key,
 * so saving an object read back from the database updates its row. Column types: String as TEXT,
 * long/int/boolean as INTEGER, double/float as REAL.
 */
public class LiteOrm {
    private final SQLiteDatabase mDb;
    private final Set<Class> mTables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        mDb = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public void close() {
        mDb.close();
    }

    /** Inserts the object, or replaces its row when its id is set; returns the row id. */
    public long save(Object entity) {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : fields(entity.getClass())) {
                String n = f.getName();
                Object v = f.get(entity);
                if ("id".equals(n)) {
                    idField = f;
                    if (v == null || ((Number) v).longValue() == 0) continue;
                }
                // A field of any other type is saved as its toString() text, and query can read
                // such a column back only into a String field, whereas LiteOrm itself stores
                // serializable objects as BLOBs.
                if (v == null) values.putNull(n);
                else if (v instanceof Boolean) values.put(n, (Boolean) v ? 1 : 0);
                else if (v instanceof Double || v instanceof Float) values.put(n, ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(n, ((Number) v).longValue());
                else values.put(n, v.toString());
            }
            long id = mDb.insertWithOnConflict(table(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (idField != null && id != -1) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(entity, (int) id);
                else idField.set(entity, id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the matching rows; returns how many. */
    public int delete(WhereBuilder where) {
        return mDb.delete(table(where.getTableClass()), where.getWhere(), where.getWhereArgs());
    }

    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> claxx = qb.getQueryClass();
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = mDb.query(table(claxx), null, qb.getWhere(), qb.getWhereArgs(), null, null, null)) {
            while (c.moveToNext()) {
                T entity = claxx.newInstance();
                for (Field f : fields(claxx)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
                    else if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(entity, c.getInt(i) != 0);
                    else if (t == double.class || t == Double.class) f.set(entity, c.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(entity, c.getFloat(i));
                    else f.set(entity, c.getString(i));
                }
                list.add(entity);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** The class's table name, created on first use. */
    private String table(Class claxx) {
        String name = claxx.getSimpleName();
        if (mTables.add(claxx)) {
            // An existing table is left unchanged, so a field added to the class later gets no
            // column here, and save then returns -1 because Android's insertWithOnConflict logs
            // the SQL error and returns -1; LiteOrm itself adds new columns to an existing table.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
            List<Field> fields = fields(claxx);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                Class<?> t = f.getType();
                sql.append(i > 0 ? ", \"" : "\"").append(f.getName()).append("\" ").append(
                        "id".equals(f.getName()) ? "INTEGER PRIMARY KEY AUTOINCREMENT"
                                : t == String.class ? "TEXT"
                                : t == double.class || t == float.class || t == Double.class || t == Float.class ? "REAL" : "INTEGER");
            }
            mDb.execSQL(sql.append(")").toString());
        }
        return name;
    }

    private static List<Field> fields(Class claxx) {
        List<Field> list = new ArrayList<>();
        for (Field f : claxx.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }
}
