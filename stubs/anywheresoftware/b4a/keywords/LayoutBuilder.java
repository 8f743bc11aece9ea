// Stand-in for the B4A runtime's LayoutBuilder: written from its callers and the designer scripts.
// A layout is assets/layouts/<name>.json: {"views":[{"name","type","parent","left","top","width","height","text","hint","visible","props"}]}
// (sizes in dip, parents listed before their children, parent "" = the panel the layout is loaded into).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class LayoutBuilder {
    private static double rate, scale = 1;

    public static class ViewWrapperAndAnchor {
        @SuppressWarnings("rawtypes")
        public ViewWrapper vw;
        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    /** Creates the layout's views in parent, binds them to the loading module's fields and runs its designer script. */
    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
        try {
            String lname = name.toLowerCase(BA.cul);
            float density = ba.context.getResources().getDisplayMetrics().density;
            JSONArray views;
            try (InputStream in = ba.context.getAssets().open("layouts/" + lname + ".json")) {
                views = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("views");
            }
            Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.uiActivity();
            LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<>();
            HashMap<String, ViewGroup> containers = new HashMap<>();
            ArrayList<Object[]> customViews = new ArrayList<>();
            for (int i = 0; i < views.length(); i++) {
                JSONObject j = views.getJSONObject(i);
                String vname = j.getString("name"), type = j.getString("type"), key = vname.toLowerCase(BA.cul);
                String p = j.optString("parent", "").toLowerCase(BA.cul);
                ViewGroup into = p.isEmpty() ? parent : containers.get(p);
                Class<?> wc = wrapperClass(type);
                ViewWrapper<?> w = (ViewWrapper<?>) (wc != null ? wc : wrapperClass("Panel")).getDeclaredConstructor().newInstance();
                Object bound = w;
                if (wc == null) {
                    bound = Class.forName(type).getDeclaredConstructor().newInstance();
                    method(bound, "_initialize").invoke(bound, ba, module, vname);
                    customViews.add(new Object[] {bound, w, j});
                }
                w.Initialize(ba, wc == null ? "" : vname);
                View v = w.getObject();
                if (v instanceof TextView && j.has("text")) ((TextView) v).setText(j.getString("text"));
                if (v instanceof TextView && j.has("hint")) ((TextView) v).setHint(j.getString("hint"));
                if (!j.optBoolean("visible", true)) v.setVisibility(View.GONE);
                into.addView(v, new BALayout.LayoutParams(dip(j, "left", density), dip(j, "top", density), dip(j, "width", density), dip(j, "height", density)));
                containers.put(key, container(w));
                map.put(key, new ViewWrapperAndAnchor(w));
                bind(module, key, bound, v);
            }
            scale = 1;
            Class<?> script = null;
            try {
                script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + lname);
            } catch (ClassNotFoundException e) {
                // a layout without a designer script
            }
            // Only the script's LS_general method runs here. B4A also runs the script written for
            // the layout variant it chooses for the device, and this stub never calls that script.
            if (script != null)
                method(script, "LS_general").invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), map, width, height, density);
            for (Object[] c : customViews) {
                JSONObject j = (JSONObject) c[2];
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                lbl.getObject().setText(j.optString("text", ""));
                Map props = new Map();
                props.Initialize();
                JSONObject jp = j.optJSONObject("props");
                if (jp != null) for (Iterator<String> it = jp.keys(); it.hasNext(); ) {
                    String k = it.next();
                    props.Put(k, jp.get(k));
                }
                Method m = method(c[0], "_designercreateview");
                m.invoke(c[0], BA.convert(((ViewWrapper<?>) c[1]).getObject(), m.getParameterTypes()[0]), lbl, props);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException("Loading layout " + name, e);
        }
    }

    /** The view wrapper class of a designer type; null for a custom view class (one with _designercreateview). */
    private static Class<?> wrapperClass(String type) {
        String n = type.equals("CheckBox") || type.equals("RadioButton") ? "CompoundButtonWrapper$" + type + "Wrapper" : type + "Wrapper";
        try {
            if (!type.contains(".")) return Class.forName("anywheresoftware.b4a.objects." + n);
            Class<?> c = Class.forName(type);
            for (Method m : c.getMethods()) if (m.getName().equals("_designercreateview")) return null;
            return c;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Unknown view type " + type, e);
        }
    }

    private static Method method(Object o, String name) {
        for (Method m : (o instanceof Class ? (Class<?>) o : o.getClass()).getMethods()) if (m.getName().equals(name)) return m;
        throw new RuntimeException(name + " not found in " + o);
    }

    private static int dip(JSONObject j, String k, float density) {
        double v = j.optDouble(k, 0);
        return v < 0 ? (int) v : (int) (v * density);
    }

    /** Where children of this view go: a ScrollView's inner panel, or the view itself. */
    private static ViewGroup container(ViewWrapper<?> w) throws Exception {
        try {
            return (ViewGroup) ((AbsObjectWrapper<?>) w.getClass().getMethod("getPanel").invoke(w)).getObject();
        } catch (NoSuchMethodException e) {
            return w.getObject() instanceof ViewGroup ? (ViewGroup) w.getObject() : null;
        }
    }

    /** Sets the module's field _<name> (static or not) to the view, wrapped in the field's type. */
    private static void bind(Object module, String key, Object bound, View v) throws Exception {
        if (module == null) return;
        Field f;
        try {
            f = module.getClass().getField("_" + key);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object value = f.getType().isInstance(bound) ? bound : BA.convert(v, f.getType());
        f.set(Modifier.isStatic(f.getModifiers()) ? null : module, value);
    }

    // ---- designer script support ----
    private static DisplayMetrics metrics() { return BA.applicationContext.getResources().getDisplayMetrics(); }

    /** B4A's AutoScaleRate: scale = 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static void setScaleRate(double r) {
        DisplayMetrics dm = metrics();
        rate = r;
        scale = 1 + r * ((dm.widthPixels + dm.heightPixels) / (750.0 * dm.density) - 1);
    }
    public static double getScaleRate() { return rate; }

    /** Diagonal of the screen in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = metrics();
        return Math.sqrt((double) dm.widthPixels * dm.widthPixels + (double) dm.heightPixels * dm.heightPixels) / DisplayMetrics.DENSITY_DEFAULT / dm.density;
    }

    /** B4A's AutoScaleAll: scales the place, size and text size of every view by the current scale. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        if (scale == 1) return;
        for (ViewWrapperAndAnchor a : views.values()) {
            View v = (View) a.vw.getObject();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof BALayout.LayoutParams) {
                ((BALayout.LayoutParams) lp).left *= scale;
                ((BALayout.LayoutParams) lp).top *= scale;
            }
            if (lp.width > 0) lp.width *= scale;
            if (lp.height > 0) lp.height *= scale;
            v.setLayoutParams(lp);
            if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * scale));
        }
    }
}
