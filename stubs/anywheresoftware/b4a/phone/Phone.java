// Stand-in for B4A's Phone library: written from its callers, on Android's Build, Settings, InputMethodManager and Intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.io.InputStream;

public class Phone {
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getModel() { return Build.MODEL; }
    public static String getProduct() { return Build.PRODUCT; }
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }
    public static String GetSettings(String name) { return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name); }

    public static void HideKeyboard(ActivityWrapper activity) {
        BA.applicationContext.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }

    /** Lets the user pick a content; raises <event>_Result(Success, Dir, FileName) with Dir "ContentDir" and the Uri as FileName. */
    public static class ContentChooser {
        private String event;

        public void Initialize(String eventName) { event = eventName.toLowerCase(); }
        public boolean IsInitialized() { return event != null; }
        public void Show(BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType);
            ba.startActivityForResult((IOnActivityResult) (code, data) -> {
                boolean ok = code == Activity.RESULT_OK && data != null && data.getData() != null;
                ba.raiseEvent(this, event + "_result", ok, ok ? "ContentDir" : "", ok ? data.getData().toString() : "");
            }, Intent.createChooser(i, title));
        }
    }

    /** Reads the device log in a thread and raises <event>_LogCatData(Buffer, Length) for each chunk. */
    public static class LogCat {
        private static Process process;

        public static void LogCatStart(BA ba, String[] args, String eventName) {
            java.util.ArrayList<String> cmd = new java.util.ArrayList<>();
            cmd.add("logcat");
            for (String a : args) if (!a.isEmpty()) cmd.add(a);
            try {
                process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            } catch (java.io.IOException e) {
                return; // no logcat on this system
            }
            InputStream in = process.getInputStream();
            new Thread(() -> {
                byte[] b = new byte[4096];
                try {
                    for (int n; (n = in.read(b)) > 0; )
                        ba.raiseEventFromDifferentThread(null, null, 0, eventName.toLowerCase() + "_logcatdata", false, new Object[] {b.clone(), n});
                } catch (java.io.IOException e) { /* stopped */ }
            }).start();
        }

        public static void LogCatStop() { if (process != null) process.destroy(); }
    }
}
