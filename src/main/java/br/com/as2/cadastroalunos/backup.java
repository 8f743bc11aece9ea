/*
 * Runs the backup screen. On create it loads the "backup" layout, builds a custom action bar,
 * composes a time-stamped backup file name and sets up the SQLite backup helper, which writes to
 * the shared directory. Tapping the backup button runs a resumable flow. It warns when the student
 * table is empty, closes the shared database, asks the helper to write the backup (trying twice),
 * stores the time, reopens the database and shows a dialog panel. From that panel the file can be
 * shared through a SEND intent or saved through a CREATE_DOCUMENT picker; both start activities
 * through the process BA and wait for the "ion_event" callback. The Android lifecycle methods
 * forward to the BA runtime, which calls the static underscore subs, and those reach views through
 * mostCurrent.
 */
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance of this activity and outlive it, while the view
 * wrappers and helpers below belong to the current instance and are rebuilt by _globals.
 */
public class backup extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in a real onPause; every static sub dereferences
	 * it, so they must run only while an instance is current.
	 */
	public static backup mostCurrent;
	/**
	 * Reset to false on every onCreate and set to true by WaitForLayout once the layout has a
	 * nonzero width, so the create sequence runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of this process has been raised, and is
	 * passed to that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process; later instances reuse it and finish the
	 * instance recorded in previousOne instead.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Recorded by onPause when the activity is not finishing and cleared in onDestroy, so a later
     * onCreate can finish a stale instance that differs from itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Null means the sub table has not been checked yet; the result is cached on the first key
     * event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public br.com.as2.cadastroalunos.clsactionbar _actionbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbackup = null;
public br.com.as2.cadastroalunos.clssqlitebackup _sqlitebackup = null;
/**
 * Holds no extension; ".dbbkp" is appended wherever the name is used. _preparebackupname builds it
 * from the 9-character prefix, an 8-digit date and a 4-digit time, giving 21 characters.
 */
public static String _backupname = "";
public static String _backuppath = "";
public static String _backuptimestamp = "";
/**
 * Set to 5 by _preparebackupname just before it is handed to the backup helper's initialize.
 */
public static int _maxbackups = 0;
/**
 * Replaced by a new event proxy each time _startactivityforresult runs, so only the latest started
 * activity is tracked here.
 */
public static Object _ion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbkpname = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivinfo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfofotos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaviso = null;
/**
 * Shown after a backup attempt reports success; while it is visible, _activity_keypress closes it
 * instead of leaving the screen.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pdialogobackup = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroalunos.main _main = null;
public br.com.as2.cadastroalunos.starter _starter = null;
public br.com.as2.cadastroalunos.historico _historico = null;
public br.com.as2.cadastroalunos.funcoes _funcoes = null;
public br.com.as2.cadastroalunos.listaprofessores _listaprofessores = null;
public br.com.as2.cadastroalunos.listacursos _listacursos = null;
public br.com.as2.cadastroalunos.listaturmas _listaturmas = null;
public br.com.as2.cadastroalunos.actchooseimage _actchooseimage = null;
public br.com.as2.cadastroalunos.assinatura3 _assinatura3 = null;
public br.com.as2.cadastroalunos.atualiza _atualiza = null;
public br.com.as2.cadastroalunos.calendario _calendario = null;
public br.com.as2.cadastroalunos.camera1 _camera1 = null;
public br.com.as2.cadastroalunos.cholidays _cholidays = null;
public br.com.as2.cadastroalunos.dbutils _dbutils = null;
public br.com.as2.cadastroalunos.display _display = null;
public br.com.as2.cadastroalunos.editcad _editcad = null;
public br.com.as2.cadastroalunos.editturma _editturma = null;
public br.com.as2.cadastroalunos.exportar _exportar = null;
public br.com.as2.cadastroalunos.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroalunos.importar _importar = null;
public br.com.as2.cadastroalunos.importarcontatos _importarcontatos = null;
public br.com.as2.cadastroalunos.listagem _listagem = null;
public br.com.as2.cadastroalunos.msgerro _msgerro = null;
public br.com.as2.cadastroalunos.opcoes _opcoes = null;
public br.com.as2.cadastroalunos.receiverjobs _receiverjobs = null;
public br.com.as2.cadastroalunos.relataniv _relataniv = null;
public br.com.as2.cadastroalunos.relatorio _relatorio = null;
public br.com.as2.cadastroalunos.restaura _restaura = null;
public br.com.as2.cadastroalunos.scalexy _scalexy = null;
public br.com.as2.cadastroalunos.statemanager _statemanager = null;
public br.com.as2.cadastroalunos.sticker1 _sticker1 = null;
public br.com.as2.cadastroalunos.sticker2 _sticker2 = null;
public br.com.as2.cadastroalunos.themecolors _themecolors = null;
public br.com.as2.cadastroalunos.transfere _transfere = null;
public br.com.as2.cadastroalunos.utils _utils = null;
public br.com.as2.cadastroalunos.b4xcollections _b4xcollections = null;
public br.com.as2.cadastroalunos.b4xpages _b4xpages = null;
public br.com.as2.cadastroalunos.httputils2service _httputils2service = null;
public br.com.as2.cadastroalunos.xuiviewsutils _xuiviewsutils = null;

    /**
     * Runs on every instance creation but only prepares the window; the real create work waits for
     * the first layout pass in WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process, so the sub table is
		// loaded and the device scale is set once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.backup");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// The stale instance is finished only if it is still alive and is not this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (backup).");
				p.finish();
			}
		}
        // Keeps the activity marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to the previous instance's BA so nothing reaches it before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout polling runnable is posted here only when startFromActivity returns true;
        // otherwise this method does not post it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the measured size and
	 * runs afterFirstLayout once, and it stops early if that already happened or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root layout keeps these
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process globals and then instance globals, and
	 * raises activity_create followed by activity_resume. Globals must come before activity_create
	 * because they allocate the wrappers that LoadLayout fills.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.backup");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL only for the first instance and CREATE for each one, then
        // reinitializes the wrapper against the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.backup", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (backup) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become current while activity_create ran; in that case this
		// one does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (backup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection so items added during
        // create are built; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
public static Class<?> getObject() {
		return backup.class;
	}
	/**
	 * Collects menu items, creating the list on first use; they become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button only when a handler sub exists, lets a hook take over, and otherwise
	 * adds each collected item with its icon, its action-bar flag on API 11 and later, and a click
	 * listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items it returns false, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lowercased with BA.cul, so an item named "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, which avoids dispatch for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus "_click" with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A hook gets the key first. When a keypress sub exists, back on API 18 and later is posted
     * and consumed at once; other keys run synchronously and reach the superclass only if the sub
     * returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for back finishes the activity
		 * and still consumes it, and any other false result returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same lookup and caching as onKeyDown, but for the key-up sub; a null or true result consumes
     * the event.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
            }
    /**
     * Skips everything until afterFirstLayout has built _activity and when this instance is no
     * longer current. Otherwise it dismisses message boxes, raises activity_pause with the
     * finishing flag, and on a real pause clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (backup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (backup) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Makes this instance current at once but raises activity_resume later through a posted
     * message, and only when create has finished.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises resume only if that same instance is still current when
     * the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (backup) Resume **");
		    if (mostCurrent != null)
		    	processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Hands the result to the BA, which delivers it to the callback registered by
     * startActivityForResult; this is how the picker and share results reach the "ion" event.
     */
    @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one event per permission, with a flag that is true when its grant result equals 0,
     * the granted code.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Runs the process globals of the main module through reflection, using the package name; any
 * failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Does nothing when the panel is already visible; otherwise it moves the panel to the top-left
 * corner and shows it.
 */
public static String  _showbackupdialog() throws Exception{
if (mostCurrent._pdialogobackup.getVisible()) {
return "";
}
mostCurrent._pdialogobackup.setLeft(0);
mostCurrent._pdialogobackup.setTop(0);
mostCurrent._pdialogobackup.setVisible(true);
return "";
}
/**
 * A solid RGB(40, 80, 200) background with zero corner radius.
 */
public static String  _actionbar_cor() throws Exception{
ColorDrawable _drawable = new ColorDrawable();
_drawable.Initialize(Colors.RGB(40, 80, 200), 0);
mostCurrent._actionbar._setbackground(_drawable.getObject());
return "";
}
/**
 * LoadLayout must run first because it fills _pnlab, whose height sizes the action bar. The backup
 * name must be prepared before the label shows it with the ".dbbkp" suffix.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("backup",mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
_create_actionbar();
mostCurrent._pdialogobackup.setVisible(false);
_preparebackupname();
mostCurrent._lbbkpname.setText(BA.ObjectToCharSequence(_backupname+".dbbkp"));
CSBuilder _i = new CSBuilder();
// Each Pop closes the most recent style and PopAll closes the rest, so only the warning word is
// bold and only the photo clause is underlined.
_i.Initialize().Bold().Append(BA.ObjectToCharSequence("ATENÇÃO:")).Pop().Append(BA.ObjectToCharSequence(" as ")).Underline().Append(BA.ObjectToCharSequence(" fotos não são incluídas no backup")).Pop().Append(BA.ObjectToCharSequence(" e devem ser copiadas manualmente.")).Append(BA.ObjectToCharSequence(" Clique em ")).Size(17).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59535))).Pop().Pop().Append(BA.ObjectToCharSequence(" para mais informações.")).PopAll();
mostCurrent._lbinfofotos.setText(BA.ObjectToCharSequence(_i.getObject()));
_i.Initialize().Append(BA.ObjectToCharSequence("O backup é sua única garantia contra perda de dados.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("* ATENÇÃO:  o arquivo de backup deve ser exportado pa"
+"ra seu e-mail ou drive virtual.")).PopAll();
mostCurrent._lblaviso.setText(BA.ObjectToCharSequence(_i.getObject()));
// Sets the system date and time patterns and recomputes the timestamp, overwriting the value
// _preparebackupname stored a moment earlier.
DateTime.setDateFormat(funcoes._getsystemdatepattern(mostCurrent.activityBA));
DateTime.setTimeFormat(funcoes._getsystemtimepattern(mostCurrent.activityBA));
_backuptimestamp = DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow());
return "";
}
/**
 * While the dialog panel is visible, any key except DEL closes it through the close button
 * handler. Otherwise back finishes the screen with a slide animation, and all other keys return
 * false so they reach the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._pdialogobackup.getVisible() && _keycode!=KeyCodes.KEYCODE_DEL) {
_btnfechabackup_click();
return true;
 };
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return true;
 };
return false;
}
/**
 * Starts with a null parent; the first resume runs until the first wait or the end of the flow.
 */
public static void  _btnbackup_click() throws Exception{
ResumableSub_btnBackup_Click rsub = new ResumableSub_btnBackup_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: each case picks the next state, and WaitFor returns so a later resume continues
 * at the stored state. While catchState is 23, exceptions jump to the failure message. States 24
 * to 27 reopen the database after both success and failure.
 */
public static class ResumableSub_btnBackup_Click extends BA.ResumableSub {
public ResumableSub_btnBackup_Click(br.com.as2.cadastroalunos.backup parent) {
this.parent = parent;
}
br.com.as2.cadastroalunos.backup parent;
CSBuilder _cs = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// An empty student table does not block the backup, but it needs confirmation first.
if (dbutils._countrecords(mostCurrent.activityBA,starter._database,"aluno","")==0L) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Color(-5103070).Bold().Append(BA.ObjectToCharSequence("ATENÇÃO!")).Pop().Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Não existem registros na tabela de alunos.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo de backup estará vazio!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja fazer o backup?")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Backup SEM dados"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
// Waits for the msgbox_result event; resume gets the clicked button code in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 28;
return;

case 28:
this.state = 4;
_result2 = (Integer) result[0];
break;

case 4:
this.state = 7;
// Any answer but the positive one ends the flow at state 6, before the database is closed.
if (_result2!=DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
// The shared connection is closed before the helper writes the backup; states 24 and 26 reopen it
// afterwards.
starter._database.Close();
break;

case 9:
this.state = 24;
// From here until state 24, a thrown exception sends the flow to state 23.
this.catchState = 23;
this.state = 11;
break;

case 11:
this.state = 12;
this.catchState = 23;
break;

case 12:
this.state = 21;
// A second save attempt runs only when the first returns false.
if (mostCurrent._sqlitebackup._createbackup(mostCurrent._lbbkpname.getText(),"")) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 21;
_showbackupdialog();
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 24;
// If this second attempt also returns false, the flow jumps to state 24, with no dialog and no
// time stored.
if (mostCurrent._sqlitebackup._createbackup(mostCurrent._lbbkpname.getText(),"")) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_showbackupdialog();
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
// Stored as milliseconds since the epoch. It is written only after a save attempt returned true,
// not when both returned false or threw.
starter._pm.SetString("lastbackup",BA.NumberToString(DateTime.getNow()));
break;

case 23:
this.state = 24;
this.catchState = 0;
// Shows a generic failure message and logs the stored exception text.
Common.MsgboxAsync(BA.ObjectToCharSequence("Falha  ao efetuar o Backup"),BA.ObjectToCharSequence(""),processBA);
Common.LogImpl("631129629",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 24:
this.state = 27;
this.catchState = 0;
// Reopens the database with the path and name held by the starter only when it is not already
// open.
if (!starter._database.IsInitialized()) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
starter._database.Initialize(starter._dbpath,starter._dbname,false);
break;

case 27:
this.state = -1;
break;

            }
        } catch (Exception e) {
            // With no handler set the exception propagates; otherwise the flow moves to the
            // handler state and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
    }
}
/**
 * Hides the panel before sharing the file written under the current backup name.
 */
public static String  _btncompartilhabackup_click() throws Exception{
mostCurrent._pdialogobackup.setVisible(false);
_exportbackup();
return "";
}
/**
 * Hides the panel and shows a reminder to export the backup; back and other keys reach here too
 * while the panel is up.
 */
public static String  _btnfechabackup_click() throws Exception{
mostCurrent._pdialogobackup.setVisible(false);
CSBuilder _cs = new CSBuilder();
CSBuilder _titulo = new CSBuilder();
_titulo.Initialize().Color(-5103070).Append(BA.ObjectToCharSequence("ATENÇÃO")).PopAll();
_cs.Initialize().Append(BA.ObjectToCharSequence("O backup deve ser EXPORTADO e o arquivo armazenado em E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Color(-5103070).Append(BA.ObjectToCharSequence("* Esta é a única forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_titulo.getObject()),processBA);
return "";
}
/**
 * Hides the panel and starts the save-to-document flow.
 */
public static String  _btnsalvabackup_click() throws Exception{
mostCurrent._pdialogobackup.setVisible(false);
_btnsave_click();
return "";
}
public static void  _btnsave_click() throws Exception{
ResumableSub_btnSave_Click rsub = new ResumableSub_btnSave_Click(null);
rsub.resume(processBA, null);
}
/**
 * Checks that the backup file exists in the backup path, then waits for _savefile to complete and
 * logs its Boolean result.
 */
public static class ResumableSub_btnSave_Click extends BA.ResumableSub {
public ResumableSub_btnSave_Click(br.com.as2.cadastroalunos.backup parent) {
this.parent = parent;
}
br.com.as2.cadastroalunos.backup parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Logs the existence check once before the check that acts on it.
Common.LogImpl("631588354",BA.ObjectToString(File.Exists(_backuppath,_backupname+".dbbkp")),0);
break;

case 1:
this.state = 4;
if (!File.Exists(_backuppath,_backupname+".dbbkp")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+_backupname+".dbbkp não existe!"),false);
// Shows a toast and ends the flow; nothing is copied.
return;

case 4:
this.state = -1;
// _savefile runs until its first wait and returns a wrapper; this sub resumes at state 5 when that
// flow completes.
Common.WaitFor("complete", processBA, this, _savefile(File.OpenInput(_backuppath,_backupname+".dbbkp"),"application/octet-stream",_backupname+".dbbkp"));
this.state = 5;
return;

case 5:
this.state = -1;
// The result is only logged; nothing else depends on it.
_success = (Boolean) result[0];
Common.LogImpl("631588362","File saved successfully? "+BA.ObjectToString(_success),0);
break;

            }
        }
    }
}
public static String  _create_actionbar() throws Exception{
// Offsets the title by the bar's height, leaving a square slot at the left for the back icon.
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Backup"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
// The "Home_Click" name routes taps on the arrow icon to _home_click.
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
_actionbar_cor();
return "";
}
/**
 * Pause and resume need no work here; the subs exist so the runtime's events have a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty target for the "complete" event waited on in the save flow.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static Object  _getprocessba() throws Exception{
// the class name is the text after "class " in the Class' string form
JavaObject _jo = new JavaObject();
// For this class the string form is "class br.com.as2.cadastroalunos.backup", and dropping the
// first 6 characters leaves the class name; the static processBA field is then read.
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetField("processBA");
}
/**
 * Runs from afterFirstLayout before activity_create, so LoadLayout binds to fresh wrappers; _ion
 * is not reset here because it is a process global.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._actionbar = new br.com.as2.cadastroalunos.clsactionbar();
mostCurrent._btnbackup = new ButtonWrapper();
mostCurrent._sqlitebackup = new br.com.as2.cadastroalunos.clssqlitebackup();
_backupname = "";
_backuppath = "";
_maxbackups = 0;
mostCurrent._lbbkpname = new LabelWrapper();
mostCurrent._ivinfo1 = new ImageViewWrapper();
mostCurrent._lbinfofotos = new LabelWrapper();
_backuptimestamp = "";
mostCurrent._lblaviso = new LabelWrapper();
mostCurrent._pdialogobackup = new PanelWrapper();
return "";
}
/**
 * Leaves the screen with the same slide animation as the back key.
 */
public static String  _home_click(br.com.as2.cadastroalunos.clsactionbar _as,ConcreteViewWrapper _v) throws Exception{
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return "";
}
/**
 * Switches to fixed formats only to build the name, then restores the system patterns. The name is
 * computed at create, so every backup made during one visit to the screen uses the same file name.
 */
public static String  _preparebackupname() throws Exception{
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
_backupname = "cadaluno_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow());
DateTime.setDateFormat(funcoes._getsystemdatepattern(mostCurrent.activityBA));
DateTime.setTimeFormat(funcoes._getsystemtimepattern(mostCurrent.activityBA));
_backuptimestamp = DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow());
// Backups are written to and shared from the starter's shared directory.
_backuppath = starter._fp._sharedDir;
_maxbackups = 5;
// The backup helper is set up once per activity instance; it keeps at most 5 backups.
if (Common.Not(mostCurrent._sqlitebackup.IsInitialized())) {
mostCurrent._sqlitebackup._initialize(processBA,starter._dbpath,starter._database,starter._dbpath,starter._dbname,_backuppath,true,_maxbackups);
}
// Message display is turned off on every call, and the helper reloads its backup information.
mostCurrent._sqlitebackup._setshowmessages(false);
mostCurrent._sqlitebackup._reloadbackupinfos();
return "";
}
/**
 * Empty target for the "ion" events waited on by the export and save flows.
 */
public static String  _ion_event(String _methodname,Object[] _args) throws Exception{
return "";
}
/**
 * Shows the help text with only an OK button; the result is not waited for.
 */
public static String  _ivinfo1_click() throws Exception{
Common.Msgbox2Async(BA.ObjectToCharSequence("1. Os arquivos de backup são armazenados na subpasta AS2 da pasta RAIZ do dispositivo.\n\n2. O nome automático do arquivo é gerado com base na data/hora de sua criação.\n\n3. Após criar e gravar a cópia de segurança, o botão Exportar será habilitado.\n\n4. Clique no botão Exportar para abrir a tela de exportação de dados via e-mail.\n\n5. Informe o e-mail que receberá o arquivo exportado no respectivo campo.\n\n6. Clique no botão Exportar via E-mail e selecione o aplicativo de e-mail para exportação.\n\n7. Uma mensagem padronizada será criada no aplicativo de e-mail selecionado com o arquivo de backup em anexo.\n\n8. Utilize as opções específicas do aplicativo de e-mail do dispositivo para encaminhar a mensagem.\n\n9. Confira se o arquivo foi recebido corretamente no e-mail de destino.\n"),BA.ObjectToCharSequence("Backup de Dados"),"","","OK",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
return "";
}
/**
 * Empty target for the "msgbox_result" event waited on in the backup flow.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _exportbackup() throws Exception{
ResumableSub_ExportarBackup rsub = new ResumableSub_ExportarBackup(null);
rsub.resume(processBA, null);
}
/**
 * Shares the backup through a SEND intent whose stream extra is the file URI from the starter's
 * helper. The read-permission flag lets the receiving app open that URI. It then waits for the
 * "ion" callback with the result code.
 */
public static class ResumableSub_ExportarBackup extends BA.ResumableSub {
public ResumableSub_ExportarBackup(br.com.as2.cadastroalunos.backup parent) {
this.parent = parent;
}
br.com.as2.cadastroalunos.backup parent;
IntentWrapper _i = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.PutExtra("android.intent.extra.STREAM",starter._fp._getfileuri(_backupname+".dbbkp"));
_i.PutExtra("android.intent.extra.SUBJECT",_backupname+".dbbkp");
_i.SetType("application/octet-stream");
_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
// Starting through the process BA makes the result arrive as an "ion" event rather than through
// this activity.
_startactivityforresult(_i);
Common.WaitFor("ion_event", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// result[0] is the callback method name and result[1] its arguments, where index 0 is the result
// code and index 1 the returned intent.
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 4;
// RESULT_OK only adds a log line; the share itself needs no further step.
if (Activity.RESULT_OK == BA.ObjectToNumber(_args[0])) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("631457298",BA.NumberToString(_args.length),0);
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Fetches the process BA through reflection and wraps a new "ion" event proxy implementing
 * IOnActivityResult. It then starts the intent for a result, passing that proxy as the callback.
 */
public static String  _startactivityforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessba());
_jo.RunMethod("startActivityForResult",new Object[]{_ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null),_intent.getObject()});
return "";
}
/**
 * Starts the save flow and returns it wrapped, so callers can wait for its "complete" event and
 * read the Boolean it returns.
 */
public static Common.ResumableSubWrapper  _savefile(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(null,_source,_mimetype,_title);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks the user to create a document and copies the source stream into it. It completes with true
 * only on RESULT_OK and false otherwise.
 */
public static class ResumableSub_SaveFile extends BA.ResumableSub {
public ResumableSub_SaveFile(br.com.as2.cadastroalunos.backup parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
File.InputStreamWrapper _source;
String _mimetype;
String _title;
br.com.as2.cadastroalunos.backup parent;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_intent = new IntentWrapper();
// Asks the user to create an openable document, with the title as the suggested file name and the
// given MIME type.
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE",_title);
_intent.SetType(_mimetype);
_startactivityforresult(_intent);
Common.WaitFor("ion_event", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 4;
// Any code other than RESULT_OK, such as a cancelled picker, goes to state 4.
if (Activity.RESULT_OK == BA.ObjectToNumber(_args[0])) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_result = new IntentWrapper();
// The returned intent's data URI points at the document the user just created.
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
_ctxt = new JavaObject();
_out = new File.OutputStreamWrapper();
// The output stream is opened on that URI through the ContentResolver of the process context.
_out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream) _ctxt.InitializeContext(processBA).RunMethodJO("getContentResolver",(Object[]) Common.Null).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[]) Common.Null)}));
// Copies the whole source stream into the new document before the output is closed.
File.Copy2(_source.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = -1;
// On this path the source stream is closed before the flow completes with false.
_source.Close();
Common.ReturnFromResumableSub(this, false);
return;

            }
        }
    }
}
/**
 * Starts _ion as a plain object; _startactivityforresult replaces it with an event proxy.
 */
public static String  _process_globals() throws Exception{
_ion = new Object();
return "";
}
}
