/*
 * Runs an Android screen that lists sticker packs in a grid, shows a promo label and image, and
 * loads an interstitial ad when funcoes._isequaltoone reports that starter._substate is not one.
 * The lifecycle callbacks forward into one process-wide BA, which raises named events such as
 * activity_create, activity_resume and key or menu events; these land on the static underscore
 * methods below, which reach the screen through the static mostCurrent. Creation happens in two
 * steps: onCreate installs an empty layout, WaitForLayout polls until it has a size, and only then
 * does afterFirstLayout build the activity BA, run globals and raise activity_create. Pack cells
 * are filled, and clicks are handled, by two resumable state machines that suspend on Sleep or on
 * a message box and are re-entered through resume.
 */
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class sticker1 extends Activity implements B4AActivity{
	 
	/**
	 * Live instance read by every static event method; set in onCreate and onResume, and cleared
	 * in onPause unless dontPause is set, so event code running after a pause sees null.
	 */
	public static sticker1 mostCurrent;
	/**
	 * Guards WaitForLayout and is reset in each onCreate, so each new instance waits for its own
	 * first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * first-time argument and then cleared.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun;
	
    /**
     * Created by the first onCreate and kept across instances; every hook and event in this class
     * goes through it.
     */
    public static BA processBA;
    /**
     * Root view set as content in onCreate; its measured size decides when afterFirstLayout runs.
     */
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected by addMenuItem; they become real menu entries only when
     * onCreateOptionsMenu runs.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that is not finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Holds the listener proxy created by _startimagechooser, whose calls are routed to
     * _ion_event.
     */
    public static Object _ion;

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its sub table and sets
		// the device scale; later instances instead finish any older instance still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.sticker1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
	             BA.LogInfo("Killing previous instance (sticker1).");
	             p.finish();
			}
		}
	    // Stays marked paused until afterFirstLayout sets it back to false after activity_create
	    // has run.
	    processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView; includeTitle is false, so
		// the title bar is always removed.
		if (!includeTitle) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Clears the link to the previous activity BA; afterFirstLayout stores a weak link to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the first layout poll is scheduled 5 ms from now;
        // otherwise the helper has already been handed wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops when the instance was paused, and mostCurrent cleared, before its layout was
			// measured.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps that
			// fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Returns when another instance became current while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		// Per-activity BA bound to this layout and to the shared processBA; views created from
		// here on belong to it.
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.sticker1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event goes to the shell host first, and SHELL is raised only on
        // the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.sticker1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create, so
        // _activity_create finds the wrapper fields already set by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sticker1) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen or paused this one; in that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sticker1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and above, so items
        // added during activity_create show up; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily on the first added item.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; any
            // reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, and it is set only for items
				        // marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener raises <name>_click; for
			// example, an item named "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar home button, which onCreateOptionsMenu enables when the
    // handler sub exists.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises the event from the UI thread with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object; getProcessBA turns its string form into the class name.
     */
    public static Class<?> getObject() {
		return sticker1.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event of this instance; null means
     * not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub is
        // considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and handled on a later pass of the
			// handler, outside this key callback; every other key is handled synchronously.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
		 * Raises activity_keypress; a null or true result consumes the key. A false result for
		 * Back finishes the activity, and any other false result returns false so the default
		 * handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false falls through to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the launching
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no wrapper and no event to raise, so only super runs.
        if (_activity == null)
            return;
		// A stale instance paused after a newer one became current raises nothing.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sticker1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sticker1) Pause event (activity is not paused). **");
        if (sticker1.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised here, so it runs after onResume returns and only
        	// if this instance is still current at that time.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when the current instance changed between posting and running.
			sticker1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sticker1) Resume **");
		    // Checks the current instance again before raising activity_resume.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The BA passes the result on to whatever is waiting for it; the hook gets only the two
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});

	}
	private static void initializeGlobals() {
		// Raises the globals event, which lands on _globals and recreates every per-activity
		// wrapper field.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; grant code 0 is
        // PackageManager.PERMISSION_GRANTED, so a denied camera request gives
        // ("android.permission.CAMERA", false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on <package>.main by reflection; any failure,
            // including a missing class or method, is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public grid gridView = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public clsactionbar actionBar = null;
public B4XViewWrapper.XUI _xui = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public historico _historico = null;
public funcoes _funcoes = null;
public listaprofessores _listaprofessores = null;
public listacursos _listacursos = null;
public listaturmas _listaturmas = null;
public actchooseimage _actchooseimage = null;
public assinatura3 _assinatura3 = null;
public atualiza _atualiza = null;
public backup _backup = null;
public calendario _calendario = null;
public camera1 _camera1 = null;
public cholidays _cholidays = null;
public dbutils _dbutils = null;
public display _display = null;
public editcad _editcad = null;
public editturma _editturma = null;
public exportar _exportar = null;
public firebasemessaging _firebasemessaging = null;
public importar _importar = null;
public importarcontatos _importarcontatos = null;
public listagem _listagem = null;
public msgerro _msgerro = null;
public opcoes _opcoes = null;
public receiverjobs _receiverjobs = null;
public relataniv _relataniv = null;
public relatorio _relatorio = null;
public restaura _restaura = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public sticker2 _sticker2 = null;
public themecolors _themecolors = null;
public transfere _transfere = null;
public utils _utils = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Interstitial ad whose events use the prefix mwadi2; it is initialized in _activity_create only
 * when the subscription check fails.
 */
public AdViewWrapper.InterstitialAdWrapper _mwadi2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcomunicado = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcomunicado = null;
/**
 * Shared bitmap that ResumableSub_PreencherStickers reloads from assets for each grid cell.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stickerbitmap = null;
/**
 * Asset name of the promo image chosen in _activity_create; _globals resets it to empty.
 */
public static String _id_app = "";
public bitmapcreatoreffects _bitmapeffects = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulocom = null;
/**
 * Runs once per creation after layout: loads laysticker1, scales text when the user font scale is
 * above 1, builds the action bar, starts the ad for non-subscribers, fills the promo label and
 * random image, then starts filling the pack grid.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("laysticker1",mostCurrent.activityBA);
// The same font-scale check is done once for _pinfo and once for _pcontent.
if (mostCurrent._funcoes._getuserfontscale(mostCurrent.activityBA) > 1.0F) { 
mostCurrent._funcoes._scaletextsizes(mostCurrent.activityBA,mostCurrent._pinfo);
 };
if (mostCurrent._funcoes._getuserfontscale(mostCurrent.activityBA) > 1.0F) { 
mostCurrent._funcoes._scaletextsizes(mostCurrent.activityBA,mostCurrent._pcontent);
 };
// The action bar uses the height _pnlab has after LoadLayout.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,sticker1.getObject());
_create_actionbar();
// Ads are set up only when substate is not one; a device that passes _check_device_developer gets
// a different ad unit from other devices.
if (!mostCurrent._funcoes._isequaltoone(mostCurrent.activityBA,mostCurrent._starter._substate)) { 
try {
if (mostCurrent._funcoes._check_device_developer(mostCurrent.activityBA)) { 
mostCurrent._mwadi2.Initialize(mostCurrent.activityBA,"mwadi2","ca-app-pub-3940256099942544/1033173712");
 }else {
mostCurrent._mwadi2.Initialize(mostCurrent.activityBA,"mwadi2","ca-app-pub-0000000000000000/0000000000");
 };
 } 
       catch (Exception e8) {
			// An Initialize failure is logged, and LoadAd is still called afterwards.
			processBA.setLastException(e8);
Common.LogImpl("697845267",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._mwadi2.LoadAd(mostCurrent.activityBA);
 };
CSBuilder _cs = new CSBuilder();
mostCurrent._lbtitulocom.setText(BA.ObjectToCharSequence("Quer mais figurinhas diversas?"));
int _tamanholeg = (int) (mostCurrent._lbcomunicado.getTextSize()+2.0F);
// Each Pop closes the most recent open style: "Clique aqui" is bold, larger and blue, " e instale
// nossos apps" is bold and larger, and the rest keeps the label's own style.
_cs.Initialize().Bold().Size(_tamanholeg).Color(Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("Clique aqui")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(", confira")).Bold().Size(_tamanholeg).Append(BA.ObjectToCharSequence(" e instale nossos apps")).Pop().Pop().Append(BA.ObjectToCharSequence(" com figurinhas exclusivas.")).PopAll();
mostCurrent._lbcomunicado.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Rnd excludes its upper bound, so the name runs from anunc-1.webp to anunc-9.webp; each of these
// must exist in the assets or LoadBitmap throws.
_id_app = "anunc-"+BA.NumberToString(Common.Rnd((int) (1),(int) (10)))+".webp";
mostCurrent._ivcomunicado.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),_id_app).getObject()));
// The effects object has to be initialized here, before the grid routine asks it for grayscale
// images.
mostCurrent._bitmapeffects._initialize(processBA);
_preencherstickers();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back finishes with the left-right animation and returns true, so HandleKeyDelayed treats the key
 * as consumed and does not finish again; other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
return true;
 };
return false;
}
public static String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
// Solid blue background with corner radius 0.
_cd.Initialize(Colors.RGB((int) (40),(int) (80),(int) (200)),(int) (0));
mostCurrent.actionBar._setbackground(_cd.getObject());
return "";
}
public static String  _create_actionbar() throws Exception{
// Adds a back-arrow action whose event name is Home_Click, matching _home_click.
mostCurrent.actionBar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
// The title is shifted right by the panel height, so it starts past the arrow action.
mostCurrent.actionBar._titlelabel.setLeft(mostCurrent.actionBar._getpanel().getHeight());
mostCurrent.actionBar._titlelabel.setText(BA.ObjectToCharSequence("Figurinhas Escolares"));
mostCurrent.actionBar._titlelabel.setTextColor(Colors.White);
mostCurrent.actionBar._titlelabel.setTextSize((float) (17));
_actionbar_cor();
return "";
}
/**
 * Sets ocultasticker to false in starter._pm and shows a red bold toast asking for a restart.
 */
public static String  _exibir_click(clsactionbar _p,ConcreteViewWrapper _bc) throws Exception{
CSBuilder _cs1 = null;
mostCurrent._starter._pm.SetBoolean("ocultasticker",false);
_cs1 = new CSBuilder();
_cs1.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Reinicie o app (Pressionando VOLTAR) para exibir as figurinhas na tela principal")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs1.getObject()),true);
return "";
}
public static String  _globals() throws Exception{
// Recreates every per-activity wrapper for the new instance; the views are bound later by
// LoadLayout and the grid setup.
mostCurrent.gridView = new grid();
mostCurrent._pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.actionBar = new clsactionbar();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._mwadi2 = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbcomunicado = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ivcomunicado = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._stickerbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_id_app = "";
mostCurrent._bitmapeffects = new bitmapcreatoreffects();
mostCurrent._lbtitulocom = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _grid_itemclick(Object _v,Object _z) throws Exception{
// The first resume runs until the first message box wait or until the routine ends.
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(null,_v,_z);
rsub.resume(processBA, null);
}
public static String  _home_click(clsactionbar _p,ConcreteViewWrapper _bc) throws Exception{
mostCurrent._activity.Finish();
mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
return "";
}
/**
 * State machine for a pack click. Offline users without _fl_v get a notice first; pack 1 then
 * opens for everyone, while higher packs open only when substate is one and otherwise show the
 * premium offer. Each return after WaitFor suspends the machine, and resume is called again with
 * the pressed button in result[0].
 */
public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
/**
 * parent is passed as null; parent.mostCurrent still works because mostCurrent is static, and Java
 * resolves static access by the declared type.
 */
public ResumableSub_grid_ItemClick(sticker1 parent,Object _v,Object _z) {
this.parent = parent;
this._v = _v;
this._z = _z;
}
sticker1 parent;
Object _v;
Object _z;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then breaks to loop again; a return either suspends the
    // machine after WaitFor or ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
if (true) break;

case 1:
this.state = 12;
// When _fl_v is set, the connectivity checks are skipped and the machine goes straight to reading
// the pack number.
if (!parent.mostCurrent._starter._fl_v) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
if (!parent.mostCurrent._funcoes._isnetworkconnected(parent.mostCurrent.activityBA)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para acessar o pacote de figurinhas...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conex\u00e3o"),"OK","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// After the offline notice, only a device passing _check_device_developer continues; on any other
// device the routine ends here.
if (Common.Not(parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 13;
// The clicked value _v becomes the pack number and is stored in starter for the code that follows.
parent.mostCurrent._starter._packagenumber = (int) (BA.ObjectToNumber(_v));
if (true) break;

case 13:
this.state = 26;
// Pack 1 skips the subscription check and goes straight to state 26.
if (parent.mostCurrent._starter._packagenumber>1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 25;
if (!parent.mostCurrent._funcoes._isequaltoone(parent.mostCurrent.activityBA,parent.mostCurrent._starter._substate)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_cs.Initialize().Append(BA.ObjectToCharSequence("A ")).Bold().Append(BA.ObjectToCharSequence("instala\u00e7\u00e3o deste pacote de figurinhas")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
_cs.BackgroundColor(Colors.RGB((int) (240),(int) (0),(int) (240))).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
// Writes five star glyphs from the icon font at size 28, separated by spaces.
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+" "+BA.ObjectToString(Common.Chr((int) (0xf005)))+" "+BA.ObjectToString(Common.Chr((int) (0xf005)))+" "+BA.ObjectToString(Common.Chr((int) (0xf005)))+" "+BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size((int) (14)).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- fichas e recibos em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- matricule o aluno em ")).Bold().Append(BA.ObjectToCharSequence("mais de um curso")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais..."));
_cs.PopAll();
// The dialog has no positive button, a cancel button labelled "Cancelar" and a negative button
// labelled with the premium text; B4A reports the negative button as -2 and cancel as -3.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Pacote de Figurinhas"),"","Cancelar","Vers\u00e3o PREMIUM",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 28;
return;
case 28:
this.state = 19;
_result = (Integer) result[0];
if (true) break;

case 19:
this.state = 24;
// Only -2 opens the subscription screen. Every answer then ends the routine in state 21, 23 or 24,
// so a non-subscriber's click on a higher pack does not reach state 26.
switch (_result) {
case -2: {
this.state = 21;
break;
}
case -3: {
this.state = 23;
break;
}
}
if (true) break;

case 21:
this.state = 24;
_opensubscriptionscreen();
return;

case 23:
this.state = 24;
return;

case 24:
this.state = 25;
return;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = -1;
// Sends an event named "Stk_Pacote_<n>" with a null map, for example Stk_Pacote_3 for pack 3, then
// starts sticker2.
parent.mostCurrent._starter._fba.SendEvent("Stk_Pacote_"+BA.NumberToString(parent.mostCurrent._starter._packagenumber),(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
Common.StartActivity(processBA,parent.mostCurrent._sticker2.getObject());
// _refreshstickers may show the interstitial right after sticker2 has been started.
_refreshstickers();
parent.mostCurrent._utils._overrideactivityanimation(parent.mostCurrent.activityBA,parent.mostCurrent._utils._animation_right_left1,parent.mostCurrent._utils._animation_right_left);
if (true) break;

            }
        }
    }
}
/**
 * Handler for the IOnActivityResult proxy made in _startimagechooser; args[1] is the returned
 * intent or null, and only a validation_error extra is logged.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
IntentWrapper _in = null;
if (_args[(int) (1)]!= null) { 
_in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)]));
if (_in.HasExtra("validation_error")) { 
Common.LogImpl("698435080","Validation-Error: "+Common.SmartStringFormatter("",BA.ObjectToString(_in.GetExtra("validation_error"))),0);
 };
 };
return Common.Null;
}
public static String  _lbcomunicado_click() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// Builds a market search URI for the publisher; each tilde becomes a double quote, so the name is
// searched as a quoted phrase.
_in.Initialize("android.intent.action.VIEW",("market://search?q=pub:~Example Studio~").replace("~","\""));
Common.StartActivity(processBA,_in.getObject());
return "";
}
/**
 * Empty target for the msgbox_result waits; WaitFor hands the button value to the suspended
 * routine instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _mwadi2_adclosed() throws Exception{
return "";
}
public static String  _mwadi2_adfailedtoload(String _err) throws Exception{
// Load failures are logged only while the device is online.
if (mostCurrent._funcoes._isnetworkconnected(mostCurrent.activityBA)) { 
Common.LogImpl("698631684","mwadi2 failed: "+mostCurrent._funcoes._describeaderrorforconsole(mostCurrent.activityBA,_err),0);
 };
return "";
}
public static String  _mwadi2_adloaded() throws Exception{
Common.LogImpl("698762753","mwadi2 loaded",0);
return "";
}
public static String  _mwadi2_receivead() throws Exception{
Common.LogImpl("698828289","mwadi2 received",0);
return "";
}
/**
 * Without a connection only a toast is shown; otherwise an Acesso_Assinatura event with tela=Main
 * is sent before assinatura3 starts.
 */
public static String  _opensubscriptionscreen() throws Exception{
if (!mostCurrent._funcoes._isnetworkconnected(mostCurrent.activityBA)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),true);
return "";
 };
mostCurrent._starter._fba.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
Common.StartActivity(processBA,mostCurrent._assinatura3.getObject());
return "";
}
public static void  _preencherstickers() throws Exception{
// Starts the grid fill; its first resume draws cell one and then suspends on the first Sleep.
ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(null);
rsub.resume(processBA, null);
}
/**
 * Fills six grid cells, one every 100 ms, in the order held in _lst. Ids are 1-based; _idx = id -
 * 1 indexes _listaslot and _lcategorias in starter. Both lists need an entry for every id
 * used.
 */
public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
/**
 * parent is null here too; mostCurrent is reached as a static field.
 */
public ResumableSub_PreencherStickers(sticker1 parent) {
this.parent = parent;
}
sticker1 parent;
int _cor1 = 0;
int _r = 0;
List _lst = null;
B4XViewWrapper.B4XBitmapWrapper _greyimage = null;
String _tamanho = "";
String[] _numbers = null;
int _id = 0;
int _idx = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A fresh wrapper is created for each run and then reinitialized from assets for every cell.
parent.mostCurrent._stickerbitmap = new CanvasWrapper.BitmapWrapper();
_cor1 = (int) (0);
parent.mostCurrent.gridView._initialize(parent.mostCurrent.activityBA,sticker1.getObject(),parent.mostCurrent._pcontent,(int) (2),Common.DipToCurrent((int) (10)),(int) (16),Colors.Blue,Colors.White,Common.DipToCurrent((int) (2)),true);
// One random picture number from 1 to 4 is shared by all six packs, so each path is <id>/<r>.webp;
// for example, pack 3 with r = 2 loads 3/2.webp.
_r = Common.Rnd((int) (1),(int) (5));
_lst = new List();
_lst.Initialize();
if (true) break;

case 1:
this.state = 6;
// From 1 December to 6 January pack 8 goes second and pack 6 is dropped; otherwise packs 1 to 6 go
// in order.
if (parent.mostCurrent._funcoes._isdecemberbeforechristmas(parent.mostCurrent.activityBA) || parent.mostCurrent._funcoes._isendofyearseason(parent.mostCurrent.activityBA)) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_lst = Common.ArrayToList(new int[]{(int) (1),(int) (8),(int) (2),(int) (3),(int) (4),(int) (5)});
 if (true) break;

case 5:
this.state = 6;
_lst = Common.ArrayToList(new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 6:
this.state = 7;
_greyimage = new B4XViewWrapper.B4XBitmapWrapper();
_tamanho = "";
_numbers = new String[(int) (0)];
Arrays.fill(_numbers,"");
_id = 0;
_idx = 0;
// The first cell is always drawn from the original bitmap with color Blue, because no grayscale
// branch comes before it.
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (0))));
_idx = (int) (_id-1);
// Each _listaslot entry is a comma-separated pair and the subtitle reverses it; for example,
// "12,30" gives "30 figurinhas, 12". An entry without a comma makes _numbers[1] throw.
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._listaslot.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._stickerbitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_cor1 = Colors.Blue;
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject()));
parent.mostCurrent.gridView._setitem(_id,BA.ObjectToString(parent.mostCurrent._starter._lcategorias.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
// Sleep suspends the machine for 100 ms; state 37 then loads the next cell's data before choosing
// its colors.
Common.Sleep(processBA,this,(int) (100));
this.state = 37;
return;
case 37:
this.state = 7;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (1))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._listaslot.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._stickerbitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 7:
this.state = 12;
// Cells 2, 4, 5 and 6 depend on _sb_cp: when it is unset they get a grayscale bitmap with Gray,
// and when it is set the original bitmap with Blue.
if (!parent.mostCurrent._starter._sb_cp) { 
this.state = 9;
}
else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_greyimage = parent.mostCurrent._bitmapeffects._tograyscale((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject())));
_cor1 = Colors.Gray;
 if (true) break;

case 11:
this.state = 12;
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject()));
_cor1 = Colors.Blue;
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent.gridView._setitem(_id,BA.ObjectToString(parent.mostCurrent._starter._lcategorias.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
Common.Sleep(processBA,this,(int) (100));
this.state = 38;
return;
case 38:
this.state = 13;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (2))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._listaslot.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._stickerbitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 13:
this.state = 18;
// Cell 3 is chosen by the subscription state instead of by _sb_cp.
if (!parent.mostCurrent._funcoes._isequaltoone(parent.mostCurrent.activityBA,parent.mostCurrent._starter._substate)) { 
this.state = 15;
}
else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_greyimage = parent.mostCurrent._bitmapeffects._tograyscale((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject())));
_cor1 = Colors.Gray;
 if (true) break;

case 17:
this.state = 18;
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject()));
_cor1 = Colors.Blue;
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent.gridView._setitem(_id,BA.ObjectToString(parent.mostCurrent._starter._lcategorias.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
Common.Sleep(processBA,this,(int) (100));
this.state = 39;
return;
case 39:
this.state = 19;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (3))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._listaslot.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._stickerbitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 19:
this.state = 24;
if (!parent.mostCurrent._starter._sb_cp) { 
this.state = 21;
}
else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
_greyimage = parent.mostCurrent._bitmapeffects._tograyscale((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject())));
_cor1 = Colors.Gray;
 if (true) break;

case 23:
this.state = 24;
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject()));
_cor1 = Colors.Blue;
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent.gridView._setitem(_id,BA.ObjectToString(parent.mostCurrent._starter._lcategorias.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
Common.Sleep(processBA,this,(int) (100));
this.state = 40;
return;
case 40:
this.state = 25;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (4))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._listaslot.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._stickerbitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 25:
this.state = 30;
if (!parent.mostCurrent._starter._sb_cp) { 
this.state = 27;
}
else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_greyimage = parent.mostCurrent._bitmapeffects._tograyscale((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject())));
_cor1 = Colors.Gray;
 if (true) break;

case 29:
this.state = 30;
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject()));
_cor1 = Colors.Blue;
 if (true) break;

case 30:
this.state = 31;
parent.mostCurrent.gridView._setitem(_id,BA.ObjectToString(parent.mostCurrent._starter._lcategorias.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
Common.Sleep(processBA,this,(int) (100));
this.state = 41;
return;
case 41:
this.state = 31;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (5))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent.mostCurrent._starter._listaslot.Get(_idx));
_numbers = Regex.Split(",",_tamanho);
parent.mostCurrent._stickerbitmap.Initialize(File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 31:
this.state = 36;
if (!parent.mostCurrent._starter._sb_cp) { 
this.state = 33;
}
else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
_greyimage = parent.mostCurrent._bitmapeffects._tograyscale((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject())));
_cor1 = Colors.Gray;
 if (true) break;

case 35:
this.state = 36;
_greyimage = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.mostCurrent._stickerbitmap.getObject()));
_cor1 = Colors.Blue;
 if (true) break;

case 36:
// Drawing the last cell ends the routine; no further Sleep follows.
this.state = -1;
parent.mostCurrent.gridView._setitem(_id,BA.ObjectToString(parent.mostCurrent._starter._lcategorias.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
// _ion stays a plain Object until _startimagechooser replaces it with the listener proxy.
_ion = new Object();
return "";
}
public static String  _refreshstickers() throws Exception{
// shows the interstitial ad when it is loaded and the user is not premium
if (!mostCurrent._starter._fl_v && mostCurrent._mwadi2.IsInitialized() && mostCurrent._mwadi2.getReady()) { 
// Plays the left-right animation over the transition after showing the ad.
mostCurrent._mwadi2.Show(mostCurrent.activityBA);
mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
 };
return "";
}
/**
 * Creates an IOnActivityResult proxy whose calls raise ion_event, then starts the chooser through
 * processBA.startActivityForResult, so the result comes back to _ion_event.
 */
public static String  _startimagechooser(IntentWrapper _chooseintent) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getProcessBA()));
_ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,_chooseintent.getObject()});
return "";
}
public static Object  getProcessBA() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// The class prints as "class br.com.as2.cadastroalunos.sticker1"; dropping the first 6 characters
// ("class ") leaves the class name, and the static processBA field is then read from that class.
_jo.InitializeStatic(BA.ObjectToString(sticker1.getObject()).substring((int) (6)));
return _jo.GetField("processBA");
}
}
