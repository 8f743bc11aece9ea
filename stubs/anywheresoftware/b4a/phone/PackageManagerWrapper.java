// Stand-in for B4A's PackageManager (Phone library): written from its callers, on Android's PackageManager.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;

public class PackageManagerWrapper {
    /** The package's launch intent; not initialized when the package is not installed. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper w = new IntentWrapper();
        Intent i = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (i != null) w.setObject(i);
        return w;
    }

    /** The components ("package/class") of the activities that handle the intent. */
    public List QueryIntentActivities(Object intent) {
        ArrayList<Object> names = new ArrayList<>();
        for (ResolveInfo r : BA.applicationContext.getPackageManager().queryIntentActivities((Intent) intent, 0))
            names.add(r.activityInfo.packageName + "/" + r.activityInfo.name);
        List l = new List();
        l.setObject(names);
        return l;
    }
}
