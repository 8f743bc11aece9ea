/*
 * Shows the app's premium subscription screen and starts store purchases for two subscription
 * plans. The Activity callbacks at the top pass each lifecycle step to the shared processBA.
 * processBA then raises the static subs further down (activity_create, activity_resume, clicks),
 * which all act on the single instance held in mostCurrent. On create, the screen loads its
 * layouts, builds its action bar and sales text, preselects the second plan and starts an
 * asynchronous price query; its results land in two maps and then in the plan labels. The
 * subscribe button shows the purchase terms, then _id_compra picks which purchase state machine
 * connects to billing, queries one product and launches the purchase flow.
 */
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class assinatura3 extends Activity implements B4AActivity{
	/**
	 * The instance that the static event subs read and write. It is set in onCreate and onResume
	 * and cleared on a real pause, and several callbacks compare it with this so that a replaced
	 * or finishing instance stops raising events.
	 */
	public static assinatura3 mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, and reset to false by each
	 * onCreate. Each new instance therefore reaches afterFirstLayout only once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed as the FirstTime
	 * argument and then cleared for every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by every later instance; all
	 * events, hooks and resumable subs of this screen run through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it still exists and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of asking whether an activity_keypress sub exists; it stays null until the
     * first key press and is then reused for every later key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The BA, its handler subs and the device scale are set up only by the first instance in
        // the process. Later instances reuse them and only clean up an old paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos",
                    "br.com.as2.cadastroalunos.assinatura3");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // Without this, a paused instance that never finished would stay alive next to the new
            // one, and both could react to process events.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (assinatura3).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout clears the flag, so no resume event
        // can reach subs whose views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared weak reference to the previous activity BA; the new one is stored only
        // after the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper. When the helper returns true, the first
        // size check is also posted here with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Runs once the root layout has a size: creates the activity BA and raises Create and Resume.
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; in that
        // case this instance creates nothing and raises no events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos",
                "br.com.as2.cadastroalunos.assinatura3");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any layout of this instance is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, a SHELL event (first time only) and a CREATE event carrying the BAs and
        // the activity are raised, and the activity wrapper is rebuilt before the normal create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.assinatura3", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before activity globals, and both before activity_create. As
        // a result, every view field already holds a new wrapper when the create sub loads the
        // layouts.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (assinatura3) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish the activity or let a newer instance become current. In that
        // case no Resume is raised for this one and it stays marked as paused.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (assinatura3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only from SDK 11, so the menu is
        // rebuilt with any items added during create. A failing call is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Polls on the main handler until the root layout has been measured, then calls
     * afterFirstLayout on mostCurrent; the static flag makes later runs return at once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the same runnable is
            // posted again and the check repeats every 5 ms until a size exists.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are written into the layout params, which pins the
            // root layout to the size it had on the first layout pass.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

	/**
	 * Returns this activity's class; _activity_create passes it as the last argument when it
	 * initializes the action bar.
	 */
	public static Class<?> getObject() {
		return assinatura3.class;
	}
    @Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)  {
		// A hook that returns true consumes the key before any event sub is asked and before the
		// default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18, the back key is handled on a later turn of the message loop and
			// reported as consumed right away. The posted HandleKeyDelayed then lets the sub
			// decide whether the activity finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once. When runDirectly returns false, the key falls
				// through to the default Activity handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code to the activity_keypress sub, either later through run after being
	 * posted, or at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result and true both count as consumed. If the sub returns false for the back
			// key, the activity finishes itself, so Back still closes the screen. False for any
			// other key returns false to onKeyDown.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// Same rule as for key down: a null or true result consumes the key-up, and false
			// passes it on to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause arrives before afterFirstLayout has run, so no
        // pause event is raised for a screen that was never created.
        if (_activity == null)
            return;
        // A replaced instance that pauses late must not raise events or clear the state of the
        // current one.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so that they do not outlive the paused screen.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (assinatura3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (assinatura3) Pause event (activity is not paused). **");
        // The UserClosed argument is isFinishing: true when the activity is closing, and false
        // when it only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs return without
        // effect until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, so that the next onCreate can finish it
        // if a new instance is created.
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
        // mostCurrent is restored before any resume work, so the static subs act on this instance
        // again.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned, on the next turn of the message loop.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so that a queued message does not keep a destroyed activity in memory.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			assinatura3 mc = mostCurrent;
			// If the activity paused in between, or another instance became current, the queued
			// resume is dropped and the activity stays marked as paused.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (assinatura3) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The full result, including the data intent, goes to the BA first; the hook receives only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 /**
	  * Raises the globals event, which runs _globals on the current instance and replaces its view
	  * fields with new wrappers.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The two arrays are read at
        // the same index, and a grant result of 0 is PackageManager.PERMISSION_GRANTED, so the
        // second argument is true only for a granted permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Runs the static initializeProcessGlobals of the package's main class through reflection. Any
     * failure, such as a missing class or method, is rethrown unchecked and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first call. If no item is ever added it stays null, and
		// onCreateOptionsMenu then returns false so that no menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a sub for its click exists. The call
            // goes through reflection, and errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Items are added in the order they were registered, each with its title and its icon if
		// one is set. The 1 passed to setShowAsAction is SHOW_AS_ACTION_IF_ROOM, used only for
		// items marked addToBar.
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
			// The event name is lower-cased with the BA culture, so an item whose event name is
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; its click becomes
    // activity_actionbarhomeclick and is reported as handled.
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
    // Only a hook sees the menu before display; the method always returns true, so the menu is
    // always shown.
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
       // The event is raised only when a sub for it exists, so window focus changes cost nothing
       // on screens without one.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event, and every click counts as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
public Common __c = null;
public LabelWrapper _lbinfo2 = null;
public List _listaitens = null;
/**
 * Fields of the first product from the price query, under the keys title, description, price and
 * sku; _preencherplanos reads it to fill the first plan card.
 */
public Map _mapasku1 = null;
/**
 * Same keys for the second product of the query result, which fills the second plan card.
 */
public Map _mapasku2 = null;
public LabelWrapper _lbinfoassinatura1 = null;
public LabelWrapper _lbpreco1 = null;
public LabelWrapper _lbdesconto1 = null;
public LabelWrapper _lbtipoassinatura1 = null;
public LabelWrapper _lbtipoassinatura2 = null;
/**
 * Selected plan: 0 runs the monthly purchase and 1 runs _assinarsemestral when the subscribe button is
 * pressed. Any other value starts no purchase. The value is static and is reset to 0 by _globals
 * on each creation.
 */
public static int _id_compra = 0;
public ButtonWrapper _btnassinar = null;
public PanelWrapper _pnlab = null;
/**
 * Custom action bar drawn inside _pnlab; it is initialized in _activity_create and receives its
 * actions and texts from _create_actionbar.
 */
public clsactionbar _actionbar = null;
/**
 * Back-arrow action returned by _addaction; its height sets the icon size and how far the title is
 * moved right.
 */
public ConcreteViewWrapper _homebutton = null;
public ScrollViewWrapper _scvtest = null;
public PanelWrapper _pcontentpremium = null;
public LabelWrapper _lbinfoassinatura2 = null;
public LabelWrapper _lbpreco2 = null;
public LabelWrapper _lbdesconto2 = null;
/**
 * Clickable card of the second plan; selecting it gives it a blue border, and _desmarcarplano2
 * turns the border gray again.
 */
public B4XViewWrapper _pnlassinatura2 = null;
public B4XViewWrapper _pnlassinatura1 = null;
public LabelWrapper _lbinfo3 = null;
/**
 * Check mark of the first card, visible only while that plan is selected.
 */
public ImageViewWrapper _ivmark1 = null;
public ImageViewWrapper _ivmark2 = null;
public PanelWrapper _pcontent = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public historico _historico = null;
public funcoes _funcoes = null;
public listaprofessores _listaprofessores = null;
public listacursos _listacursos = null;
public listaturmas _listaturmas = null;
public actchooseimage _actchooseimage = null;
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
public sticker1 _sticker1 = null;
public sticker2 _sticker2 = null;
public themecolors _themecolors = null;
public transfere _transfere = null;
public utils _utils = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Paints the custom action bar with a solid RGB(40, 80, 200) drawable; the second Initialize
 * argument is the corner radius, so 0 keeps the corners square.
 */
public static String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
		_cd = new ColorDrawable();
		_cd.Initialize(Colors.RGB(40, 80, 200), 0);
		mostCurrent._actionbar._setbackground(_cd.getObject());
		return "";
}
/**
 * Create sub raised by afterFirstLayout; it builds the whole screen before the first resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
CSBuilder _csbuilder = null;
int _tamfonte = 0;
// The scroll view used on the next line comes from this first layout, so it must be loaded before
// the inner plan layout goes into the scroll panel.
mostCurrent._activity.LoadLayout("layassina3",mostCurrent.activityBA);
mostCurrent._scvtest.getPanel().LoadLayout("layassina3a",mostCurrent.activityBA);
// The inner panel is sized to _pcontentpremium after both loads, so the scroll range equals the
// height of the loaded plan content.
mostCurrent._scvtest.getPanel().setHeight(mostCurrent._pcontentpremium.getHeight());
// The action bar takes _pnlab and its height. It must be initialized before _create_actionbar adds
// actions and sets the title.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),true,getObject());
_create_actionbar();
// The list and both maps are initialized before the price query starts, because the query writes
// into the maps when its results arrive.
mostCurrent._listaitens.Initialize();
mostCurrent._mapasku1.Initialize();
mostCurrent._mapasku2.Initialize();
// The query returns at its first Wait For, so the lines below run before any prices are known. The
// price labels are filled later by _preencherplanos.
_getinventoryinformation();
// Preselects the second plan on every create, which sets _id_compra to 1 and writes that plan's
// text into _lbinfo3. When starter._sb_cp is true nothing is selected, and _id_compra keeps the 0
// set by _globals.
_pnlassinatura2_click();
_csbuilder = new CSBuilder();
// The heading size is the label's own text size plus 5; a label size of 16 gives a heading size of
// 21.
_tamfonte = (int) mostCurrent._lbinfo2.getTextSize() + 5;
_csbuilder.Initialize().Bold().Size(_tamfonte).Append(BA.ObjectToCharSequence("Confira os benef\u00edcios da assinatura!")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("No plano de assinatura voc\u00ea ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("n\u00e3o ver\u00e1 mais an\u00fancios")).Pop().Pop().Append(BA.ObjectToCharSequence(" e ter\u00e1 acesso a:")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.VerticalAlign(Common.DipToCurrent(4));
// 0xf00c is the Font Awesome check mark
_csbuilder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" cadastros e consultas ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("off-line")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" matricular o aluno em ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("mais de um curso")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" calend\u00e1rio com detalhes das ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("datas de eventos")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" ficha cadastral completa")).Pop().Pop().Append(BA.ObjectToCharSequence(" em PDF")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" recibo")).Pop().Pop().Append(BA.ObjectToCharSequence(" da parcela em PDF")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Al\u00e9m de contribuir para o desenvolvimento, manuten\u00e7\u00e3o e melhorias no app ")).Bold().Append(BA.ObjectToCharSequence("Cadastro de Alunos")).Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("A renova\u00e7\u00e3o \u00e9 feita de forma autom\u00e1tica e voc\u00ea pode pausar ou cancelar a assinatura a qualquer momento."));
// Closes every style still open, including the vertical alignment set above, before the text goes
// into _lbinfo2.
_csbuilder.PopAll();
mostCurrent._lbinfo2.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
// Text sizes in _pcontent are divided back by the user font scale when it is above 1.0.
if (funcoes._getuserfontscale(mostCurrent.activityBA)>1.0F) { 
funcoes._scaletextsizes(mostCurrent.activityBA,mostCurrent._pcontent);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resume sub; it runs after the first create and again each time the screen returns to the
 * foreground.
 */
public static String  _activity_resume() throws Exception{
CSBuilder _csbuilder = null;
Common.LogImpl("625690114","@$n: "+BA.ObjectToString(funcoes._isequaltoone(mostCurrent.activityBA,starter._substate)),Colors.Yellow);
_csbuilder = new CSBuilder();
// For a subscriber (starter._substate equal to one per funcoes._isequaltoone), the button is
// disabled, both cards are grayed and _lbinfo3 shows the premium notice. Because create runs
// before the first resume, this notice replaces the plan text written by _pnlassinatura2_click.
// Otherwise nothing changes here.
if (funcoes._isequaltoone(mostCurrent.activityBA,starter._substate)) { 
mostCurrent._btnassinar.setEnabled(false);
_desmarcarplano1();
_desmarcarplano2();
_csbuilder.Initialize().Bold().Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 um USU\u00c1RIO PREMIUM !")).PopAll();
mostCurrent._lbinfo3.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
 };
return "";
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _skudetails) throws Exception{
}
// Starts the Google Play purchase flow for the given product through the client's underlying BillingClient.
public static BillingClientWrapper.BillingResultWrapper  _comprarassinatura(BillingClientWrapper _client,BillingClientWrapper.SkuDetailsWrapper _skudetails,String _offertoken) throws Exception{
JavaObject _obj = null;
JavaObject _paramsbuilder = null;
List _paramsarray = null;
JavaObject _paramsb = null;
_obj = new JavaObject();
// Wraps the current activity context, which launchBillingFlow needs as its Activity argument.
_obj.InitializeContext(processBA);
// ProductDetailsParams carries the product and the offer token. It is built once and placed in a
// one-element list, so each call requests exactly one product.
_paramsbuilder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams").RunMethod("newBuilder",(Object[]) Common.Null));
_paramsbuilder.RunMethod("setProductDetails",new Object[]{_skudetails.getObject()});
_paramsbuilder.RunMethod("setOfferToken",new Object[]{_offertoken});
_paramsarray = Common.ArrayToList(new Object[]{_paramsbuilder.RunMethod("build",(Object[]) Common.Null)});
_paramsb = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams").RunMethod("newBuilder",(Object[]) Common.Null));
_paramsb.RunMethod("setProductDetailsParamsList",new Object[]{_paramsarray.getObject()});
// Reads the wrapper's field named client through reflection to reach the underlying BillingClient,
// then calls launchBillingFlow. The returned BillingResult tells only whether the purchase flow
// could start, not whether the user completed the purchase.
return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(), (BillingResult) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _client)).GetFieldJO("client").RunMethod("launchBillingFlow",new Object[]{_obj.getObject(),_paramsb.RunMethod("build",(Object[]) Common.Null)}));
}
/**
 * Builds the custom action bar: a back-arrow action raising Home_Click, title and subtitle, a help
 * action raising Help_Click, and finally the background color.
 */
public static String  _create_actionbar() throws Exception{
int _tamicone = 0;
mostCurrent._homebutton = mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Vers\u00e3o PREMIUM"));
mostCurrent._actionbar._titlelabel.setTextColor(Colors.White);
mostCurrent._actionbar._titlelabel.setTextSize(21.0F);
mostCurrent._actionbar._titlelabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._actionbar._subtitlelabel.setText(BA.ObjectToCharSequence("Clique em AJUDA para mais informa\u00e7\u00f5es"));
// Gives the title a colored shadow through the shared helper before any tablet resizing.
funcoes._setviewshadow(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._actionbar._titlelabel.getObject()),1.0F,1.0F,1.0F,Colors.RGB(70, 45, 255));
if (funcoes._istabletdevice(mostCurrent.activityBA)) { 
// On tablets the title grows by 30% and is floored; a 40 px title becomes 52.
mostCurrent._actionbar._titlelabel.setTextSize((float) Common.Floor(mostCurrent._actionbar._titlelabel.getTextSize()*1.3));
 };
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_tooltip_question_white_18dp.png").getObject(),"Ajuda",(byte) 2,(short) -1,"Help_Click","",2);
// The icon size is 80% of the home button's height, floored, so a 56 px button gives 44. The title
// and subtitle then start at that x position, to the right of the icon.
_tamicone = (int) Common.Floor(mostCurrent._homebutton.getHeight()*0.8);
mostCurrent._actionbar._alignhome(mostCurrent._homebutton,_tamicone);
mostCurrent._actionbar._titlelabel.setLeft(_tamicone);
mostCurrent._actionbar._subtitlelabel.setLeft(_tamicone);
// The color is applied last, after every action has been added to the bar.
_actionbar_cor();
return "";
}
/**
 * Opens a chooser for an email about the paid version. SENDTO with a mailto: URI limits the choice
 * to email apps, and the subject is the app label followed by its version name.
 */
public static String  _email_versaopaga() throws Exception{
IntentWrapper _emailintent = null;
_emailintent = new IntentWrapper();
_emailintent.Initialize("android.intent.action.SENDTO","mailto:");
_emailintent.PutExtra("android.intent.extra.EMAIL",new String[]{"contato@exemplo.example"});
_emailintent.PutExtra("android.intent.extra.SUBJECT",B4AApplication.getLabelName()+" "+B4AApplication.getVersionName());
_emailintent.PutExtra("android.intent.extra.TEXT","Tenho interesse na assinatura da vers\u00e3o paga sem an\u00fancios...\n");
_emailintent.WrapAsIntentChooser("Enviar e-mail");
Common.StartActivity(processBA,_emailintent.getObject());
return "";
}
/**
 * Starts the price query. The call returns as soon as the state machine reaches its first Wait
 * For, and the rest runs when the billing events arrive.
 */
public static void  _getinventoryinformation() throws Exception{
ResumableSub_GetInventoryInformation rsub = new ResumableSub_GetInventoryInformation(null);
rsub.resume(processBA, null);
}
/**
 * Raised through initializeGlobals before each activity_create. It gives every view field of the
 * current instance a new, uninitialized wrapper and resets the selected plan to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lbinfo2 = new LabelWrapper();
mostCurrent._listaitens = new List();
mostCurrent._mapasku1 = new Map();
mostCurrent._mapasku2 = new Map();
mostCurrent._lbinfoassinatura1 = new LabelWrapper();
mostCurrent._lbpreco1 = new LabelWrapper();
mostCurrent._lbdesconto1 = new LabelWrapper();
mostCurrent._lbtipoassinatura1 = new LabelWrapper();
mostCurrent._lbtipoassinatura2 = new LabelWrapper();
_id_compra = 0;
mostCurrent._btnassinar = new ButtonWrapper();
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._actionbar = new clsactionbar();
mostCurrent._homebutton = new ConcreteViewWrapper();
mostCurrent._scvtest = new ScrollViewWrapper();
mostCurrent._pcontentpremium = new PanelWrapper();
mostCurrent._lbinfoassinatura2 = new LabelWrapper();
mostCurrent._lbpreco2 = new LabelWrapper();
mostCurrent._lbdesconto2 = new LabelWrapper();
mostCurrent._pnlassinatura2 = new B4XViewWrapper();
mostCurrent._pnlassinatura1 = new B4XViewWrapper();
mostCurrent._lbinfo3 = new LabelWrapper();
mostCurrent._ivmark1 = new ImageViewWrapper();
mostCurrent._ivmark2 = new ImageViewWrapper();
mostCurrent._pcontent = new PanelWrapper();
return "";
}
/**
 * Help action of the action bar; it shows the subscription information dialog.
 */
public static String  _help_click(clsactionbar _actionbar,ConcreteViewWrapper _action) throws Exception{
_mostrarinfoassinatura();
return "";
}
/**
 * Back-arrow action; it closes this screen and returns to the previous one.
 */
public static String  _home_click(clsactionbar _actionbar,ConcreteViewWrapper _action) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the information dialog state machine. It returns at its Wait For, so the click handler is
 * not blocked while the dialog is open.
 */
public static void  _mostrarinfoassinatura() throws Exception{
ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(null);
rsub.resume(processBA, null);
}
/**
 * Opens the store's subscription management page in a browser activity.
 */
public static String  _lbmanagesubscription_click() throws Exception{
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/account/subscriptions"));
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Selects the first plan, but only for a user who is not a subscriber. It highlights the card,
 * sets _id_compra to 0, labels the button for a monthly purchase, rewrites _lbinfo3 and grays the
 * second card.
 */
public static String  _pnlassinatura1_click() throws Exception{
if (!funcoes._isequaltoone(mostCurrent.activityBA,starter._substate)) { 
_id_compra = 0;
mostCurrent._pnlassinatura1.SetColorAndBorder(Colors.White,Common.DipToCurrent(3),Colors.RGB(0, 128, 255),Common.DipToCurrent(5));
mostCurrent._ivmark1.setVisible(true);
mostCurrent._lbtipoassinatura1.setTextColor(Colors.Black);
mostCurrent._lbinfoassinatura1.setTextColor(Colors.Black);
mostCurrent._lbpreco1.setTextColor(Colors.RGB(0, 0, 139));
mostCurrent._btnassinar.setText(BA.ObjectToCharSequence("Assinar MENSAL"));
_textoplanomensal();
_desmarcarplano2();
 };
return "";
}
/**
 * Selects the second plan and sets _id_compra to 1. Its guard is starter._sb_cp rather than the
 * subscriber check used by _pnlassinatura1_click. Besides the styling the first card gets, it also
 * shows the discount label, which _desmarcarplano2 hides again.
 */
public static String  _pnlassinatura2_click() throws Exception{
if (!starter._sb_cp) { 
_id_compra = 1;
mostCurrent._pnlassinatura2.SetColorAndBorder(Colors.White,Common.DipToCurrent(3),Colors.RGB(0, 128, 255),Common.DipToCurrent(5));
mostCurrent._ivmark2.setVisible(true);
mostCurrent._lbtipoassinatura2.setTextColor(Colors.Black);
mostCurrent._lbinfoassinatura2.setTextColor(Colors.Black);
mostCurrent._lbpreco2.setTextColor(Colors.RGB(0, 0, 139));
mostCurrent._lbdesconto2.setVisible(true);
mostCurrent._btnassinar.setText(BA.ObjectToCharSequence("Assinar SEMESTRAL"));
_textoplanosemestral();
_desmarcarplano1();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Click of the restore button; it starts the restore flow and returns at once.
 */
public static String  _btnreativar_click() throws Exception{
_reativarcompra();
return "";
}
/**
 * Starts the restore state machine, which returns at its first dialog and resumes when the dialog
 * closes.
 */
public static void  _reativarcompra() throws Exception{
ResumableSub_ReativarCompra rsub = new ResumableSub_ReativarCompra(null);
rsub.resume(processBA, null);
}
// Each ResumableSub is a state machine; it returns at every Wait For and is resumed with the event's parameters.
public static class ResumableSub_ReativarCompra extends BA.ResumableSub {
public ResumableSub_ReativarCompra(assinatura3 parent) {
this.parent = parent;
}
assinatura3 parent;
/**
 * Button pressed in the confirmation dialog, compared with DialogResponse.POSITIVE in state 10.
 */
int _result = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop catches an exception from any state. When catchState is nonzero, execution
    // continues at that state instead of passing the exception on.
    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 6;
                        // The developer-device check only adds a log line; both paths continue at
                        // state 6.
                        if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        Common.LogImpl("626345473","ReativarCompra",0);
                        continue;
                    case 6:
                        this.state = 7;
                        continue;
                    case 7:
                        this.state = 16;
                        this.catchState = 15;
                        // Enters the protected block: with catchState 15, any exception from here
                        // up to state 15 jumps to the failure toast. The state 16 assignment just
                        // above is overwritten at once.
                        this.state = 9;
                        continue;
                    case 9:
                        this.state = 10;
                        this.catchState = 15;
                        // The dialog is shown asynchronously. The sub returns right after
                        // registering the Wait For and is resumed in state 17 with the pressed
                        // button.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o s\u00f3 deve ser utilizada se voc\u00ea J\u00c1 EFETIVOU A COMPRA interna no aplicativo.\n\nVerifique tamb\u00e9m se o app foi instalado utilizando a conta original da compra."),BA.ObjectToCharSequence("Reativar Compra"),"Prosseguir","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 17;
                        return;
                    case 10:
                        this.state = 13;
                        // Any answer other than Prosseguir, including closing the cancelable
                        // dialog, ends the sub: state 12 returns with no wait pending, so nothing
                        // resumes it.
                        if (_result != DialogResponse.POSITIVE) {
                            this.state = 12;
                        }
                        continue;
                    case 12:
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 16;
                        Common.LogImpl("626345481","RTV",0);
                        // RestorePurchases runs in the starter service. The user is then told the
                        // app will restart, and the sub waits for that dialog to close.
                        Common.CallSubNew(processBA,starter.getObject(),"RestorePurchases");
                        Common.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo ser\u00e1 reiniciado para aplicar as altera\u00e7\u00f5es."),BA.ObjectToCharSequence("Reiniciar o app"),processBA);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 18;
                        return;
                    case 15:
                        this.state = 16;
                        this.catchState = 0;
                        // Logs the stored exception and shows a short failure toast. catchState
                        // goes back to 0, so later exceptions reach the caller.
                        Common.LogImpl("626345487",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"),false);
                        continue;
                    case 16:
                        this.state = -1;
                        this.catchState = 0;
                        continue;
                    case 17:
                        this.state = 10;
                        // result[0] is the integer button code delivered with msgbox_result.
                        _result = (Integer) result[0];
                        continue;
                    case 18:
                        this.state = 16;
                        _res = (Integer) result[0];
                        // Once the restart notice has closed, main is asked to restart;
                        // CallSubDelayed queues the call instead of running it inside this sub.
                        Common.CallSubDelayed(processBA,main.getObject(),"Restart_Activity");
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // With catchState 0 the exception goes to the caller. Otherwise it is stored as the
            // last exception and the loop resumes at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Shows the subscription information text in a message box and waits for it to close; the text is
 * rebuilt on every call.
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(assinatura3 parent) {
this.parent = parent;
}
assinatura3 parent;
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
                _cs = new CSBuilder();
                _cs.Initialize();
                _cs.Append(BA.ObjectToCharSequence("Tenha ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("todos os benef\u00edcios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de uma vers\u00e3o com ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("mais op\u00e7\u00f5es e sem exibi\u00e7\u00e3o de an\u00fancios")).Pop().Pop();
                _cs.Append(BA.ObjectToCharSequence(" pagando uma pequena assinatura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                // five Font Awesome stars (0xf005)
                _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
                // Size 14 applies to all following text, because it is not popped before the final
                // PopAll.
                _cs.Size(14);
                _cs.VerticalAlign(Common.DipToCurrent(5)).Append(BA.ObjectToCharSequence("\u25cf ")).Underline().Append(BA.ObjectToCharSequence("Leia os termos da licen\u00e7a/compra")).Pop().Append(BA.ObjectToCharSequence(", que ser\u00e3o exibidos ao clicar no bot\u00e3o para efetuar a assinatura.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold().Append(BA.ObjectToCharSequence("assinatura mensal")).Pop().Append(BA.ObjectToCharSequence(" \u00e9 cobrada todos os meses, com renova\u00e7\u00e3o autom\u00e1tica.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold().Append(BA.ObjectToCharSequence("assinatura semestral")).Pop().Append(BA.ObjectToCharSequence(" \u00e9 cobrada a cada 6 (seis) meses, com renova\u00e7\u00e3o autom\u00e1tica.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf Com o plano semestral voc\u00ea tem os mesmos benef\u00edcios da assinatura mensal pagando muito menos.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf O pagamento da assinatura \u00e9 espec\u00edfico para uso deste app, n\u00e3o tendo nenhuma rela\u00e7\u00e3o ou abatimento/desconto para uso de outros softwares.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold().Append(BA.ObjectToCharSequence("pausa ou cancelamento da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento clicando no bot\u00e3o ")).Underline().Append(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura")).Pop();
                _cs.Append(BA.ObjectToCharSequence(", dispon\u00edvel no aplicativo, ou atrav\u00e9s da op\u00e7\u00e3o dispon\u00edvel nas configura\u00e7\u00f5es do app da Google Play Store.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf Ao cancelar, o app continuar\u00e1 oferecendo as op\u00e7\u00f5es dispon\u00edveis na assinatura at\u00e9 o t\u00e9rmino do per\u00edodo contratado e, ap\u00f3s o vencimento, ele retornar\u00e1 com as op\u00e7\u00f5es da ")).Bold().Append(BA.ObjectToCharSequence("vers\u00e3o gratuita.")).Pop().Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf Caso possua mais de uma conta, recomendamos que baixe o app pela conta na qual far\u00e1 a assinatura.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf Ocorrendo falha na exibi\u00e7\u00e3o dos valores ou na efetiva\u00e7\u00e3o da assinatura, verifique se o aplicativo da Google Play Store est\u00e1 funcionando corretamente.")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("\u25cf Todo o processo de assinatura \u00e9 oferecido pelo Google, que gerencia e valida - ou n\u00e3o - as formas de pagamento e prazos de cobran\u00e7a.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                _cs.Append(BA.ObjectToCharSequence("D\u00favidas? Fale conosco pelo e-mail: ")).Bold().Append(BA.ObjectToCharSequence("contato@exemplo.example")).Append(BA.ObjectToCharSequence("\n"));
                _cs.PopAll();
                // The sub sets state 1 before returning, so the msgbox_result event resumes it
                // there to read the button code and finish.
                Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informa\u00e7\u00f5es sobre assinatura"),processBA);
                Common.WaitFor("msgbox_result", processBA, this, null);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _res = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Connects to billing, queries three subscription products and works out a display price for the
 * first two. It stores them in _mapasku1 and _mapasku2 and fills the plan labels. A failed
 * connection and a failed query each end with a toast.
 */
public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(assinatura3 parent) {
this.parent = parent;
}
assinatura3 parent;
/**
 * Holds the connection result first and then the query result; each later check reads whichever
 * was stored last.
 */
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
List _offers = null;
JavaObject _offer = null;
BillingClientWrapper.SkuDetailsWrapper _sku = null;
BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
String _sprice1 = "";
JavaObject _pricingphases = null;
List _l = null;
JavaObject _pricingphase = null;
String _sprice2 = "";
List _offers2 = null;
JavaObject _offer2 = null;
JavaObject _pricingphases2 = null;
List _l2 = null;
JavaObject _pricingphase2 = null;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                continue;
            case 1:
                this.state = 6;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 6;
                Common.LogImpl("626607617","GetInventoryInformation",-5374161);
                continue;
            case 6:
                this.state = 7;
                // ConnectIfNeeded returns the object the Wait For listens on. The sub returns
                // here, and state 75 stores the billing_connected result.
                Common.WaitFor("billing_connected", processBA, this, starter._billing.ConnectIfNeeded(processBA));
                this.state = 75;
                return;
            case 7:
                this.state = 74;
                // A failed connection skips to state 73, which shows a short connection-failure
                // toast and ends the sub.
                if (_result.getIsSuccess()) {
                    this.state = 9;
                    continue;
                }
                this.state = 73;
                continue;
            case 9:
                this.state = 10;
                // Queries subscription products (subs) for three ids held by the starter service;
                // state 76 receives the result and the product list.
                _sf = starter._billing.QuerySkuDetails(processBA,"subs",Common.ArrayToList(new Object[]{starter._sku_id2,starter._sku_id4,starter._sku_id5}));
                Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
                this.state = 76;
                return;
            case 10:
                this.state = 15;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 12;
                }
                continue;
            case 12:
                this.state = 15;
                Common.LogImpl("626607635","SkuQueryCompleted: "+BA.ObjectToString(_result.getIsSuccess()),0);
                continue;
            case 15:
                this.state = 16;
                continue;
            case 16:
                this.state = 21;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 18;
                }
                continue;
            case 18:
                this.state = 21;
                Common.LogImpl("626607636",BA.NumberToString(_skudetails.getSize()),0);
                continue;
            case 21:
                this.state = 22;
                continue;
            case 22:
                this.state = 71;
                // Continues only when the query succeeded with at least one product. Otherwise
                // state 70 shows a long toast asking the user to contact support.
                if (_result.getIsSuccess() && _skudetails.getSize()>0) {
                    this.state = 24;
                    continue;
                }
                this.state = 70;
                continue;
            case 24:
                this.state = 25;
                continue;
            case 25:
                this.state = 30;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 27;
                }
                continue;
            case 27:
                this.state = 30;
                Common.LogImpl("626607641",BA.ObjectToString(_skudetails),0);
                continue;
            case 30:
                this.state = 31;
                continue;
            case 31:
                this.state = 36;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 33;
                }
                continue;
            case 33:
                this.state = 36;
                Common.LogImpl("626607642",BA.ObjectToString(_skudetails.Get(0)),0);
                continue;
            case 36:
                this.state = 37;
                continue;
            case 37:
                this.state = 40;
                // The second product is logged only when exactly two products came back.
                if (_skudetails.getSize()==2) {
                    this.state = 39;
                }
                continue;
            case 39:
                this.state = 40;
                Common.LogImpl("626607644",BA.ObjectToString(_skudetails.Get(1)),0);
                continue;
            case 40:
                this.state = 41;
                _offers = new List();
                // Reads the offer list of the first product and its first offer. In this state
                // machine they are only logged in state 43, and state 51 replaces them.
                _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0))).RunMethod("getSubscriptionOfferDetails",(Object[]) Common.Null));
                _offer = new JavaObject();
                _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                continue;
            case 41:
                this.state = 44;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 43;
                }
                continue;
            case 43:
                this.state = 44;
                Common.LogImpl("626607655","getOfferToken: "+BA.ObjectToString(_offer.RunMethod("getOfferToken",(Object[]) Common.Null)),0);
                Common.LogImpl("626607656",BA.ObjectToString(_offer.RunMethod("getOfferTags",(Object[]) Common.Null)),0);
                Common.LogImpl("626607657",BA.ObjectToString(_offer.RunMethod("getPricingPhases",(Object[]) Common.Null)),0);
                continue;
            case 44:
                this.state = 45;
                _sku = new BillingClientWrapper.SkuDetailsWrapper();
                // Both products are taken by index: index 0 feeds the first plan and index 1 the
                // second, so the plan order follows the order of the query result.
                _sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0));
                _sku2 = new BillingClientWrapper.SkuDetailsWrapper();
                _sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(1));
                continue;
            case 45:
                this.state = 48;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 47;
                }
                continue;
            case 47:
                this.state = 48;
                Common.LogImpl("626607665","Title: "+_sku.getTitle(),0);
                Common.LogImpl("626607666","Description: "+_sku.getDescription(),0);
                Common.LogImpl("626607667","sku: "+_sku.getSku(),0);
                Common.LogImpl("626607668","ASSINATURA mensal: "+_sku.getPrice(),0);
                continue;
            case 48:
                this.state = 49;
                _sprice1 = "";
                continue;
            case 49:
                this.state = 54;
                // A non-empty getPrice is used as is in state 53; only an empty price takes the
                // pricing-phase route in state 51.
                if (_sku.getPrice().equals("")) {
                    this.state = 51;
                    continue;
                }
                this.state = 53;
                continue;
            case 51:
                // no price on the product itself: read the formatted price of the first pricing phase
                this.state = 54;
                _offers = new List();
                _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[]) Common.Null));
                _offer = new JavaObject();
                _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                _pricingphases = new JavaObject();
                _pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer.RunMethod("getPricingPhases",(Object[]) Common.Null));
                _l = new List();
                _l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases.RunMethod("getPricingPhaseList",(Object[]) Common.Null));
                _pricingphase = new JavaObject();
                _pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get(0));
                // The first entry of the pricing phase list supplies the text shown as the price,
                // already formatted with its currency.
                _sprice1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice",(Object[]) Common.Null));
                continue;
            case 53:
                this.state = 54;
                _sprice1 = _sku.getPrice();
                continue;
            case 54:
                this.state = 57;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 56;
                }
                continue;
            case 56:
                this.state = 57;
                Common.LogImpl("626607687","sPrice1: "+_sprice1,0);
                Common.LogImpl("626607688","Title: "+_sku2.getTitle(),0);
                Common.LogImpl("626607689","Description: "+_sku2.getDescription(),0);
                Common.LogImpl("626607690","sku: "+_sku2.getSku(),0);
                Common.LogImpl("626607691","ASSINATURA semestral: "+_sku2.getPrice(),0);
                continue;
            case 57:
                this.state = 58;
                _sprice2 = "";
                continue;
            case 58:
                this.state = 63;
                // The same rule applies to the second product: an empty price is replaced by the
                // formatted price of the first pricing phase of its first offer.
                if (_sku2.getPrice().equals("")) {
                    this.state = 60;
                    continue;
                }
                this.state = 62;
                continue;
            case 60:
                this.state = 63;
                _offers2 = new List();
                _offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[]) Common.Null));
                _offer2 = new JavaObject();
                _offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get(0));
                _pricingphases2 = new JavaObject();
                _pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer2.RunMethod("getPricingPhases",(Object[]) Common.Null));
                _l2 = new List();
                _l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList",(Object[]) Common.Null));
                _pricingphase2 = new JavaObject();
                _pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get(0));
                _sprice2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice",(Object[]) Common.Null));
                continue;
            case 62:
                this.state = 63;
                _sprice2 = _sku2.getPrice();
                continue;
            case 63:
                this.state = 68;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 65;
                }
                continue;
            case 65:
                this.state = 68;
                Common.LogImpl("626607709","sPrice2: "+_sprice2,0);
                continue;
            case 68:
                this.state = 71;
                // Both maps are filled before _preencherplanos runs, because that method reads
                // only from the maps, never from the product objects.
                mostCurrent._mapasku1.Put("title",_sku.getTitle());
                mostCurrent._mapasku1.Put("description",_sku.getDescription());
                mostCurrent._mapasku1.Put("price",_sprice1);
                mostCurrent._mapasku1.Put("sku",_sku.getSku());
                mostCurrent._mapasku2.Put("title",_sku2.getTitle());
                mostCurrent._mapasku2.Put("description",_sku2.getDescription());
                mostCurrent._mapasku2.Put("price",_sprice2);
                mostCurrent._mapasku2.Put("sku",_sku2.getSku());
                // Called only on this success path, so the plan labels keep their layout text when
                // the connection or the query fails.
                _preencherplanos();
                continue;
            case 70:
                this.state = 71;
                _cs = new CSBuilder();
                // Long toast with a bold two-line message; the sub then ends without touching the
                // maps or labels.
                _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Falha ao consultar valores!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
                Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),true);
                continue;
            case 71:
                this.state = 74;
                continue;
            case 73:
                this.state = 74;
                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na conex\u00e3o!"),false);
                continue;
            case 74:
                this.state = -1;
                continue;
            case 75:
                this.state = 7;
                // result[0] is the BillingResultWrapper delivered with billing_connected; its
                // success is logged before state 7 checks it.
                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                Common.LogImpl("626607623","ConnectIfNeeded: "+BA.ObjectToString(_result.getIsSuccess()),0);
                continue;
            case 76:
                this.state = 10;
                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                // The second event parameter is the list of product details; state 10 checks its
                // size together with the result.
                _skudetails = (List) result[1];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Purchase flow for the product _sku_id5, started from the subscribe button when _id_compra is 1.
 */
public static void  _assinarsemestral() throws Exception{
ResumableSub_assin1 rsub = new ResumableSub_assin1(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_assin1 extends BA.ResumableSub {
public ResumableSub_assin1(assinatura3 parent) {
this.parent = parent;
}
assinatura3 parent;
/**
 * Reused for the connection, query and purchase results; the toast in state 18 shows the code of
 * the last one stored.
 */
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                continue;
            case 1:
                this.state = 6;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 6;
                Common.LogImpl("626542081","assin1",Colors.Cyan);
                continue;
            case 6:
                this.state = 7;
                Common.WaitFor("billing_connected", processBA, this, starter._billing.ConnectIfNeeded(processBA));
                this.state = 19;
                return;
            case 7:
                this.state = 18;
                if (_result.getIsSuccess()) {
                    this.state = 9;
                }
                continue;
            case 9:
                this.state = 10;
                // Only one product id is queried, so a successful query is expected to return
                // exactly one product.
                _sf = starter._billing.QuerySkuDetails(processBA,"subs",Common.ArrayToList(new Object[]{starter._sku_id5}));
                Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
                this.state = 20;
                return;
            case 10:
                this.state = 17;
                // Requires a successful query with exactly one product. Any other count, or a
                // failed query, goes to the toast in state 18 carrying the query's own code.
                if (_result.getIsSuccess() && _skudetails.getSize()==1) {
                    this.state = 12;
                }
                continue;
            case 12:
                this.state = 13;
                // Launches the purchase flow for that product through _comprarassinatura; the
                // launch result replaces _result.
                _result = _comprarassinatura(starter._billing,(BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)),"");
                continue;
            case 13:
                this.state = 16;
                if (_result.getIsSuccess()) {
                    this.state = 15;
                }
                continue;
            case 15:
                this.state = 16;
                Common.LogImpl("626542105","Assinatura Anual iniciada com sucesso!",Colors.Cyan);
                // Returning from state 15 ends the sub with no wait pending, so the failure toast
                // in state 18 is reached only when a step did not succeed.
                return;
            case 16:
                this.state = 17;
                continue;
            case 17:
                this.state = 18;
                continue;
            case 18:
                this.state = -1;
                // Long toast with the response code string of the last result stored: connection,
                // query or launch.
                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: "+_result.getResponseCodeString()+"\nContate nosso suporte"),true);
                continue;
            case 19:
                this.state = 7;
                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                Common.LogImpl("626542084","assin1 - semestral: "+BA.ObjectToString(_result.getIsSuccess()),Colors.Yellow);
                continue;
            case 20:
                this.state = 10;
                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                _skudetails = (List) result[1];
                Common.LogImpl("626542092",BA.ObjectToString(_result),0);
                Common.LogImpl("626542093",BA.ObjectToString(_result.getIsSuccess()),0);
                Common.LogImpl("626542094",BA.NumberToString(_result.getResponseCode()),0);
                Common.LogImpl("626542095",_result.getResponseCodeString(),0);
                Common.LogImpl("626542096",BA.ObjectToString(_skudetails),0);
                Common.LogImpl("626542097",BA.NumberToString(_skudetails.getSize()),0);
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Same flow as _assinarsemestral but for the product _sku_id2, used when _id_compra is 0.
 */
public static void  _assinarmensal() throws Exception{
ResumableSub_assin0 rsub = new ResumableSub_assin0(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_assin0 extends BA.ResumableSub {
public ResumableSub_assin0(assinatura3 parent) {
this.parent = parent;
}
assinatura3 parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                continue;
            case 1:
                this.state = 6;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 6;
                Common.LogImpl("626476545","assin0",Colors.Cyan);
                continue;
            case 6:
                this.state = 7;
                Common.WaitFor("billing_connected", processBA, this, starter._billing.ConnectIfNeeded(processBA));
                this.state = 19;
                return;
            case 7:
                this.state = 18;
                if (_result.getIsSuccess()) {
                    this.state = 9;
                }
                continue;
            case 9:
                this.state = 10;
                // Queries only the product _sku_id2; state 20 logs the full result and list before
                // state 10 checks them.
                _sf = starter._billing.QuerySkuDetails(processBA,"subs",Common.ArrayToList(new Object[]{starter._sku_id2}));
                Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
                this.state = 20;
                return;
            case 10:
                this.state = 17;
                // Exactly one product is needed; otherwise the flow ends with the failure toast of
                // state 18.
                if (_result.getIsSuccess() && _skudetails.getSize()==1) {
                    this.state = 12;
                }
                continue;
            case 12:
                this.state = 13;
                // Starts the purchase flow for the single returned product; the launch result
                // replaces the query result.
                _result = _comprarassinatura(starter._billing,(BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)),"");
                continue;
            case 13:
                this.state = 16;
                if (_result.getIsSuccess()) {
                    this.state = 15;
                }
                continue;
            case 15:
                this.state = 16;
                Common.LogImpl("626476567","Assinatura Mensal iniciada com sucesso!",Colors.Cyan);
                // A started flow ends the sub quietly here; the outcome of the purchase itself is
                // not handled in this class.
                return;
            case 16:
                this.state = 17;
                continue;
            case 17:
                this.state = 18;
                continue;
            case 18:
                this.state = -1;
                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: "+_result.getResponseCodeString()+"\nContate nosso suporte"),true);
                continue;
            case 19:
                this.state = 7;
                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                Common.LogImpl("626476548","assin0 - mensal: "+BA.ObjectToString(_result.getIsSuccess()),Colors.Yellow);
                continue;
            case 20:
                this.state = 10;
                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                _skudetails = (List) result[1];
                Common.LogImpl("626476556",BA.ObjectToString(_result),0);
                Common.LogImpl("626476557",BA.ObjectToString(_result.getIsSuccess()),0);
                Common.LogImpl("626476558",BA.NumberToString(_result.getResponseCode()),0);
                Common.LogImpl("626476559",_result.getResponseCodeString(),0);
                Common.LogImpl("626476560",BA.ObjectToString(_skudetails),0);
                Common.LogImpl("626476561",BA.NumberToString(_skudetails.getSize()),0);
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Click of the subscribe button; it runs a state machine so that it can wait for the terms dialog.
 */
public static void  _btnassinar_click() throws Exception{
ResumableSub_btnAssinar_Click rsub = new ResumableSub_btnAssinar_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnAssinar_Click extends BA.ResumableSub {
public ResumableSub_btnAssinar_Click(assinatura3 parent) {
this.parent = parent;
}
assinatura3 parent;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                continue;
            case 1:
                this.state = 6;
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 6;
                Common.LogImpl("626738689","idcompra: "+BA.NumberToString(_id_compra),0);
                continue;
            case 6:
                this.state = 7;
                continue;
            case 7:
                this.state = 10;
                // Without a network connection, a short toast is shown and the sub ends before the
                // terms dialog.
                if (!funcoes._isnetworkconnected(mostCurrent.activityBA)) {
                    this.state = 9;
                }
                continue;
            case 9:
                this.state = 10;
                Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"),false);
                return;
            case 10:
                this.state = 11;
                // Shows the terms built by _texto_licenca with Aceito and Cancelar. State 21
                // stores the pressed button and moves on to the check in state 11.
                Common.Msgbox2Async(BA.ObjectToCharSequence(_texto_licenca().getObject()),BA.ObjectToCharSequence("TERMOS DE COMPRA"),"Aceito","Cancelar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
                Common.WaitFor("msgbox_result", processBA, this, null);
                this.state = 21;
                return;
            case 11:
                this.state = 20;
                // Only Aceito (POSITIVE) leads to a purchase; cancelling or closing the dialog
                // ends the sub.
                if (_res == DialogResponse.POSITIVE) {
                    this.state = 13;
                }
                continue;
            case 13:
                this.state = 14;
                continue;
            case 14:
                this.state = 19;
                // _id_compra picks the flow: 0 is monthly and 1 is _assinarsemestral. Other values end
                // without a purchase.
                if (_id_compra == 0) {
                    this.state = 16;
                    continue;
                }
                if (_id_compra == 1) {
                    this.state = 18;
                }
                continue;
            case 16:
                this.state = 19;
                // The purchase sub runs until its first Wait For and returns, so this sub ends
                // while the connection and purchase continue in the started sub.
                _assinarmensal();
                continue;
            case 18:
                this.state = 19;
                _assinarsemestral();
                continue;
            case 19:
                this.state = 20;
                continue;
            case 20:
                this.state = -1;
                continue;
            case 21:
                this.state = 11;
                // result[0] is the button code from msgbox_result; state 11 compares it with
                // POSITIVE.
                _res = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Grays the first plan card: gray border, gray texts and a hidden check mark. Unlike
 * _desmarcarplano2, it does not touch the discount label.
 */
public static String  _desmarcarplano1() throws Exception{
mostCurrent._pnlassinatura1.SetColorAndBorder(Colors.White,Common.DipToCurrent(3),Colors.Gray,Common.DipToCurrent(5));
mostCurrent._lbtipoassinatura1.setTextColor(Colors.Gray);
mostCurrent._lbinfoassinatura1.setTextColor(Colors.Gray);
mostCurrent._lbpreco1.setTextColor(Colors.Gray);
mostCurrent._ivmark1.setVisible(false);
return "";
}
/**
 * Grays the second plan card and hides both its discount label and its check mark.
 */
public static String  _desmarcarplano2() throws Exception{
mostCurrent._pnlassinatura2.SetColorAndBorder(Colors.White,Common.DipToCurrent(3),Colors.Gray,Common.DipToCurrent(5));
mostCurrent._lbtipoassinatura2.setTextColor(Colors.Gray);
mostCurrent._lbinfoassinatura2.setTextColor(Colors.Gray);
mostCurrent._lbpreco2.setTextColor(Colors.Gray);
mostCurrent._lbdesconto2.setVisible(false);
mostCurrent._ivmark2.setVisible(false);
return "";
}
/**
 * Copies description and price from the two maps into the plan labels, so it must run after the
 * query has filled the maps.
 */
public static String  _preencherplanos() throws Exception{
mostCurrent._lbinfoassinatura1.setText(BA.ObjectToCharSequence(mostCurrent._mapasku1.Get("description")));
mostCurrent._lbpreco1.setText(BA.ObjectToCharSequence(mostCurrent._mapasku1.Get("price")));
if (funcoes._check_device_developer(mostCurrent.activityBA)) { 
Common.LogImpl("626673158",BA.ObjectToString(mostCurrent._mapasku1.Get("title")),Colors.Cyan);
Common.LogImpl("626673159",BA.ObjectToString(mostCurrent._mapasku1.Get("description")),0);
Common.LogImpl("626673160",BA.ObjectToString(mostCurrent._mapasku1.Get("price")),0);
Common.LogImpl("626673161",BA.ObjectToString(mostCurrent._mapasku1.Get("sku")),0);
 };
// After prices arrive, the first discount label is hidden and the second shown, whichever plan is
// selected at that moment.
mostCurrent._lbdesconto1.setVisible(false);
mostCurrent._lbinfoassinatura2.setText(BA.ObjectToCharSequence(mostCurrent._mapasku2.Get("description")));
mostCurrent._lbpreco2.setText(BA.ObjectToCharSequence(mostCurrent._mapasku2.Get("price")));
if (funcoes._check_device_developer(mostCurrent.activityBA)) { 
Common.LogImpl("626673171",BA.ObjectToString(mostCurrent._mapasku2.Get("title")),Colors.Green);
Common.LogImpl("626673172",BA.ObjectToString(mostCurrent._mapasku2.Get("description")),0);
Common.LogImpl("626673173",BA.ObjectToString(mostCurrent._mapasku2.Get("price")),0);
Common.LogImpl("626673174",BA.ObjectToString(mostCurrent._mapasku2.Get("sku")),0);
 };
mostCurrent._lbdesconto2.setVisible(true);
return "";
}
/**
 * Builds the centered purchase terms with a 150 by 150 dip image at the top. It returns the
 * builder, and the caller passes getObject() to the dialog.
 */
public static CSBuilder  _texto_licenca() throws Exception{
CSBuilder _csbuilder = null;
CanvasWrapper.BitmapWrapper _bitmap = null;
_csbuilder = new CSBuilder();
_bitmap = Common.LoadBitmap(File.getDirAssets(),"people_success_300.png");
_csbuilder.Initialize();
// This Initialize opens a centered alignment that stays in effect until the final PopAll, so the
// whole text is centered.
_csbuilder.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
_csbuilder.Image(_bitmap.getObject(),Common.DipToCurrent(150),Common.DipToCurrent(150),false).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Bold().Append(BA.ObjectToCharSequence("Agradecemos pela assinatura e lhe damos boas vindas como USU\u00c1RIO PREMIUM.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Color(Colors.Blue).Append(BA.ObjectToCharSequence("Um bom controle dos alunos aumenta a produtividade e \u00e9 um diferencial para o sucesso da sua escola/curso")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_csbuilder.Append(BA.ObjectToCharSequence("Caso tenha alguma d\u00favida ou deseje enviar sugest\u00f5es de melhorias para a Vers\u00e3o Premium, fale conosco pelo e-mail: "));
_csbuilder.Bold().Append(BA.ObjectToCharSequence("contato@exemplo.example")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Confira a seguir os Termos de Compra:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Estes termos devem ser lidos com aten\u00e7\u00e3o antes de efetuar a compra dentro do aplicativo para ASSINATURA dos benef\u00edcios.\nA confirma\u00e7\u00e3o da compra indica que o LICENCIADO est\u00e1 ciente destes termos, concordando com todos eles. Em caso de discord\u00e2ncia dos termos aqui apresentados, a compra interna para ASSINATURA deve ser imediatamente interrompida.\nEstes termos se encontram publicados dentro do pr\u00f3prio APLICATIVO.\n\n1. A compra interna no aplicativo \u00e9 espec\u00edfica para assinatura, vigente pelo per\u00edodo contratado, pelo valor informado no ato da efetiva\u00e7\u00e3o da compra no Google Play.\n\n2. O aplicativo deve estar CONECTADO \u00c0 INTERNET e, se necess\u00e1rio, deve ser REINICIADO AP\u00d3S A efetiva\u00e7\u00e3o da COMPRA para confirmar as altera\u00e7\u00f5es.\n\n3. Ap\u00f3s a efetiva\u00e7\u00e3o da compra do produto para ativa\u00e7\u00e3o da ASSINATURA, N\u00c3O ser\u00e3o exibidas propagandas em tela cheia e no conte\u00fado do aplicativo, podendo o espa\u00e7o destinado \u00e0s mesmas ficar inativo.\n\n4. Op\u00e7\u00f5es adicionais ser\u00e3o ativadas e oferecidas como B\u00d4NUS para os usu\u00e1rios que efetivarem a compra interna para ASSINATURA ou atrav\u00e9s de NOVAS COMPRAS. Estes opcionais podem ser cancelados ou alterados sem pr\u00e9vio an\u00fancio.\n\n5. Nenhuma op\u00e7\u00e3o que esteja funcionando incorretamente na vers\u00e3o gratuita ser\u00e1 solucionada com a compra interna para ASSINATURA no aplicativo.\n\n6. Ocorrendo mudan\u00e7as no aparelho e/ou conta, utilizados no momento da compra, n\u00e3o h\u00e1 como garantir a compatibilidade do aplicativo com o processo de ASSINATURA.\n\n7. A ASSINATURA \u00e9 renovada e cobrada automaticamente ap\u00f3s o vencimento do per\u00edodo contratado.\n7.1. O CANCELAMENTO DA ASSINATURA pode ser feito atrav\u00e9s do aplicativo Google Play Store.\n7.2. Ao cancelar a ASSINATURA as op\u00e7\u00f5es liberadas estar\u00e3o dispon\u00edveis at\u00e9 o t\u00e9rmino do per\u00edodo contratado. Ap\u00f3s o t\u00e9rmino, o aplicativo retornar\u00e1 com as op\u00e7\u00f5es dispon\u00edveis na vers\u00e3o GRATUITA.\n\n8. A EXEMPLO SOFTWARE adota todos os esfor\u00e7os e investe constantemente, para que o aplicativo funcione da melhor forma poss\u00edvel.\nA EXEMPLO SOFTWARE n\u00e3o ser\u00e1, em hip\u00f3tese alguma, respons\u00e1vel por quaisquer danos decorrentes da interrup\u00e7\u00e3o de acesso ao Aplicativo, e/ou \u00e0s informa\u00e7\u00f5es, independentemente do motivo que cause essa suspens\u00e3o, quer ocorra por culpa de terceiros ou n\u00e3o.\n\n9. Oferecemos um e-mail destinado \u00e0 solu\u00e7\u00e3o de d\u00favidas: contato@exemplo.example.\n\n10. Os demais termos da compra s\u00e3o regidos pelas regras da loja Google Play.")).PopAll();
return _csbuilder;
}
/**
 * Writes the monthly-plan text into _lbinfo3, with sizes derived from that label's current text
 * size: 14 gives a heading of 17 and a footer of 12. The per-day amount is fixed text, not the
 * queried price.
 */
public static String  _textoplanomensal() throws Exception{
CSBuilder _csbuilder = null;
int _tamfonte = 0;
_csbuilder = new CSBuilder();
_tamfonte = (int) mostCurrent._lbinfo3.getTextSize();
_csbuilder.Initialize().Bold().Size(_tamfonte+3).Append(BA.ObjectToCharSequence("Sem an\u00fancios, com mais op\u00e7\u00f5es e")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("por um valor menor que um cafezinho.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Assine o plano MENSAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence("R$ 0,65/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
// The trial line gets a background, a color and bold; the three pops close all of them before the
// line break.
_csbuilder.BackgroundColor(Colors.RGB(248, 241, 249)).Color(Colors.RGB(110, 110, 240)).Bold().Append(BA.ObjectToCharSequence(" Experimente 7 dias gr\u00e1tis ")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Size(_tamfonte-2).VerticalAlign(Common.DipToCurrent(5)).Append(BA.ObjectToCharSequence("(Renova\u00e7\u00e3o autom\u00e1tica ap\u00f3s o per\u00edodo)")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Aproveite! Promo\u00e7\u00e3o por tempo limitado.")).PopAll();
mostCurrent._lbinfo3.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
return "";
}
/**
 * Same structure as _textoplanomensal, with the semiannual wording and its own fixed per-day
 * amount. Both write the same label, so it shows the text of the last plan selected.
 */
public static String  _textoplanosemestral() throws Exception{
CSBuilder _csbuilder = null;
int _tamfonte = 0;
_csbuilder = new CSBuilder();
_tamfonte = (int) mostCurrent._lbinfo3.getTextSize();
_csbuilder.Initialize().Bold().Size(_tamfonte+3).Append(BA.ObjectToCharSequence("Sem an\u00fancios, com mais op\u00e7\u00f5es e")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("por um valor menor que um cafezinho.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Assine o plano SEMESTRAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence("R$ 0,49/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.BackgroundColor(Colors.RGB(248, 241, 249)).Color(Colors.RGB(110, 110, 240)).Bold().Append(BA.ObjectToCharSequence(" Experimente 7 dias gr\u00e1tis ")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Size(_tamfonte-2).VerticalAlign(Common.DipToCurrent(5)).Append(BA.ObjectToCharSequence("(Renova\u00e7\u00e3o autom\u00e1tica ap\u00f3s o per\u00edodo)")).Append(BA.ObjectToCharSequence("\n"));
_csbuilder.Append(BA.ObjectToCharSequence("Aproveite! Promo\u00e7\u00e3o por tempo limitado.")).PopAll();
mostCurrent._lbinfo3.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
return "";
}
}
