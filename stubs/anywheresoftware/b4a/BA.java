// Stand-in for the B4A runtime's BA: written from its callers, on Android's own classes.
// One BA per module context: it holds the module's subs (htSubs), raises events to them and resumes waiting subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    static WeakReference<Activity> lastActivity;
    static Exception lastException;
    /** Waiting resumable subs: {event, the waiting sub's BA, ResumableSub, sender key or null}. */
    static final ArrayList<Object[]> waits = new ArrayList<>();
    static final HashMap<Integer, IOnActivityResult> results = new HashMap<>();

    public final Context context;
    public final BALayout vg;
    public final Activity activity;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Service service;

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context; this.vg = vg; this.processBA = processBA; this.className = className;
        eventsTarget = null;
        activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) lastActivity = new WeakReference<>(activity);
        sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        applicationContext = (Application) context.getApplicationContext();
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        context = parent.context; vg = parent.vg; activity = parent.activity;
        processBA = parent.processBA != null ? parent.processBA : parent;
        this.eventsTarget = eventsTarget; this.htSubs = htSubs; this.className = className;
        sharedProcessBA = parent.sharedProcessBA;
    }

    /** The BA whose subs receive the events: an activity's BA hands them to its process BA. */
    BA root() { return eventsTarget == null && processBA != null ? processBA : this; }

    /** The activity to show dialogs on / start activities from. */
    public Activity uiActivity() {
        BA a = sharedProcessBA == null || sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        // a class instance (a page) outlives the activity it was made in: it uses its module's current one
        if (activity != null && (eventsTarget == null || a == null || a.activity == null)) return activity;
        if (a != null && a.activity != null) return a.activity;
        return lastActivity == null ? null : lastActivity.get();
    }

    public void loadHtSubs(Class<?> c) {
        if (htSubs == null) htSubs = new HashMap<>();
        for (Method m : c.getDeclaredMethods())
            if (m.getName().startsWith("_") && !m.getName().startsWith("__") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
    }

    public boolean subExists(String sub) {
        BA r = root();
        return r.htSubs != null && r.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * This stub ignores allowDuringPause and raises every event, while B4A drops events raised
     * while the activity is paused unless this flag is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA r = root();
        event = event.toLowerCase(cul);
        if (resumeWaiting(event, r, sender, params)) return null;
        Method m = r.htSubs == null ? null : r.htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : r.eventsTarget, sender, params);
    }

    /** Raised after the current UI callback returns. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        BA r = root();
        Method m = r.htSubs == null ? null : r.htSubs.get(hook);
        return m != null && Boolean.TRUE.equals(invoke(m, Modifier.isStatic(m.getModifiers()) ? null : target, null, args));
    }

    public void setActivityPaused(boolean value) { } // nothing here asks whether the activity is paused

    public void setLastException(Exception e) { lastException = e; }
    public static Exception getLastException() { return lastException; }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        int code = (results.size() + 1) & 0xffff;
        while (results.containsKey(code)) code++;
        results.put(code, listener);
        uiActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult l = results.remove(requestCode);
        if (l != null) l.ResultArrived(resultCode, data);
    }

    // ---- waiting resumable subs ----
    static Object senderKey(Object sender) {
        return sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : sender;
    }

    public static void addWait(String event, BA ba, ResumableSub rs, Object sender) {
        for (int i = waits.size() - 1; i >= 0; i--) if (waits.get(i)[2] == rs) waits.remove(i);
        waits.add(new Object[] {event.toLowerCase(cul), ba, rs, senderKey(sender)});
    }

    /** Resumes the newest sub waiting for this event (from this sender, or in this module when it named no sender). */
    public static boolean resumeWaiting(String event, BA root, Object sender, Object[] params) {
        Object key = senderKey(sender);
        for (int i = waits.size() - 1; i >= 0; i--) {
            Object[] w = waits.get(i);
            if (!w[0].equals(event) || (w[3] != null ? w[3] != key : root == null || ((BA) w[1]).root() != root)) continue;
            waits.remove(i);
            resume((ResumableSub) w[2], (BA) w[1], sender, params);
            return true;
        }
        return false;
    }

    public static void resume(ResumableSub rs, BA ba, Object sender, Object[] params) {
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            rs.resume(ba, params);
        } catch (Exception e) {
            throw fail(e);
        } finally {
            senderHolder.set(old);
        }
    }

    // ---- calling subs ----
    public static Object invoke(Method m, Object target, Object sender, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) args[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw fail(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(old);
        }
    }

    static RuntimeException fail(Throwable e) {
        Log.e("B4A", "Error in sub", e);
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /** Converts an event/sub argument to the parameter type the sub declares. */
    public static Object convert(Object v, Class<?> t) {
        if (t.isPrimitive()) {
            if (t == boolean.class) return v != null && ObjectToBoolean(v);
            if (t == char.class) return v instanceof Character ? v : v == null ? '\0' : ObjectToString(v).charAt(0);
            if (t == long.class) return v == null ? 0L : ObjectToLongNumber(v);
            double d = v == null ? 0 : ObjectToNumber(v);
            if (t == int.class) return (int) d;
            if (t == double.class) return d;
            if (t == float.class) return (float) d;
            if (t == short.class) return (short) d;
            return (byte) d;
        }
        if (v == null || t.isInstance(v)) return v;
        if (t == String.class) return ObjectToString(v);
        if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            try {
                return AbsObjectWrapper.ConvertToWrapper(t.getDeclaredConstructor().newInstance(), v);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        if (v instanceof AbsObjectWrapper && t.isInstance(((AbsObjectWrapper<?>) v).getObjectOrNull())) return ((AbsObjectWrapper<?>) v).getObjectOrNull();
        if (Number.class.isAssignableFrom(t) && !(v instanceof Boolean)) return convert(v, t == Integer.class ? int.class : t == Long.class ? long.class : t == Float.class ? float.class : double.class);
        return v;
    }

    // ---- conversions used by the generated code ----
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
    public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }
    public static void LogInfo(String s) { Log.i("B4A", s); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnumFromString(Class enumClass, String name) { return Enum.valueOf(enumClass, name); }

    public static String NumberToString(double d) {
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return Double.toString(d);
    }
    public static String NumberToString(float f) { return f == Math.floor(f) && Math.abs(f) < 1e15 ? Long.toString((long) f) : Float.toString(f); }
    public static String NumberToString(long l) { return Long.toString(l); }
    public static String NumberToString(int i) { return Integer.toString(i); }
    public static String NumberToString(Object o) {
        if (o instanceof Double) return NumberToString((double) (Double) o);
        if (o instanceof Float) return NumberToString((float) (Float) o);
        return String.valueOf(o);
    }

    public static String ObjectToString(Object o) { return o instanceof Number ? NumberToString(o) : String.valueOf(o); }
    public static CharSequence ObjectToCharSequence(Object o) { return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o); }
    public static boolean ObjectToBoolean(Object o) { return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(String.valueOf(o).trim()); }
    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }
    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return (long) Double.parseDouble(s); }
    }

    /** Index of the first value equal to o (numbers by value, others by equals), -1 if none. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number ? ((Number) o).doubleValue() == ((Number) v).doubleValue() : o == null ? v == null : o.equals(v)) return i;
        }
        return -1;
    }

    /** B4A's text of a Type instance: [field=value, ...]. */
    public static String TypeToString(Object o, boolean ignored) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            try {
                f.setAccessible(true);
                if (sb.length() > 1) sb.append(", ");
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static interface IterableList {
        Object Get(int index);
        int getSize();
    }

    public static abstract class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public static class ModuleType {
            public static final String RECEIVER = "receiver";
        }
    }

    public static interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
