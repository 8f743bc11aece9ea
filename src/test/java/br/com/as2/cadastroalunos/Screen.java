package br.com.as2.cadastroalunos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Test helper: starts the program as the launcher does, and reads what the screen shows. */
public class Screen {
    /** Launches main and lets the main looper run until the home screen is built. */
    public static main start() {
        newProcess();
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return m;
    }

    /** Robolectric keeps static fields from test to test: clear the process state as a new process would have it. */
    static void newProcess() {
        try {
            File dir = new File(ClassLoader.getSystemResource("br/com/as2/cadastroalunos/main.class").toURI()).getParentFile();
            for (String n : dir.list())
                if (n.endsWith(".class")) clear(Class.forName("br.com.as2.cadastroalunos." + n.replace(".class", "")));
            clear(Class.forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper"));
            clear(anywheresoftware.b4a.BA.class);
            clear(Class.forName("androidx.core.content.FileProvider"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Clears a module's process state: its BA, instance and first-run flags, and the lists the runtime keeps. */
    private static void clear(Class<?> c) throws Exception {
        for (java.lang.reflect.Field f : c.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!java.lang.reflect.Modifier.isStatic(mod) || f.isSynthetic()) continue;
            f.setAccessible(true);
            Object v = f.get(null);
            String n = f.getName();
            if (v instanceof java.util.Collection && java.lang.reflect.Modifier.isFinal(mod)) ((java.util.Collection<?>) v).clear();
            else if (v instanceof java.util.Map && java.lang.reflect.Modifier.isFinal(mod)) ((java.util.Map<?, ?>) v).clear();
            else if (java.lang.reflect.Modifier.isFinal(mod)) continue;
            else if (n.equals("isFirst") || n.equals("firstTime")) f.set(null, true);
            else if (n.equals("processGlobalsRun") || n.equals("afterFirstLayout") || n.equals("created")) f.set(null, false);
            else if (n.equals("processBA") || n.equals("previousOne") || n.equals("host") || n.equals("lastActivity")) f.set(null, null);
            else if (n.equals("mostCurrent") && (v instanceof android.app.Activity || v instanceof android.app.Service || v instanceof android.content.BroadcastReceiver)) f.set(null, null);
        }
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The first shown view whose text is t, or null. */
    public static View find(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && t.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), t);
                if (r != null) return r;
            }
        return null;
    }

    /** Taps the shown view with text t and lets the looper run. */
    public static void tap(Activity a, String t) {
        View v = find(a.getWindow().getDecorView(), t);
        if (v == null) throw new AssertionError("no view shows \"" + t + "\"");
        v.performClick();
        idle();
    }

    /** Goes through the first start's onboarding slides to the home screen. */
    public static void leaveOnboarding(Activity a) {
        for (int i = 0; i < 8 && find(a.getWindow().getDecorView(), "Skip") != null; i++) {
            View next = find(a.getWindow().getDecorView(), "Começar");
            tap(a, next != null ? "Começar" : String.valueOf(((TextView) find(a.getWindow().getDecorView(), "Skip")).getText()));
        }
    }

    /** The tree of shown views with their texts, one view a line. */
    public static String tree(View v) {
        StringBuilder sb = new StringBuilder();
        tree(v, "", sb);
        return sb.toString();
    }

    private static void tree(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
    }

    /** Saves a PNG of the activity's window under target/. */
    public static File png(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File("target", name + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return f;
    }

    static String q(String sql, String... args) { return starter._database.ExecQuerySingleResult2(sql, args); }

    static void sql(String sql, Object... args) { starter._database.ExecNonQuery2(sql, Common.ArrayToList(args)); }

    static final java.util.HashMap<Activity, org.robolectric.android.controller.ActivityController<?>> shown = new java.util.HashMap<>();

    /** The activity that `from` started, created as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
        shown.put(ac.get(), ac);
        idle();
        return ac.get();
    }

    /** Back to an activity that another one covered. */
    static void back(Activity a) { shown.get(a).pause().resume(); idle(); }
}
