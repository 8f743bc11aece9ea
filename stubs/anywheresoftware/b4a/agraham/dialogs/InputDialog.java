// Stand-in for agraham's Dialogs library: written from its callers, on AlertDialog, EditText, DatePicker and TimePicker.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.util.Calendar;

/** B4A's modal Show cannot block Robolectric's main looper: Show returns CANCEL at once and, like ShowAsync, raises
 *  Dialog_Result(Response) when the dialog closes (sender: the returned value; for ShowAsync the dialog). */
class Dlg {
    AlertDialog dialog;
    int response;

    static Context ctx(BA ba) { return ba.uiActivity() != null ? ba.uiActivity() : ba.context; }

    /** Shows the dialog; closing it calls answered() and raises dialog_result(Response) with the sender. */
    AlertDialog show(BA ba, Object sender, String message, String title, String positive, String cancel, String negative, Bitmap icon, boolean cancelable, View view) {
        Context c = ctx(ba);
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setCancelable(cancelable).setView(view);
        if (!message.isEmpty()) b.setMessage(message);
        if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
        android.content.DialogInterface.OnClickListener l = (d, which) -> response = which;
        if (!positive.isEmpty()) b.setPositiveButton(positive, l);
        if (!cancel.isEmpty()) b.setNeutralButton(cancel, l);
        if (!negative.isEmpty()) b.setNegativeButton(negative, l);
        response = DialogResponse.CANCEL;
        b.setOnDismissListener(d -> { answered(); ba.raiseEvent(sender, "dialog_result", response); });
        return dialog = b.show();
    }
    void answered() { }
}

public class InputDialog extends Dlg {
    private EditText edit;

    public Object getInput() { return edit.getText().toString(); }
    public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
        edit = new EditText(ctx(ba));
        show(ba, this, message, title, positive, cancel, negative, icon, cancelable, edit);
        return this;
    }

    /** A dialog showing a view of the caller. */
    public static class CustomDialog2 extends Dlg {
        private View view;
        private int width, height;

        public void AddView(View view, int width, int height) { this.view = view; this.width = width; this.height = height; }
        public int Show(String title, String positive, String cancel, String negative, BA ba, Object icon) {
            open(ba, DialogResponse.CANCEL, title, positive, cancel, negative, (Bitmap) icon, true);
            return DialogResponse.CANCEL;
        }
        public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
            open(ba, this, title, positive, cancel, negative, icon, cancelable);
            return this;
        }
        private void open(BA ba, Object sender, String title, String positive, String cancel, String negative, Bitmap icon, boolean cancelable) {
            BALayout box = new BALayout(ctx(ba));
            box.addView(view, new BALayout.LayoutParams(0, 0, width, height));
            show(ba, sender, "", title, positive, cancel, negative, icon, cancelable, box);
        }
    }

    /** A dialog whose panel the caller fills after Dialog_Ready(DialogPanel). */
    public static class CustomLayoutDialog extends Dlg {
        private final PanelWrapper panel = new PanelWrapper();
        private int used;

        public void ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
            panel.Initialize(ba, "");
            BALayout box = new BALayout(ctx(ba));
            box.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
            DisplayMetrics m = ctx(ba).getResources().getDisplayMetrics();
            used = (int) (m.density * ((title.isEmpty() ? 0 : 64) + ((positive + cancel + negative).isEmpty() ? 0 : 56)));
            show(ba, this, "", title, positive, cancel, negative, icon, cancelable, box);
            SetSize(m.widthPixels * 0.9, m.heightPixels * 0.8);
            ba.raiseEventFromDifferentThread(this, null, 0, "dialog_ready", false, new Object[] {panel});
        }
        /** Dialog size in pixels; the panel gets it less the title and button rows. */
        public void SetSize(double width, double height) {
            dialog.getWindow().setLayout((int) width, (int) height);
            panel.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, (int) width, (int) height - used));
        }
        public void CloseDialog(BA ba, int response) {
            this.response = response;
            dialog.dismiss();
        }
    }

    public static class DateDialog extends Dlg {
        public boolean ShowCalendar = true;
        private long ticks = System.currentTimeMillis();
        private DatePicker picker;

        public long getDateTicks() { return ticks; }
        public void setDateTicks(long ticks) { this.ticks = ticks; }
        /** Raises Dialog_Result(Response) with this dialog as the sender. */
        public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            picker = new DatePicker(ctx(ba));
            picker.setCalendarViewShown(ShowCalendar);
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            show(ba, this, message, title, positive, cancel, negative, icon, cancelable, picker);
            return this;
        }
        @Override void answered() {
            if (response != DialogResponse.POSITIVE) return;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            ticks = c.getTimeInMillis();
        }
    }

    public static class TimeDialog extends Dlg {
        private int hour, minute;
        private boolean is24;
        private TimePicker picker;

        public int getHour() { return hour; }
        public int getMinute() { return minute; }
        public void setIs24Hours(boolean is24) { this.is24 = is24; }
        public void setTimeTicks(long ticks) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }
        public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
            picker = new TimePicker(ctx(ba));
            picker.setIs24HourView(is24);
            picker.setHour(hour);
            picker.setMinute(minute);
            show(ba, this, message, title, positive, cancel, negative, icon, cancelable, picker);
            return this;
        }
        @Override void answered() {
            if (response == DialogResponse.POSITIVE) { hour = picker.getHour(); minute = picker.getMinute(); }
        }
    }
}
