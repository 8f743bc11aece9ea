// Stand-in for the B4X class NB6 (notification builder), written from its callers over android.app.Notification.Builder.
package br.com.as2.cadastroalunos;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    Notification.Builder builder;

    /** importance: "MIN", "LOW", "DEFAULT" or "HIGH"; the channel is created when missing. */
    public nb6 _initialize(BA ba, String channelId, String channelName, String importance) {
        this.ba = ba;
        int i = importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : importance.equals("LOW") ? NotificationManager.IMPORTANCE_LOW
                : importance.equals("MIN") ? NotificationManager.IMPORTANCE_MIN : NotificationManager.IMPORTANCE_DEFAULT;
        BA.applicationContext.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, channelName, i));
        builder = new Notification.Builder(BA.applicationContext, channelId);
        return this;
    }

    public nb6 _setautocancel(boolean b) {
        builder.setAutoCancel(b);
        return this;
    }

    public nb6 _setsmallicon(CanvasWrapper.BitmapWrapper icon) {
        builder.setSmallIcon(Icon.createWithBitmap(icon.getObject()));
        return this;
    }

    /** Only one size of notification exists here. */
    public nb6 _setsize(String size) { return this; }

    @SuppressWarnings("deprecation")
    public void _setpriority(int priority) { builder.setPriority(priority); }

    public void _setcolor(int color) { builder.setColor(color); }

    /** The small image shows as the large icon; the big one when the notification is expanded. */
    public void _setlargeimage(CanvasWrapper.BitmapWrapper small, CanvasWrapper.BitmapWrapper big, CharSequence title, CharSequence text) {
        builder.setLargeIcon(small.getObject()).setContentText(text).setStyle(new Notification.BigPictureStyle().bigPicture(big.getObject()).setBigContentTitle(title).setSummaryText(text));
    }

    /** The text shown when the notification is expanded. */
    public void _settext(String title, String summary, String text) {
        builder.setContentText(text).setStyle(new Notification.BigTextStyle().setBigContentTitle(title).setSummaryText(summary).bigText(text));
    }

    /** Builds the notification (an empty text keeps the one set before); tapping it starts the activity with the tag as the intent's "Notification_Tag" extra. */
    public NotificationWrapper _show(String title, String text, String tag, Class<?> activity) {
        Intent in = new Intent(BA.applicationContext, activity).putExtra("Notification_Tag", tag).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!text.isEmpty()) builder.setContentText(text);
        builder.setContentTitle(title).setContentIntent(PendingIntent.getActivity(BA.applicationContext, tag.hashCode(), in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationWrapper n = new NotificationWrapper();
        n.setObject(builder.build());
        return n;
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
