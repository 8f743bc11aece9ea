// Stand-in for B4A's PreferenceActivity library: written from its callers, on Android's default SharedPreferences.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;
import anywheresoftware.b4a.BA;

public class preferenceactivity {
    public static class PreferenceManager {
        private static SharedPreferences p() {
            return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
        }
        /** "" when the key is missing. */
        public String GetString(String key) { return p().getString(key, ""); }
        public void SetString(String key, String value) { p().edit().putString(key, value).apply(); }
        public void SetBoolean(String key, boolean value) { p().edit().putBoolean(key, value).apply(); }
        /** False when the key is missing. */
        public boolean GetBoolean(String key) { return p().getBoolean(key, false); }
        public anywheresoftware.b4a.objects.collections.Map GetAll() {
            anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
            m.Initialize();
            for (java.util.Map.Entry<String, ?> e : p().getAll().entrySet()) m.Put(e.getKey(), e.getValue());
            return m;
        }
    }
}
