// Stand-in for B4A's File (Core library): written from its callers, on java.io and Android's AssetManager/ContentResolver.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

public class File {
    /** Marker dirs: the APK's assets (B4A's Files folder) and a content:// Uri given as the file name. */
    public static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getAbsolutePath(); }
    public static String getDirDefaultExternal() { return BA.applicationContext.getExternalFilesDir(null).getAbsolutePath(); }
    public static boolean getExternalWritable() { return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()); }
    public static String Combine(String dir, String name) { return new java.io.File(dir, name).toString(); }

    private static java.io.File f(String dir, String name) { return new java.io.File(dir, name); }

    private static InputStream in(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(name);
        if (CONTENT.equals(dir)) return BA.applicationContext.getContentResolver().openInputStream(Uri.parse(name));
        return new FileInputStream(f(dir, name));
    }

    public static boolean Exists(String dir, String name) {
        if (!ASSETS.equals(dir) && !CONTENT.equals(dir)) return f(dir, name).exists();
        try { in(dir, name).close(); return true; } catch (IOException e) { return false; }
    }
    public static boolean Delete(String dir, String name) { return f(dir, name).delete(); }
    public static boolean IsDirectory(String dir, String name) { return f(dir, name).isDirectory(); }
    public static long Size(String dir, String name) { return f(dir, name).length(); }
    public static long LastModified(String dir, String name) { return f(dir, name).lastModified(); }
    public static void MakeDir(String parent, String dir) { f(parent, dir).mkdirs(); }

    public static List ListFiles(String dir) throws IOException {
        String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
        if (names == null) throw new FileNotFoundException(dir);
        List l = new List();
        l.setObject(new ArrayList<Object>(java.util.Arrays.asList((Object[]) names)));
        return l;
    }
    /** Raises complete(Success, Files) with the returned object as sender. */
    public static Object ListFilesAsync(BA ba, String dir) {
        Object sender = new Object();
        List l = null;
        // The folder is listed on the calling thread before the complete event is raised, unlike
        // B4A, which lists it in a background task.
        try { l = ListFiles(dir); } catch (IOException e) { ba.setLastException(e); }
        ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[] {l != null, l != null ? l : new List()});
        return sender;
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(in(dir, name));
        return w;
    }
    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(CONTENT.equals(dir) ? BA.applicationContext.getContentResolver().openOutputStream(Uri.parse(name))
                : new FileOutputStream(f(dir, name), append));
        return w;
    }
    /** Copies the input stream to the end into the output stream and closes the input stream. */
    public static void Copy2(Object in, Object out) throws IOException {
        byte[] b = new byte[8192];
        try (InputStream i = (InputStream) in) {
            for (int n; (n = i.read(b)) > 0; ) ((OutputStream) out).write(b, 0, n);
        }
    }
    public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
        try (OutputStream out = OpenOutput(dir2, name2, false).getObject()) { Copy2(in(dir1, name1), out); }
    }

    public static String ReadString(String dir, String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Copy2(in(dir, name), out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
    public static void WriteString(String dir, String name, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, name, false).getObject()) { out.write(text.getBytes(StandardCharsets.UTF_8)); }
    }
    public static List ReadList(String dir, String name) throws IOException {
        String s = ReadString(dir, name);
        List l = new List();
        l.setObject(new ArrayList<Object>(s.isEmpty() ? java.util.Collections.emptyList() : java.util.Arrays.asList((Object[]) s.split("\r?\n"))));
        return l;
    }
    public static Map ReadMap(String dir, String name) throws IOException {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(in(dir, name), StandardCharsets.UTF_8)) { p.load(r); }
        Map m = new Map();
        m.Initialize();
        m.getObject().putAll(p);
        return m;
    }
    public static void WriteMap(String dir, String name, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet()) p.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (Writer w = new OutputStreamWriter(OpenOutput(dir, name, false).getObject(), StandardCharsets.UTF_8)) { p.store(w, null); }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int size) { setObject(new ByteArrayOutputStream(Math.max(size, 32))); }
        public byte[] ToBytesArray() { return ((ByteArrayOutputStream) getObject()).toByteArray(); }
        public void WriteBytes(byte[] b, int start, int length) throws IOException { getObject().write(b, start, length); }
        public void Close() throws IOException { getObject().close(); }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(Object out) { setObject(new BufferedWriter(new OutputStreamWriter((OutputStream) out, StandardCharsets.UTF_8))); }
        public void WriteLine(String s) throws IOException { getObject().write(s + "\n"); }
        public void Close() throws IOException { getObject().close(); }
    }
}
