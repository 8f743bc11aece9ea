// Stand-in for the B4X library DBUtils (code module), written from its callers: values go in as SQL parameters.
package br.com.as2.cadastroalunos;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class dbutils {
    /** CREATE statements of the tables dropped by _droptable (table first, then its indexes), for _createtable. */
    static final HashMap<String, ArrayList<String>> schemas = new HashMap<>();

    static long exec(SQL db, String sql, Object[] args, boolean insert) {
        SQLiteStatement st = db.db.compileStatement(sql);
        try {
            for (int i = 0; i < args.length; i++) DatabaseUtils.bindObjectToProgram(st, i + 1, args[i]);
            return insert ? st.executeInsert() : st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    /** Copies the database file from the assets into the internal folder unless it is there already; returns the folder. */
    public static String _copydatabase(BA ba, String file) throws IOException {
        String dir = File.getDirInternal();
        if (!File.Exists(dir, file) && File.Exists(File.getDirAssets(), file)) File.Copy(File.getDirAssets(), file, dir, file);
        return dir;
    }


    /** The folder for a database kept in the app's shared (external) storage. */
    public static String _setupdatabaseshared(BA ba) { return File.getDirDefaultExternal(); }

    public static String _getdbpath(BA ba) { return File.getDirInternal(); }

    public static long _countrecords(BA ba, SQL db, String table, String where) {
        return Long.parseLong(db.ExecQuerySingleResult("SELECT COUNT(*) FROM " + table + " " + where));
    }

    public static long _insertrecord(BA ba, SQL db, String table, Map fields) {
        StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
        for (Object k : fields.getObject().keySet()) {
            cols.append(cols.length() == 0 ? "" : ", ").append(k);
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        return exec(db, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", fields.getObject().values().toArray(), true);
    }

    /** Updates the given columns of the rows that the (given) where clause selects, e.g. "WHERE id = 3". */
    public static int _updaterecord(BA ba, SQL db, String table, Map fields, String where) {
        return (int) exec(db, "UPDATE " + table + " SET " + set(fields) + " " + where, fields.getObject().values().toArray(), false);
    }

    /** Updates the given columns of the row whose id is the given one. */
    public static int _updaterecord2(BA ba, SQL db, String table, Map fields, long id) {
        return (int) exec(db, "UPDATE " + table + " SET " + set(fields) + " WHERE id = ?", args(fields, id), false);
    }

    /** Updates every row of the table (the profile table holds one). */
    public static void _updateallrecords(BA ba, SQL db, String table, Map fields) { _updaterecord(ba, db, table, fields, ""); }

    /** Deletes the rows whose columns equal all the values of the map. */
    public static void _deleterecord(BA ba, SQL db, String table, Map where) {
        StringBuilder w = new StringBuilder();
        for (Object k : where.getObject().keySet()) w.append(w.length() == 0 ? " WHERE " : " AND ").append(k).append(" = ?");
        exec(db, "DELETE FROM " + table + w, where.getObject().values().toArray(), false);
    }

    /** Inserts each map of the list, in one transaction. */
    public static void _insertbatch(BA ba, SQL db, String table, List maps) {
        _insertorreplace(ba, db, table, null, maps);
    }

    /** Inserts each map of the list; with a key column, a row having the same key value is updated instead. */
    public static void _insertorreplace(BA ba, SQL db, String table, String key, List maps) {
        db.db.beginTransaction();
        try {
            for (Object o : maps.getObject()) {
                Map m = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), o);
                if (key == null || exec(db, "UPDATE " + table + " SET " + set(m) + " WHERE " + key + " = ?", args(m, m.Get(key)), false) == 0)
                    _insertrecord(ba, db, table, m);
            }
            db.db.setTransactionSuccessful();
        } finally {
            db.db.endTransaction();
        }
    }

    static String set(Map m) {
        StringBuilder s = new StringBuilder();
        for (Object k : m.getObject().keySet()) s.append(s.length() == 0 ? "" : ", ").append(k).append(" = ?");
        return s.toString();
    }

    static Object[] args(Map m, Object last) {
        ArrayList<Object> a = new ArrayList<>(m.getObject().values());
        a.add(last);
        return a.toArray();
    }

    /** The id of the newest row of the table. */
    public static int _getlastid(BA ba, SQL db, String table) {
        String id = db.ExecQuerySingleResult("SELECT MAX(id) FROM " + table);
        return id == null ? 0 : Integer.parseInt(id);
    }

    /** The first row of the query as a map of lower-case column name to text; an uninitialized map when there is none. */
    public static Map _querymap(BA ba, SQL db, String query, String... args) {
        Map m = new Map();
        try (Cursor c = db.db.rawQuery(query, args == null || args.length == 0 ? null : args)) {
            if (c.moveToFirst()) {
                m.Initialize();
                for (int i = 0; i < c.getColumnCount(); i++) m.Put(c.getColumnName(i).toLowerCase(BA.cul), c.getString(i));
            }
        }
        return m;
    }


    /** The values of one column of the query's rows, from row 'from', at most 'count' of them (0 = all). */
    public static List _listcolumn(BA ba, SQL db, String query, String column, int from, int count) {
        List l = new List();
        l.Initialize();
        try (Cursor c = db.db.rawQuery(query, null)) {
            for (c.moveToPosition(from - 1); c.moveToNext() && (count == 0 || l.getSize() < count); )
                l.Add(c.getString(c.getColumnIndexOrThrow(column)));
        }
        return l;
    }

    public static void _deletetable(BA ba, SQL db, String table) { db.ExecNonQuery("DELETE FROM " + table); }


    /** Empties the table and restarts its id count. */
    public static void _truncatetable(BA ba, SQL db, String table) {
        _deletetable(ba, db, table);
        exec(db, "DELETE FROM sqlite_sequence WHERE name = ?", new Object[] {table}, false);
    }

    public static void _droptable(BA ba, SQL db, String table) {
        ArrayList<String> s = new ArrayList<>();
        try (Cursor c = db.db.rawQuery("SELECT sql FROM sqlite_master WHERE tbl_name = ? AND sql NOT NULL ORDER BY type = 'index'", new String[] {table})) {
            while (c.moveToNext()) s.add(c.getString(0));
        }
        if (!s.isEmpty()) schemas.put(table.toLowerCase(BA.cul), s);
        db.ExecNonQuery("DROP TABLE IF EXISTS " + table);
    }

    /** Creates again, empty, a table that _droptable dropped. */
    public static void _createtable(BA ba, SQL db, String table) {
        ArrayList<String> s = schemas.get(table.toLowerCase(BA.cul));
        if (s != null) for (String sql : s) db.ExecNonQuery(sql);
    }

    public static void _recreatetable(BA ba, SQL db, String table) {
        _droptable(ba, db, table);
        _createtable(ba, db, table);
    }

    static void versionTable(SQL db) { db.ExecNonQuery("CREATE TABLE IF NOT EXISTS dbversion (version INTEGER)"); }

    /** The version kept in table dbversion (1 for a database without one). */
    public static int _getdatabaseversion(BA ba, SQL db) {
        versionTable(db);
        String v = db.ExecQuerySingleResult("SELECT version FROM dbversion");
        if (v == null) _updatedatabase(ba, db, 1);
        return v == null ? 1 : Integer.parseInt(v);
    }

    public static void _updatedatabase(BA ba, SQL db, int version) {
        versionTable(db);
        db.ExecNonQuery("DELETE FROM dbversion");
        exec(db, "INSERT INTO dbversion VALUES (?)", new Object[] {version}, false);
    }
}
