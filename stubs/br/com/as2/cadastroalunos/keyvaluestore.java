// Stand-in for the B4X library KeyValueStore, written from its callers: a SQLite table of key -> serialized value.
package br.com.as2.cadastroalunos;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    SQLiteDatabase db;

    public void _initialize(BA ba, String dir, String file) {
        this.ba = ba;
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, file), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main (key TEXT PRIMARY KEY, value BLOB)");
    }

    public void _put(String key, Object value) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            // Values are written in this stub's own tagged format, not with B4XSerializator as
            // KeyValueStore does, so a store written by one cannot be read by the other.
            write(new DataOutputStream(b), value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        db.execSQL("INSERT OR REPLACE INTO main VALUES (?, ?)", new Object[] {key, b.toByteArray()});
    }

    public Object _get(String key) { return _getdefault(key, null); }

    public Object _getdefault(String key, Object defaultValue) {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {key})) {
            return c.moveToFirst() ? read(new DataInputStream(new ByteArrayInputStream(c.getBlob(0)))) : defaultValue;
        } catch (ReflectiveOperationException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean _containskey(String key) { return DatabaseUtils.queryNumEntries(db, "main", "key = ?", new String[] {key}) > 0; }

    /** The public instance fields of a user type, by name. */
    static Field[] fields(Class<?> c) {
        Field[] f = Arrays.stream(c.getFields()).filter(x -> !Modifier.isStatic(x.getModifiers())).toArray(Field[]::new);
        Arrays.sort(f, Comparator.comparing(Field::getName));
        return f;
    }

    static void write(DataOutputStream o, Object v) throws IOException {
        if (v instanceof AbsObjectWrapper) v = ((AbsObjectWrapper<?>) v).getObjectOrNull();
        if (v == null) o.writeByte(0);
        else if (v instanceof String || v instanceof Character) {
            byte[] s = v.toString().getBytes(StandardCharsets.UTF_8);
            o.writeByte(1);
            o.writeInt(s.length);
            o.write(s);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            o.writeByte(2);
            o.writeInt(((Number) v).intValue());
        } else if (v instanceof Long) {
            o.writeByte(3);
            o.writeLong((Long) v);
        } else if (v instanceof Number) {
            o.writeByte(4);
            o.writeDouble(((Number) v).doubleValue());
        } else if (v instanceof Boolean) {
            o.writeByte(5);
            o.writeBoolean((Boolean) v);
        } else if (v instanceof java.util.Map) {
            o.writeByte(6);
            o.writeInt(((java.util.Map<?, ?>) v).size());
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
                write(o, e.getKey());
                write(o, e.getValue());
            }
        } else if (v instanceof java.util.List) {
            o.writeByte(7);
            o.writeInt(((java.util.List<?>) v).size());
            for (Object x : (java.util.List<?>) v) write(o, x);
        } else if (v instanceof byte[]) {
            o.writeByte(8);
            o.writeInt(((byte[]) v).length);
            o.write((byte[]) v);
        } else {
            o.writeByte(9);
            o.writeUTF(v.getClass().getName());
            try {
                for (Field f : fields(v.getClass())) write(o, f.get(v));
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
        }
    }

    static byte[] bytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    static Object read(DataInputStream in) throws IOException, ReflectiveOperationException {
        switch (in.readByte()) {
            case 0: return null;
            case 1: return new String(bytes(in), StandardCharsets.UTF_8);
            case 8: return bytes(in);
            case 2: return in.readInt();
            case 3: return in.readLong();
            case 4: return in.readDouble();
            case 5: return in.readBoolean();
            case 6: {
                LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
                for (int n = in.readInt(); n > 0; n--) m.put(read(in), read(in));
                return m;
            }
            case 7: {
                ArrayList<Object> l = new ArrayList<>();
                for (int n = in.readInt(); n > 0; n--) l.add(read(in));
                return l;
            }
            default: {
                Object v = Class.forName(in.readUTF()).getDeclaredConstructor().newInstance();
                for (Field f : fields(v.getClass())) f.set(v, read(in));
                return v;
            }
        }
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
