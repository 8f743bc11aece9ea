// Stand-in for the B4A library StateManager (code module), written from its callers: keeps the values of an activity's views.
package br.com.as2.cadastroalunos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class statemanager {
    /** name -> {save time, view values...}; "setting:" + key -> value. Kept in the file state.dat by _flushstates. */
    static HashMap<String, Object> states;

    @SuppressWarnings("unchecked")
    static HashMap<String, Object> states() {
        if (states == null) {
            states = new HashMap<>();
            if (File.Exists(File.getDirInternal(), "state.dat"))
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new java.io.File(File.getDirInternal(), "state.dat")))) {
                    states = (HashMap<String, Object>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    BA.LogInfo("statemanager: " + e);
                }
        }
        return states;
    }

    /** Saves the views' values of an activity under a name, or (with a key as first argument) one setting. */
    public static void _savestate(BA ba, Object activityOrKey, String name) {
        if (activityOrKey instanceof String) {
            states().put("setting:" + activityOrKey, name);
            return;
        }
        ArrayList<Object> l = new ArrayList<>();
        l.add(System.currentTimeMillis());
        walk((View) ((AbsObjectWrapper<?>) activityOrKey).getObject(), l, null);
        states().put(name.toLowerCase(BA.cul), l);
    }

    /** Restores the values saved under the name, unless they are older than validMinutes (0 = no limit). */
    @SuppressWarnings("unchecked")
    public static boolean _loadstate(BA ba, ActivityWrapper activity, String name, int validMinutes) {
        ArrayList<Object> l = (ArrayList<Object>) states().get(name.toLowerCase(BA.cul));
        if (l == null || validMinutes > 0 && (Long) l.get(0) + validMinutes * 60000L < System.currentTimeMillis()) return false;
        Iterator<Object> it = l.iterator();
        it.next();
        walk(activity.getObject(), null, it);
        return true;
    }

    /**
     * Only text fields, check-type buttons and spinners keep their values here; other views that
     * the StateManager module also saves, such as seek bars, tab hosts and scroll positions, are
     * skipped.
     */
    static void walk(View v, ArrayList<Object> save, Iterator<Object> load) {
        if (load != null && !load.hasNext()) return;
        if (v instanceof EditText) {
            if (save != null) save.add(((EditText) v).getText().toString());
            else ((EditText) v).setText(String.valueOf(load.next()));
        } else if (v instanceof CompoundButton) {
            if (save != null) save.add(((CompoundButton) v).isChecked());
            else ((CompoundButton) v).setChecked(Boolean.TRUE.equals(load.next()));
        } else if (v instanceof Spinner) {
            if (save != null) save.add(((Spinner) v).getSelectedItemPosition());
            else ((Spinner) v).setSelection((Integer) load.next());
        } else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), save, load);
    }

    public static void _clearstate(BA ba, String name) { states().remove(name.toLowerCase(BA.cul)); }

    public static void _flushstates(BA ba) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new java.io.File(File.getDirInternal(), "state.dat")))) {
            out.writeObject(states());
        }
    }
}
