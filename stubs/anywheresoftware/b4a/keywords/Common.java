// Stand-in for the B4A runtime's Common (B4A's keywords): written from its callers, on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final int WRAP_CONTENT = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    /** Screen density (1 = 160 dpi), set by each BA made for a context. */
    public static float Density = 1;
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    private static final Random random = new Random();
    private static ProgressDialog progress;

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- logging, numbers, text ----
    public static void LogImpl(String code, String message, int color) { Log.i("B4A", message); }
    public static boolean Not(boolean b) { return !b; }
    public static double Floor(double d) { return Math.floor(d); }
    /**
     * This stub takes and returns ints, while B4A's Min works on Doubles, so a fractional argument
     * cannot be passed here.
     */
    public static int Min(int a, int b) { return Math.min(a, b); }
    /** Random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }
    public static char Chr(int code) { return (char) code; }
    public static int Asc(char c) { return c; }
    public static boolean IsNumber(String s) {
        try { Double.parseDouble(s.trim()); return true; } catch (RuntimeException e) { return false; }
    }
    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }
    public static String NumberFormat(double number, int minInt, int maxFrac) { return NumberFormat2(number, minInt, maxFrac, 0, true); }
    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        nf.setMinimumFractionDigits(minFrac);
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }
    /** The formatters of smart strings ($"${x}"$): "" (plain), date, time, datetime. */
    public static String SmartStringFormatter(String format, Object value) {
        switch (format.toLowerCase(BA.cul)) {
            case "": return BA.ObjectToString(value);
            case "date": return DateTime.Date(BA.ObjectToLongNumber(value));
            case "time": return DateTime.Time(BA.ObjectToLongNumber(value));
            case "datetime": return DateTime.Date(BA.ObjectToLongNumber(value)) + " " + DateTime.Time(BA.ObjectToLongNumber(value));
            // Only the plain, date, time and datetime formatters exist here. B4A's smart strings
            // also accept number patterns and the xml formatter, and those throw in this stub.
            default: throw new RuntimeException("Unknown formatter: " + format);
        }
    }

    // ---- collections ----
    public static List ArrayToList(Object array) {
        List l = new List();
        l.Initialize();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) l.Add(java.lang.reflect.Array.get(array, i));
        return l;
    }
    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- screen ----
    public static int DipToCurrent(int dip) { return (int) (Density * dip); }
    private static View layout(BA ba) {
        if (ba.vg != null) return ba.vg;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null ? a.vg : null;
    }
    /** Percent of the activity's width (100%x). */
    public static int PerXToCurrent(float percent, BA ba) {
        View v = layout(ba);
        return (int) (percent / 100 * (v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels));
    }
    /** Percent of the activity's height (100%y). */
    public static int PerYToCurrent(float percent, BA ba) {
        View v = layout(ba);
        return (int) (percent / 100 * (v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels));
    }
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }
    /** Loads and scales the image to width x height (fitting inside it when keepAspectRatio). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepAspectRatio) {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, file);
        Bitmap bm = b.getObject();
        if (keepAspectRatio) {
            float s = Math.min(width / (float) bm.getWidth(), height / (float) bm.getHeight());
            width = Math.max(1, Math.round(bm.getWidth() * s));
            height = Math.max(1, Math.round(bm.getHeight() * s));
        }
        b.setObject(Bitmap.createScaledBitmap(bm, width, height, true));
        return b;
    }

    // ---- dialogs and messages ----
    private static Activity activity(BA ba) {
        Activity a = ba.uiActivity();
        if (a == null) throw new RuntimeException("No activity to show the dialog on.");
        return a;
    }
    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }
    /** Shows the dialog; the answer raises msgbox_result(DialogResponse) on ba, the dialog being the sender. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity(ba)).setMessage(message).setTitle(title).setCancelable(cancelable);
        final AlertDialog[] d = new AlertDialog[1];
        android.content.DialogInterface.OnClickListener click = (x, which) -> ba.raiseEvent2(d[0], true, "msgbox_result", false, which);
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        Bitmap bmp = icon == null ? null : icon.getObjectOrNull();
        if (bmp != null) b.setIcon(new BitmapDrawable(BA.applicationContext.getResources(), bmp));
        b.setOnCancelListener(x -> ba.raiseEvent2(d[0], true, "msgbox_result", false, DialogResponse.CANCEL));
        d[0] = b.create();
        Msgbox.track(d[0]);
        d[0].show();
        return d[0];
    }
    /** Shows the items; choosing one raises inputlist_result(index) on ba, cancelling raises DialogResponse.CANCEL. */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = BA.ObjectToCharSequence(items.Get(i));
        final AlertDialog[] d = new AlertDialog[1];
        AlertDialog.Builder b = new AlertDialog.Builder(activity(ba)).setTitle(title).setCancelable(cancelable)
                .setSingleChoiceItems(texts, checkedItem, (x, which) -> {
                    x.dismiss();
                    ba.raiseEvent2(d[0], true, "inputlist_result", false, which);
                })
                .setOnCancelListener(x -> ba.raiseEvent2(d[0], true, "inputlist_result", false, DialogResponse.CANCEL));
        d[0] = b.create();
        Msgbox.track(d[0]);
        d[0].show();
        return d[0];
    }
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(activity(ba));
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        Msgbox.track(progress);
        progress.show();
    }
    public static void ProgressDialogHide() {
        if (progress != null) progress.dismiss();
        progress = null;
    }
    /** Nothing to do: the main looper runs the pending messages once the current sub returns. */
    public static void DoEvents() {
    }

    // ---- activities and subs ----
    /** Starts an activity given by its class, its module name, an Intent or an IntentWrapper. */
    public static void StartActivity(BA ba, Object activity) {
        Activity from = ba.uiActivity();
        Context ctx = from != null ? from : BA.applicationContext;
        Intent i;
        if (activity instanceof Intent) i = (Intent) activity;
        else if (activity instanceof AbsObjectWrapper) i = (Intent) ((AbsObjectWrapper<?>) activity).getObject();
        else i = new Intent(ctx, activity instanceof Class ? (Class<?>) activity : moduleClass(String.valueOf(activity)));
        if (from == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }
    private static Class<?> moduleClass(String name) {
        try {
            return Class.forName(BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
    private static Method findSub(Object component, String sub) {
        if (component == null) return null;
        Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
        String name = "_" + sub.toLowerCase(BA.cul);
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
        return null;
    }
    /** Calls sub on a module: a class instance (through callSub first), or the class of an activity/service/code module. */
    public static Object callSub(BA ba, Object component, String sub, Object... args) {
        if (component instanceof String) component = moduleClass((String) component);
        if (component instanceof BA.SubDelegator) {
            try {
                Object r = ((BA.SubDelegator) component).callSub(sub, null, args);
                if (r != BA.SubDelegator.SubNotFound) return r;
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }
        Method m = findSub(component, sub);
        return m == null ? null : BA.invoke(m, Modifier.isStatic(m.getModifiers()) ? null : component, null, args);
    }
    public static Object CallSubNew(BA ba, Object component, String sub) { return callSub(ba, component, sub); }
    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) { return callSub(ba, component, sub, arg1); }
    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) { return callSub(ba, component, sub, arg1, arg2); }
    /** A receiver that hasn't run yet is started first with a plain broadcast to it, as B4A does. */
    public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
        BA.handler.post(() -> {
            if (component instanceof Class && android.content.BroadcastReceiver.class.isAssignableFrom((Class<?>) component)) {
                try {
                    Class<?> c = (Class<?>) component;
                    if (c.getField("processBA").get(null) == null)
                        ((android.content.BroadcastReceiver) c.newInstance()).onReceive(BA.applicationContext, new android.content.Intent(BA.applicationContext, c));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Before the sub is called, only a receiver class that has not run is started. An
            // activity or service class is called without being started or brought to the front,
            // whereas B4A's CallSubDelayed starts or resumes a module that is not running.
            callSub(ba, component, sub);
        });
    }
    public static boolean SubExists(BA ba, Object component, String sub) { return findSub(component, sub) != null; }
    public static Object Sender(BA ba) { return BA.senderHolder.get(); }
    public static Exception LastException(BA ba) { return BA.getLastException(); }

    // ---- resumable subs ----
    /** Registers rs to be resumed by the next `event` raised to ba's module (or by `sender`, when given). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) { BA.addWait(event, ba, rs, sender); }
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> BA.resume(rs, ba, null, null), ms);
    }
    /** Raises `complete` (with the result) to whoever waits on this sub's ResumableSubWrapper, after the caller has registered. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object result) {
        BA.handler.post(() -> BA.resumeWaiting("complete", null, rs, new Object[] {result}));
    }
}
