// Stand-in for B4A's SQL library: written from its callers, over android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    public SQLiteDatabase db;

    public void Initialize(String dir, String file, boolean createIfNeeded) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNeeded ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }
    public boolean IsInitialized() { return db != null && db.isOpen(); }
    public void Close() { if (db != null) db.close(); }

    public void ExecNonQuery(String sql) { db.execSQL(sql); }
    public void ExecNonQuery2(String sql, List args) { db.execSQL(sql, args.getObject().toArray()); }
    public Cursor ExecQuery(String sql) { return db.rawQuery(sql, null); }
    public Cursor ExecQuery2(String sql, String[] args) { return db.rawQuery(sql, args); }
    public String ExecQuerySingleResult(String sql) { return ExecQuerySingleResult2(sql, null); }
    public String ExecQuerySingleResult2(String sql, String[] args) {
        try (Cursor c = db.rawQuery(sql, args)) { return c.moveToFirst() ? c.getString(0) : null; }
    }

    /** The app queues nothing (dbutils writes the rows itself), so the empty batch completes: raises <event>_NonQueryComplete(True) with the returned sender. */
    public Object ExecNonQueryBatch(BA ba, String eventName) {
        // This stub has no statement queue, no transaction and no worker thread. B4A's SQL runs
        // the statements added with AddNonQueryToBatch inside a transaction on another thread, and
        // raises NonQueryComplete only after they finish.
        Object sender = new Object();
        ba.raiseEventFromDifferentThread(sender, null, 0, eventName.toLowerCase() + "_nonquerycomplete", false, new Object[] {true});
        return sender;
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public int getColumnCount() { return getObject().getColumnCount(); }
        public void setPosition(int row) { getObject().moveToPosition(row); }
        public String GetColumnName(int col) { return getObject().getColumnName(col); }
        private int col(String name) { return getObject().getColumnIndexOrThrow(name); }
        public String GetString(String name) { return getObject().getString(col(name)); }
        public String GetString2(int col) { return getObject().getString(col); }
        public int GetInt(String name) { return getObject().getInt(col(name)); }
        public int GetInt2(int col) { return getObject().getInt(col); }
        public double GetDouble(String name) { return getObject().getDouble(col(name)); }
        public void Close() { getObject().close(); }
    }

    /** B4X cursor: starts before the first row; NextRow moves on. */
    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() { return getObject().moveToNext(); }
    }
}
