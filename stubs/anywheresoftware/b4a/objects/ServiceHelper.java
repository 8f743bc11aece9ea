// Stand-in for the B4A runtime's ServiceHelper: written from its callers (the starter service and the activities' boilerplate).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;
    public ServiceHelper(Service service) { this.service = service; }
    private static boolean installed;

    /** Raises the starter's Application_Error(Error, StackTrace) for an uncaught exception; the previous handler gets it when the sub returns True. */
    public static void init() {
        if (installed) return;
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            B4AException error = new B4AException();
            error.setObject(e);
            Object handled = true;
            try {
                BA starter = (BA) Class.forName(BA.applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
                if (starter != null) handled = starter.raiseEvent(null, "application_error", error, Log.getStackTraceString(e));
            } catch (ReflectiveOperationException ignored) { // no starter: the previous handler gets it
            }
            if (Boolean.TRUE.equals(handled) && previous != null) previous.uncaughtException(t, e);
        });
    }
    /** This stand-in never puts a service in the automatic foreground mode, so there is nothing to stop. */
    public void StopAutomaticForeground() {
    }

    /**
     * Makes sure the app's `starter` service is created before any activity or receiver runs its code:
     * the activities' layout waits are kept until the starter's onCreate calls runWaitForLayouts.
     */
    public static class StarterHelper {
        static boolean created;
        static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        /** Returns true when the starter already runs (the caller posts its layout wait itself); otherwise the wait runs after the starter's onCreate. */
        public static boolean startFromActivity(Activity activity, BA processBA, Object waitForLayout, boolean dontWait) {
            if (created) return true;
            waitForLayouts.add((Runnable) waitForLayout);
            start(activity, null);
            return false;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Object baClass) {
            start(context, intent);
        }

        /**
         * Asks Android to start the starter. A host that only records the request (Robolectric) never creates the service,
         * so if it has not been created once the main looper gets to it, it is created and started here in this process.
         */
        static void start(Context context, Intent intent) {
            final Class<?> starter;
            try {
                starter = Class.forName(context.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                created = true;
                runWaitForLayouts();
                return;
            }
            final Intent in = intent != null ? intent : new Intent(context, starter);
            final Context app = context.getApplicationContext();
            app.startService(in);
            BA.handler.post(() -> {
                if (created) return;
                try {
                    Service s = (Service) starter.getDeclaredConstructor().newInstance();
                    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(s, app);
                    s.onCreate();
                    s.onStartCommand(in, 0, 1);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }

        /** Called at the end of the starter's onCreate: posts the waiting activities' layout waits. False when nothing waited. */
        public static boolean runWaitForLayouts() {
            created = true;
            boolean any = !waitForLayouts.isEmpty();
            for (Runnable r : waitForLayouts) BA.handler.post(r);
            waitForLayouts.clear();
            return any;
        }

        /** Runs the start once the starter has been created; false tells the starter to keep it as a layout wait. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!created) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) { waitForLayouts.add(r); }
        public static void removeWaitForLayout() { waitForLayouts.clear(); }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(intent);
            return iw;
        }
    }
}
