// Stand-in for B4A's Notification (Core library): written from its callers, on android.app.Notification.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Builds an android Notification on a channel named "default"; B4A's Notification also has
 * SetInfo, SetInfo2, Cancel, Sound, Vibrate and Light, which this stub lacks.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private Notification.Builder builder;

    public void Initialize() {
        Context c = BA.applicationContext;
        NotificationManager nm = c.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT));
        builder = new Notification.Builder(c, "default").setAutoCancel(true);
        setIcon("icon");
    }
    /** Name of a drawable of the app; the platform's info icon when the app has none of that name. */
    public void setIcon(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName());
        builder.setSmallIcon(id != 0 ? id : android.R.drawable.ic_dialog_info);
    }
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Class<?> activity) {
        Context c = BA.applicationContext;
        builder.setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(c, 0,
                new Intent(c, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }
    public void Notify(int id) {
        if (getObjectOrNull() == null) setObject(builder.build());
        BA.applicationContext.getSystemService(NotificationManager.class).notify(id, getObject());
    }
}
