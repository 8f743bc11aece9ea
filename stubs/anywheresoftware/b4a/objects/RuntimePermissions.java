// Stand-in for B4A's RuntimePermissions library: written from its callers, on Android's permission API.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The answer comes as Activity_PermissionResult(Permission, Result) through the activity's onRequestPermissionsResult. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.uiActivity();
        boolean granted = Check(permission);
        if (a == null) ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, granted});
        else if (granted) BA.handler.post(() -> a.onRequestPermissionsResult(1, new String[] {permission}, new int[] {PackageManager.PERMISSION_GRANTED}));
        else a.requestPermissions(new String[] {permission}, 1);
    }

    /** A folder of the app's external files dir (made if missing). */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File d = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
        d.mkdirs();
        return d.getAbsolutePath();
    }
}
