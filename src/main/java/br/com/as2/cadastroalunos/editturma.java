/*
 * Runs the Android screen for creating or editing a class record in the SQLite table turma, and
 * saves it by inserting a new row or updating the existing one. onCreate installs a layout and
 * polls it until it has a size; afterFirstLayout then builds the activity BA, raises "globals" and
 * then activity_create and activity_resume, which processBA dispatches by name to the static
 * underscore methods below. starter._currentscreen picks the mode: "EditTurma" loads the row whose
 * id is starter._currentid, and any other value fills default dates and times. Pickers,
 * confirmations and validation run as ResumableSub state machines that park on WaitFor and
 * continue when their event arrives. Saving passes through ResumableSub_Gravar_Click, then
 * ChecarTurma, then _gravarturma, and the activity finishes after the write.
 */
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import de.amberhome.actionbarhelper.MenuItemWrapper;
import de.amberhome.actionbarhelper.PopupMenuWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Static fields carry the state that survives the activity being recreated, and static handlers
 * reach the live views through mostCurrent, so they need a created, current instance.
 */
public class editturma extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause (unless dontPause); afterFirstLayout,
	 * onPause and ResumeMessage compare against it to ignore stale instances.
	 */
	public static editturma mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width, so afterFirstLayout runs at most once
	 * per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first create in the process; it is passed to activity_create as firstTime
	 * and then set to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it still exists, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Created by the first onCreate in the process and reused by every later instance, so the
     * loaded sub table and process globals outlive each activity.
     */
    public static BA processBA;
    /**
     * Cached the first time a key goes down; null means the lookup has not run yet.
     * onKeyUpSubExist works the same way for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the sub handles from this
		// class and records the screen density; later instances instead finish an older instance
		// that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.editturma");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editturma).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed; Android requires
		// requestFeature before setContentView, which is why this comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous activity BA reference; a new one is stored in afterFirstLayout once
        // the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper as well; when the call returns true, the layout poll
        // is also posted here to start after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It stops quietly if first
	 * layout already ran or no instance is current.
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
			// Fixes the measured size into the layout params so that layouts loaded later are
			// sized against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: activity BA and wrapper first, then process globals, then "globals", then
	 * activity_create, and resume last.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.editturma");
        
        // processBA reaches this activity's BA only through a weak reference, so it does not keep
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE on every create, before the
        // wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.editturma", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (editturma) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave this instance no longer current, for example if it paused
		// meanwhile; resume is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editturma) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection; a failure is only
        // printed and does not stop the resume.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * The list is created on first use; its items become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if an activity_actionbarhomeclick sub exists;
            // failures in the reflection calls are printed and ignored.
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is Android's MenuItem.SHOW_AS_ACTION_IF_ROOM: items flagged addToBar
				        // go into the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button becomes an activity_actionbarhomeclick event; every other item
    // goes to the default handling.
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
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the lowercase event name with "_click" appended, using the item title as the sender,
	 * and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to StartActivity and to the action bar initializer to name this activity class.
     */
    public static Class<?> getObject() {
		return editturma.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * runDirectly treats a null or true result from activity_keypress as consumed. For a false
	 * result on Back it finishes the activity itself, because the posted path has already told
	 * Android the key was handled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing runs until afterFirstLayout has built _activity, or when this instance has been
        // replaced; open message boxes are dismissed first.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (editturma) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (editturma) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is paused but not finishing is remembered, so the next onCreate
        // can finish it.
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
        // On a later resume, activity_resume is posted through ResumeMessage; on the first resume
        // it comes from afterFirstLayout.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a queued message for a replaced instance does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            editturma current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editturma) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA before the hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and rebuilds the view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is Android's PERMISSION_GRANTED; one activity_permissionresult event
        // is raised per permission, carrying its name and whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up initializeProcessGlobals on the package's main class through reflection; any
     * failure is rethrown unchecked, which stops the activity create.
     */
    public static void initializeProcessGlobals() {
    	try {
            final Method m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
            m.invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Created in _process_globals and initialized in _activity_create before the name field's input
 * type is set.
 */
public static slinptypeconst _inputtypes = null;
/**
 * Row id used by the update's WHERE clause in edit mode; after an insert it holds the new row's
 * id.
 */
public static long _recordid = 0L;
// 1 while the end-time dialog is open, 0 for the start-time dialog
public static int _timedialogtarget = 0;
/**
 * Status text read from the loaded row, matched against the spinner items by exact text.
 */
public static String _situacao = "";
public Common __c = null;
/**
 * View wrappers that _globals replaces with fresh ones on each create; the layouts loaded in
 * _activity_create are expected to fill them with real views.
 */
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public ListViewWrapper _lvmenu = null;
public ScrollViewWrapper _scvtest = null;
public PanelWrapper _pcontent = null;
public PanelWrapper _pnlturma = null;
public EditTextWrapper _edtnometurma = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbfixa = null;
public CompoundButtonWrapper.RadioButtonWrapper _rblivre = null;
public ButtonWrapper _btncurso = null;
public ButtonWrapper _btnprofessor = null;
public ButtonWrapper _btndatainicio = null;
public ButtonWrapper _btndatatermino = null;
public ButtonWrapper _btnhorainicio = null;
public ButtonWrapper _btnhoratermino = null;
public SpinnerWrapper _spnsituacao = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbdom = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbseg = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbter = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbqua = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbqui = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbsex = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbsab = null;
public ConcreteViewWrapper _actionbarview = null;
public ButtonWrapper _btnaddcurso = null;
public LabelWrapper _lbcurso = null;
public LabelWrapper _lbidcurso = null;
public customlistview _clvdialog = null;
public dateutils _dateutils = null;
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
 * Gives the action bar a solid RGB(40,80,200) background with a corner radius of 0.
 */
public static String  _actionbar_cor() throws Exception{
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(40,80,200),0);
mostCurrent._actionbar._setbackground(_cd.getObject());
return "";
}
/**
 * The date and time formats set first are what the DateParse, TimeParse, Date and Time calls below
 * depend on. The form layout goes inside the scroll view, and its panel takes pnlturma's height so
 * the whole form can scroll.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
mostCurrent._activity.LoadLayout("relatorio2",mostCurrent.activityBA);
// The action bar is built inside _pnlab, using _pnlab's own height.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
_create_actionbar();
mostCurrent._lvmenu.setVisible(false);
mostCurrent._scvtest.setVisible(true);
mostCurrent._scvtest.setTop(0);
mostCurrent._scvtest.setLeft(0);
mostCurrent._scvtest.getPanel().LoadLayout("CadTurma",mostCurrent.activityBA);
mostCurrent._scvtest.getPanel().setHeight(mostCurrent._pnlturma.getHeight());
mostCurrent._spnsituacao.Clear();
// The order of these items matters: a new record selects index 0, and _loadturma picks an item by
// matching its text.
mostCurrent._spnsituacao.AddAll(Common.ArrayToList(new String[]{"Aberta","Aguardando","Encerrada"}));
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Curso  ")).Color(Colors.Gray).Append(BA.ObjectToCharSequence("(clique abaixo e selecione)")).PopAll();
mostCurrent._lbcurso.setText(BA.ObjectToCharSequence(_cs.getObject()));
_inputtypes._initialize(processBA);
// Sets the name field to plain text with the flag that capitalizes every character.
_inputtypes._setinputtype(mostCurrent._edtnometurma,new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_flag_cap_characters()});
// Opens the database only if the starter has not; the path is looked up only when it is empty.
if (!starter._database.IsInitialized()) { 
if (starter._databasepath.length()==0) { 
starter._databasepath = dbutils._getdbpath(mostCurrent.activityBA);}
starter._database.Initialize(starter._databasepath,starter._databasename,true);
 }
// In "EditTurma" mode the row starter._currentid is loaded and remembered in _recordid; any error
// just shows a toast and leaves the form as it is.
if (starter._currentscreen.equals("EditTurma")) { 
try {
_loadturma(starter._currentid);
_recordid = starter._currentid;
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel exibir registro!\n(Para sair do aplicativo retorne para a tela principal)"),true);
Common.LogImpl("667698728",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }else {
try {
// New-record defaults: the start date is today, and the end date is one month later, found by
// parsing the start button's text back and adding a one-month period.
mostCurrent._btndatainicio.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
dateutils._period _period = new dateutils._period();
_period.Months = 1;
long _end = dateutils._addperiod(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._btndatainicio.getText()),_period);
mostCurrent._btndatatermino.setText(BA.ObjectToCharSequence(DateTime.Date(_end)));
// The start is the current hour with ":00", not zero-padded; at 14:37 it is "14:00". The end adds
// a fixed 60 minutes, giving "15:00".
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+":00"));
dateutils._period _period2 = new dateutils._period();
_period2.Minutes = 60;
long _endtime = dateutils._addperiod(mostCurrent.activityBA,DateTime.TimeParse(mostCurrent._btnhorainicio.getText()),_period2);
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(DateTime.Time(_endtime)));
mostCurrent._rbfixa.setChecked(true);
mostCurrent._spnsituacao.setSelectedIndex(0);
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel inicializar registro!"),false);
Common.LogImpl("667698756",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }
mostCurrent._edtnometurma.RequestFocus();
return "";
}
/**
 * Back finishes the screen with the left-right animation and returns true, so HandleKeyDelayed
 * does not finish it again; other keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return true;
 }
return false;
}
/**
 * When the user closes the screen, its saved state under "EditTurma" is discarded; when the system
 * pauses it, the view values are saved and flushed so that _activity_resume can bring them back.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
statemanager._clearstate(mostCurrent.activityBA,"EditTurma");
 }else {
statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"EditTurma");
statemanager._flushstates(mostCurrent.activityBA);
 }
return "";
}
public static String  _activity_resume() throws Exception{
// This runs after activity_create, so a saved state overrides the defaults or the loaded row.
statemanager._loadstate(mostCurrent.activityBA,mostCurrent._activity,"EditTurma",0);
return "";
}
public static void  _btnaddcurso_click() throws Exception{
ResumableSub_btnAddCurso_Click rsub = new ResumableSub_btnAddCurso_Click(null);
rsub.resume(processBA, null);
}
/**
 * Counts the rows in listacurso (an empty WHERE clause counts them all) and, if there are any,
 * puts a note before the question. "Sim" opens the course list screen. States run 0, 1, 3 if there
 * are courses, 4, then wait, 9, 5, 7 on yes, 8.
 */
public static class ResumableSub_btnAddCurso_Click extends BA.ResumableSub {
public ResumableSub_btnAddCurso_Click(editturma parent) {
this.parent = parent;
}
editturma parent;
String _txt_curso = "";
int _totalrec = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_txt_curso = "";
_totalrec = (int) (dbutils._countrecords(mostCurrent.activityBA,starter._database,"listacurso",""));
break;

case 1:
this.state = 4;
if (_totalrec>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_txt_curso = "J\u00e1 existem cursos cadastrados.\n\nClique no bot\u00e3o para selecionar ou continuar para incluir um novo curso na listagem\n\n";
break;

case 4:
this.state = 5;
Common.Msgbox2Async(BA.ObjectToCharSequence(_txt_curso+"Deseja cadastrar um novo curso para sele\u00e7\u00e3o na turma?"),BA.ObjectToCharSequence("Lista de Cursos"),"Sim","Cancelar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
// The sub is parked until msgbox_result arrives; it resumes in state 9, with the button response
// in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 5;
_res = (Integer) result[0];
break;

case 5:
this.state = 8;
if (_res==DialogResponse.POSITIVE) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
Common.StartActivity(processBA,listacursos.getObject());
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_right_left1,utils._animation_right_left);
break;

case 8:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public static void  _btnaddprof_click() throws Exception{
ResumableSub_btnAddProf_Click rsub = new ResumableSub_btnAddProf_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as the course version, but it counts rows in professor and opens the teacher list
 * screen.
 */
public static class ResumableSub_btnAddProf_Click extends BA.ResumableSub {
public ResumableSub_btnAddProf_Click(editturma parent) {
this.parent = parent;
}
editturma parent;
String _txt_prof = "";
int _totalrec = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_txt_prof = "";
_totalrec = (int) (dbutils._countrecords(mostCurrent.activityBA,starter._database,"professor",""));
break;

case 1:
this.state = 4;
if (_totalrec>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_txt_prof = "J\u00e1 existem professores cadastrados.\n\nClique no bot\u00e3o para selecionar ou continuar para incluir um novo professor na listagem\n\n";
break;

case 4:
this.state = 5;
Common.Msgbox2Async(BA.ObjectToCharSequence(_txt_prof+"Deseja cadastrar um novo professor para sele\u00e7\u00e3o na turma?"),BA.ObjectToCharSequence("Lista de Professores"),"Sim","Cancelar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 5;
_res = (Integer) result[0];
break;

case 5:
this.state = 8;
if (_res==DialogResponse.POSITIVE) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
Common.StartActivity(processBA,listaprofessores.getObject());
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_right_left1,utils._animation_right_left);
break;

case 8:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public static String  _btncurso_click() throws Exception{
_selecionacursos();
return "";
}
public static String  _btndatainicio_click() throws Exception{
_selecionadata(mostCurrent._btndatainicio);
return "";
}
public static String  _btndatatermino_click() throws Exception{
_selecionadata(mostCurrent._btndatatermino);
return "";
}
/**
 * Both date buttons use this: the button is passed in, and the picked date is written back into
 * it.
 */
public static void  _selecionadata(ButtonWrapper _btn) throws Exception{
ResumableSub_SelecionaData rsub = new ResumableSub_SelecionaData(null,_btn);
rsub.resume(processBA, null);
}
/**
 * Shows datedialog2 at the button's date (today when it does not parse) and writes the chosen date
 * into the button as dd/MM/yyyy.
 */
public static class ResumableSub_SelecionaData extends BA.ResumableSub {
public ResumableSub_SelecionaData(editturma parent,ButtonWrapper _btn) {
this.parent = parent;
this._btn = _btn;
}
editturma parent;
ButtonWrapper _btn;
long _d = 0L;
datedialog2 _dd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The format is set again because parsing the button text depends on it.
DateTime.setDateFormat("dd/MM/yyyy");
try {
_d = DateTime.DateParse(_btn.getText());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
// Formatting now as a date and parsing it back gives today at midnight, without the time of day.
_d = DateTime.DateParse(DateTime.Date(DateTime.getNow()));
 }
CanvasWrapper.BitmapWrapper _iconetit = new CanvasWrapper.BitmapWrapper();
_iconetit.Initialize(File.getDirAssets(),"calendar-month-128.png");
_dd = new datedialog2();
// The picker accepts years from 1910 to 2040 and opens on the day, month and year of _d.
_dd._initialize(mostCurrent.activityBA,1910,2040);
_dd._setday(DateTime.GetDayOfMonth(_d));
_dd._setmonth(DateTime.GetMonth(_d));
_dd._setyear(DateTime.GetYear(_d));
Common.WaitFor("complete", processBA, this, _dd._showasync("Selecione a data","Confirmar","","Cancelar",_iconetit,true));
return;
case 1:
this.state = -1;
if ((Integer) result[0]==DialogResponse.POSITIVE) { 
// The parts are joined without padding, for example day 5 and month 3 give "5/3/" plus the year;
// parsing and formatting again normalizes this to "05/03/" plus the year. If parsing fails, a
// toast shows and the button keeps its old text.
String _date = BA.NumberToString(_dd._getday())+"/"+BA.NumberToString(_dd._getmonth())+"/"+BA.NumberToString(_dd._getyear());
try {
_btn.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.DateParse(_date))));
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
Common.ToastMessageShow(BA.ObjectToCharSequence("Data Inv\u00e1lida!"),false);
 }
 }
return;
            }
        }
    }
}
/**
 * Opens a 24-hour time picker titled "Inicio" at the start button's time, or at the current time
 * if that text does not parse. OK sends the chosen hour and minute to _sethora.
 */
public static class ResumableSub_btnHoraInicio_Click extends BA.ResumableSub {
public ResumableSub_btnHoraInicio_Click(editturma parent) {
this.parent = parent;
}
editturma parent;
long _hrbtn = 0L;
InputDialog.TimeDialog _td = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_timedialogtarget = 0;
_hrbtn = 0L;
break;

case 1:
this.state = 6;
// catchState 5 starts the protected region: an exception while parsing in state 3 sends the
// machine to state 5, the fallback to the current time.
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
_hrbtn = DateTime.TimeParse(mostCurrent._btnhorainicio.getText());
break;

case 5:
this.state = 6;
this.catchState = 0;
// Formatting and parsing again drops the seconds, so the picker opens on the current minute.
_hrbtn = DateTime.TimeParse(DateTime.Time(DateTime.getNow()));
Common.LogImpl("668747271",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 6:
this.state = 7;
this.catchState = 0;
_td = new InputDialog.TimeDialog();
_td.setTimeTicks(_hrbtn);
_td.setIs24Hours(true);
_sf = _td.ShowAsync("","Inicio","OK","","Cancelar",mostCurrent.activityBA,(Bitmap) Common.Null,true);
// Parked until dialog_result arrives for the object ShowAsync returned; state 11 reads the
// response.
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// Only OK updates the buttons. _timedialogtarget, set to 0 above, routes _sethora to the start time.
_sethora(_td.getHour(),_td.getMinute());
break;

case 10:
this.state = -1;
break;

default:
break;
            }
        } 
        catch (Exception e) {
// Outside a protected region (catchState 0) the exception propagates; inside one, the machine
// jumps to the catch state and keeps running, after recording the exception.
if (catchState == 0) throw e;
state = catchState;
processBA.setLastException(e);
        }
    }
}
}
public static void  _btnhorainicio_click() throws Exception{
ResumableSub_btnHoraInicio_Click rsub = new ResumableSub_btnHoraInicio_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same as the start-time picker, but titled "Fim" and starting from the end button's time.
 */
public static class ResumableSub_btnHoraTermino_Click extends BA.ResumableSub {
public ResumableSub_btnHoraTermino_Click(editturma parent) {
this.parent = parent;
}
editturma parent;
long _hrbtn = 0L;
InputDialog.TimeDialog _td = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 1 sends _sethora to the end-time branch, where the end is checked against the start.
_timedialogtarget = 1;
_hrbtn = 0L;
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
_hrbtn = DateTime.TimeParse(mostCurrent._btnhoratermino.getText());
break;

case 5:
this.state = 6;
this.catchState = 0;
_hrbtn = DateTime.TimeParse(DateTime.Time(DateTime.getNow()));
Common.LogImpl("668812808",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 6:
this.state = 7;
this.catchState = 0;
_td = new InputDialog.TimeDialog();
_td.setTimeTicks(_hrbtn);
_td.setIs24Hours(true);
_sf = _td.ShowAsync("","Fim","OK","","Cancelar",mostCurrent.activityBA,(Bitmap) Common.Null,true);
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_sethora(_td.getHour(),_td.getMinute());
break;

case 10:
this.state = -1;
break;

default:
break;
            }
        } 
        catch (Exception e) {
if (catchState == 0) throw e;
state = catchState;
processBA.setLastException(e);
        }
    }
}
}
public static void  _btnhoratermino_click() throws Exception{
ResumableSub_btnHoraTermino_Click rsub = new ResumableSub_btnHoraTermino_Click(null);
rsub.resume(processBA, null);
}
public static void  _btnprofessor_click() throws Exception{
ResumableSub_btnProfessor_Click rsub = new ResumableSub_btnProfessor_Click(null);
rsub.resume(processBA, null);
}
/**
 * Lists every teacher's nome. With no teachers it only shows a message. Otherwise it shows a
 * picker with nothing preselected (-1), and any response other than CANCEL is the index of the
 * chosen name, which is copied into the teacher button.
 */
public static class ResumableSub_btnProfessor_Click extends BA.ResumableSub {
public ResumableSub_btnProfessor_Click(editturma parent) {
this.parent = parent;
}
editturma parent;
int _res = 0;
List _listprofessores = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_res = 0;
_listprofessores = new List();
_listprofessores = dbutils._listcolumn(mostCurrent.activityBA,starter._database,"Select nome FROM professor","nome",0,0);
break;

case 1:
this.state = 4;
if (_listprofessores.getSize()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("N\u00e3o existem professores pr\u00e9-configurados.\nInclua um novo professor nas Op\u00e7\u00f5es (tela principal) / Tabela de Professores."),BA.ObjectToCharSequence("Cadastro de Professores"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
// no teachers registered: end after the message
this.state = 4;
this._result = (Integer) result[0];
return;

case 4:
this.state = 5;
Common.InputListAsync(_listprofessores,BA.ObjectToCharSequence("Selecione o Professor"),-1,processBA,true);
Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 5;
_res = (Integer) result[0];
break;

case 5:
this.state = 8;
// A response that is not CANCEL is used directly as a position in _listprofessores.
if (_res!=DialogResponse.CANCEL) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
mostCurrent._btnprofessor.setText(BA.ObjectToCharSequence(_listprofessores.Get(_res)));
break;

case 8:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * The sub starts at once and runs until its first wait; the returned wrapper lets a caller WaitFor
 * its "complete" event and receive the Boolean result.
 */
public static Common.ResumableSubWrapper  _checarturma() throws Exception{
ResumableSub_ChecarTurma rsub = new ResumableSub_ChecarTurma(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Validates the form. _res starts true, each failed check sets it false and shows a message, and
 * the later checks still run, so several toasts can appear together. The result goes to the waiter
 * through ReturnFromResumableSub.
 */
public static class ResumableSub_ChecarTurma extends BA.ResumableSub {
public ResumableSub_ChecarTurma(editturma parent) {
this.parent = parent;
}
editturma parent;
boolean _res = false;
CSBuilder _cs = null;
int _result = 0;
long _d1 = 0L;
long _d2 = 0L;
boolean _turma_existe = false;
SQL.ResultSetWrapper _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_res = true;
_cs = new CSBuilder();
break;

case 1:
this.state = 4;
if (mostCurrent._edtnometurma.getText().length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("Preencha o Nome da Turma")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
mostCurrent._edtnometurma.RequestFocus();
_res = false;
break;

case 4:
this.state = 7;
// Only one trailing character is removed per save: "ABC  " becomes "ABC " and is not trimmed again
// in this pass.
if (mostCurrent._edtnometurma.getText().endsWith(" ")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._edtnometurma.setText(BA.ObjectToCharSequence(mostCurrent._edtnometurma.getText().substring(0,mostCurrent._edtnometurma.getText().length()-1)));
Common.ToastMessageShow(BA.ObjectToCharSequence("Corrigido espa\u00e7o em branco no final do nome"),false);
break;

case 7:
this.state = 16;
// For a free class, a course counts as chosen when the course button text is longer than two
// characters; the user is then asked to confirm.
if (mostCurrent._rblivre.getChecked() && mostCurrent._btncurso.getText().length()>2) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Recomenda-se n\u00e3o selecionar o nome do curso para Turma LIVRE\nDeseja prosseguir?"),BA.ObjectToCharSequence("ATEN\u00c7\u00c3O"),"Sim","","N\u00e3o",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 10;
this._result = (Integer) result[0];
break;

case 10:
this.state = 15;
// Any answer other than "Sim", including "Não" or dismissing the box, fails the check.
if (_result!=DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
_res = false;
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
_d1 = 0L;
_d2 = 0L;
break;

case 17:
this.state = 24;
// Identical texts mean the same day and skip parsing; otherwise both are parsed with the
// dd/MM/yyyy format, and an end before the start fails.
if (!mostCurrent._btndatainicio.getText().equals(mostCurrent._btndatatermino.getText())) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_d1 = DateTime.DateParse(mostCurrent._btndatainicio.getText());
_d2 = DateTime.DateParse(mostCurrent._btndatatermino.getText());
break;

case 20:
this.state = 23;
if (_d1>_d2) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
_cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Data final MENOR que a data inicial!")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
_res = false;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
// Equal start and end times pass. An end time earlier than the start is reset to the start plus
// the configured session length, for example "14:00" plus 60 minutes gives "15:00", and the check
// still fails.
if (DateTime.TimeParse(mostCurrent._btnhoratermino.getText())<DateTime.TimeParse(mostCurrent._btnhorainicio.getText())) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
_cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Hora FINAL MENOR que a hora INICIAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("(Retornando para padr\u00e3o)")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(_calcularhoratermino(mostCurrent._btnhorainicio.getText())));
_res = false;
break;

case 27:
this.state = 44;
if (starter._currentscreen.equals("AddTurma")) { 
this.state = 29;
}
break;

case 29:
// a new class must not repeat an existing name
this.state = 30;
_turma_existe = false;
_rs = new SQL.ResultSetWrapper();
// Every numeroturma is compared with the typed name by exact, case-sensitive equality; the loop
// keeps scanning after a match.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery("SELECT numeroturma FROM turma ORDER BY numeroturma"));
break;

case 30:
this.state = 39;
if (_rs.NextRow()) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 38;
if (mostCurrent._edtnometurma.getText().equals(_rs.GetString("numeroturma"))) { 
this.state = 35;
}
break;

case 35:
this.state = 38;
_turma_existe = true;
break;

case 38:
this.state = 30;
break;

case 39:
this.state = 40;
_rs.Close();
break;

case 40:
this.state = 43;
if (_turma_existe) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
// The message box is not awaited; the check returns false while the box is still on screen.
Common.MsgboxAsync(BA.ObjectToCharSequence("Turma j\u00e1 existe na listagem!\n\nAltere o Nome/N\u00ba da Turma."),BA.ObjectToCharSequence("N\u00c3O CADASTRADO"),processBA);
_res = false;
break;

case 43:
this.state = 44;
break;

case 44:
this.state = -1;
// The Boolean is passed back and arrives as result[0] in ResumableSub_Gravar_Click's state 14.
Common.ReturnFromResumableSub(this, _res);
return;

default:
break;
            }
        }
    }
}
/**
 * These empty subs name the events that the resumable subs wait for; the work happens in the
 * waiting subs.
 */
public static void  _clvdialog_itemclick(int _index,Object _value) throws Exception{
}
public static void  _complete(boolean _result) throws Exception{
}
public static String  _create_actionbar() throws Exception{
// The event names Home_Click, Delete_Click and Gravar_Click reach _home_click, _delete_click and
// _gravar_click. The title is moved right by the bar panel's height.
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Turmas"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
// When starter._is7 is set, the title grows by 30% and is rounded down; a size of 17 becomes
// floor(22.1) = 22.
if (starter._is7) { 
double _size = mostCurrent._actionbar._titlelabel.getTextSize();
mostCurrent._actionbar._titlelabel.setTextSize((float) Common.Floor(_size*1.3));
 }
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_delete_white31.png").getObject(),"",(byte) 5,(short) -1,"Delete_Click","",0);
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_accept.png").getObject(),"",(byte) 5,(short) -1,"Gravar_Click","",0);
_actionbar_cor();
return "";
}
public static String  _delete_click(clsactionbar _actionbar,ConcreteViewWrapper _btn) throws Exception{
// A record in "AddTurma" mode has not been saved yet, so there is nothing to delete and only a
// toast shows.
if (starter._currentscreen.equals("AddTurma")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Este registro n\u00e3o foi gravado!"),false);
return "";
 }
_excluirregistro();
return "";
}
public static void  _dialog_ready(PanelWrapper _dialogpanel) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
public static void  _excluirregistro() throws Exception{
ResumableSub_ExcluirRegistro rsub = new ResumableSub_ExcluirRegistro(null);
rsub.resume(processBA, null);
}
/**
 * After confirmation, deletes the turma row whose id is starter._currentid. Both success and
 * failure show a toast and then finish the screen; cancelling returns with the screen still open.
 */
public static class ResumableSub_ExcluirRegistro extends BA.ResumableSub {
public ResumableSub_ExcluirRegistro(editturma parent) {
this.parent = parent;
}
editturma parent;
int _result = 0;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclus\u00e3o deste registro?"),BA.ObjectToCharSequence("Excluir registro"),"Confirmar","Cancelar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
this._result = (Integer) result[0];
break;

case 1:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// catchState 8 covers the delete: a database error goes to state 8, then state 9 finishes the
// screen as on success.
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
_m = new Map();
_m.Initialize();
_m.Put("id",starter._currentid);
dbutils._deleterecord(mostCurrent.activityBA,starter._database,"turma",_m);
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro exclu\u00eddo com sucesso!"),false);
break;

case 8:
this.state = 9;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao excluir registro"),false);
Common.LogImpl("668419597",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 9:
this.state = 10;
this.catchState = 0;
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
break;

case 10:
this.state = -1;
break;

default:
break;
            }
        } 
        catch (Exception e) {
if (catchState == 0) throw e;
state = catchState;
processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs on every activity create, which also resets the static _situacao, _timedialogtarget and
 * _recordid.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._actionbar = new clsactionbar();
mostCurrent._lvmenu = new ListViewWrapper();
mostCurrent._scvtest = new ScrollViewWrapper();
mostCurrent._pcontent = new PanelWrapper();
mostCurrent._pnlturma = new PanelWrapper();
mostCurrent._edtnometurma = new EditTextWrapper();
mostCurrent._rbfixa = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rblivre = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btncurso = new ButtonWrapper();
mostCurrent._btnprofessor = new ButtonWrapper();
mostCurrent._btndatainicio = new ButtonWrapper();
mostCurrent._btndatatermino = new ButtonWrapper();
mostCurrent._btnhorainicio = new ButtonWrapper();
mostCurrent._btnhoratermino = new ButtonWrapper();
mostCurrent._spnsituacao = new SpinnerWrapper();
mostCurrent._cbdom = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbseg = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbter = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbqua = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbqui = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbsex = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbsab = new CompoundButtonWrapper.CheckBoxWrapper();
_situacao = "";
mostCurrent._actionbarview = new ConcreteViewWrapper();
_timedialogtarget = 0;
_recordid = 0L;
mostCurrent._btnaddcurso = new ButtonWrapper();
mostCurrent._lbcurso = new LabelWrapper();
mostCurrent._btnprofessor = new ButtonWrapper();
mostCurrent._lbidcurso = new LabelWrapper();
mostCurrent._clvdialog = new customlistview();
return "";
}
public static void  _gravar_click(clsactionbar _actionbar,ConcreteViewWrapper _btn) throws Exception{
ResumableSub_Gravar_Click rsub = new ResumableSub_Gravar_Click(null,_actionbar,_btn);
rsub.resume(processBA, null);
}
/**
 * Waits for ChecarTurma and stops on false. It also stops, with a toast, if no course is chosen or
 * if the name contains an apostrophe or an acute accent. Only then does it save the row and finish
 * the screen.
 */
public static class ResumableSub_Gravar_Click extends BA.ResumableSub {
public ResumableSub_Gravar_Click(editturma parent,clsactionbar _actionbar,ConcreteViewWrapper _btn) {
this.parent = parent;
this._actionbar = _actionbar;
this._btn = _btn;
}
editturma parent;
clsactionbar _actionbar;
ConcreteViewWrapper _btn;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _checarturma() runs until its first wait; this sub then waits for its "complete" event, whose
// Boolean arrives in state 14.
Common.WaitFor("complete", processBA, this, _checarturma());
this.state = 14;
return;
case 14:
this.state = 1;
this._result = (Boolean) result[0];
break;

case 1:
this.state = 6;
if (!_result) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (mostCurrent._btncurso.getText().length()==0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o nome do curso!"),false);
return;

case 10:
this.state = 13;
if (mostCurrent._edtnometurma.getText().contains("'") || mostCurrent._edtnometurma.getText().contains("\u00b4")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.ToastMessageShow(BA.ObjectToCharSequence("Acento inv\u00e1lido no nome da turma!"),false);
return;

case 13:
this.state = -1;
_gravarturma();
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
break;

default:
break;
            }
        }
    }
}
/**
 * Builds a column-to-value map from the form. Dates go through funcoes._convertdatetoiso, and
 * today's date is used when a button's text cannot be converted. Weekday boxes are stored through
 * funcoes._booleantoint. The map then either updates row _recordid or is inserted.
 */
public static String  _gravarturma() throws Exception{
Map _m = new Map();
_m.Initialize();
_m.Put("numeroturma",mostCurrent._edtnometurma.getText());
_m.Put("professor",mostCurrent._btnprofessor.getText());
_m.Put("nomecurso",mostCurrent._btncurso.getText());
_m.Put("idcurso",mostCurrent._lbidcurso.getText());
// If neither radio button is checked, tipoturma is left out of the map.
if (mostCurrent._rbfixa.getChecked()) { 
_m.Put("tipoturma","FIXA");
 }else if (mostCurrent._rblivre.getChecked()) { 
_m.Put("tipoturma","LIVRE");
 }
try {
_m.Put("datainicio",funcoes._convertdatetoiso(mostCurrent.activityBA,mostCurrent._btndatainicio.getText()));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
_m.Put("datainicio",funcoes._convertdatetoiso(mostCurrent.activityBA,DateTime.Date(DateTime.getNow())));
Common.LogImpl("669206036",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
_m.Put("datatermino",funcoes._convertdatetoiso(mostCurrent.activityBA,mostCurrent._btndatatermino.getText()));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
_m.Put("datatermino",funcoes._convertdatetoiso(mostCurrent.activityBA,DateTime.Date(DateTime.getNow())));
Common.LogImpl("669206043",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
// times are stored with seconds
if (mostCurrent._btnhorainicio.getText().length()<6 && !mostCurrent._btnhorainicio.getText().equals("")) { 
// "14:00" (5 characters) is stored as "14:00:00"; an empty text and texts of 6 or more characters
// are stored as they are.
_m.Put("horainicio",mostCurrent._btnhorainicio.getText()+":00");
 }else {
_m.Put("horainicio",mostCurrent._btnhorainicio.getText());
 }
if (mostCurrent._btnhoratermino.getText().length()<6 && !mostCurrent._btnhoratermino.getText().equals("")) { 
_m.Put("horatermino",mostCurrent._btnhoratermino.getText()+":00");
 }else {
_m.Put("horatermino",mostCurrent._btnhoratermino.getText());
 }
_m.Put("dom",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbdom.getChecked()));
_m.Put("seg",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbseg.getChecked()));
_m.Put("ter",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbter.getChecked()));
_m.Put("qua",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbqua.getChecked()));
_m.Put("qui",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbqui.getChecked()));
_m.Put("sex",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbsex.getChecked()));
_m.Put("sab",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbsab.getChecked()));
// Any selected item, the first one included, puts situacao into the
// map.
if (mostCurrent._spnsituacao.getSelectedIndex()>=0) { 
_m.Put("situacao",mostCurrent._spnsituacao.GetItem(mostCurrent._spnsituacao.getSelectedIndex()));
 }
// Edit mode updates the row with id _recordid; any other mode inserts a row and keeps the returned
// id in _recordid.
if (starter._currentscreen.equals("EditTurma")) { 
dbutils._updaterecord(mostCurrent.activityBA,starter._database,"turma",_m,"WHERE id = "+BA.NumberToString(_recordid));
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro atualizado com sucesso!"),false);
 }else {
_recordid = dbutils._insertrecord(mostCurrent.activityBA,starter._database,"turma",_m);
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro adicionado com sucesso!"),false);
 }
return "";
}
public static String  _home_click(clsactionbar _actionbar,ConcreteViewWrapper _btn) throws Exception{
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return "";
}
public static void  _inputlist_result(int _res) throws Exception{
}
/**
 * Fills the form from the row with this id. A null or empty column leaves its view as it is.
 * tipoturma checks a radio button only for "FIXA" or "LIVRE". The course id is always written to
 * its label, but the label is made visible only when funcoes._check_device_developer returns true.
 */
public static String  _loadturma(int _id) throws Exception{
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
Map _m = dbutils._querymap(mostCurrent.activityBA,starter._database,"SELECT * FROM turma WHERE id = "+BA.NumberToString(_id));
if (_m.Get("numeroturma")!= null && !_m.Get("numeroturma").equals("")) { 
mostCurrent._edtnometurma.setText(BA.ObjectToCharSequence(_m.Get("numeroturma")));
 }
String _t = BA.ObjectToString(_m.Get("tipoturma"));
if (_t.length()>0) { 
if (_t.equals("FIXA")) { 
mostCurrent._rbfixa.setChecked(true);
 }else if (_t.equals("LIVRE")) { 
mostCurrent._rblivre.setChecked(true);
 }
 }
if (_m.Get("nomecurso")!= null && !_m.Get("nomecurso").equals("")) { 
mostCurrent._btncurso.setText(BA.ObjectToCharSequence(_m.Get("nomecurso")));
 }
if (funcoes._check_device_developer(mostCurrent.activityBA)) { 
mostCurrent._lbidcurso.setVisible(true);
 }
mostCurrent._lbidcurso.setText(BA.ObjectToCharSequence(_m.Get("idcurso")));
if (_m.Get("professor")!= null && !_m.Get("professor").equals("")) { 
mostCurrent._btnprofessor.setText(BA.ObjectToCharSequence(_m.Get("professor")));
 }
// A date that cannot be converted back to dd/MM/yyyy is replaced by today's date, and the error is
// logged.
try {
if (_m.Get("datainicio")!= null && !_m.Get("datainicio").equals("")) { 
mostCurrent._btndatainicio.setText(BA.ObjectToCharSequence(funcoes._formatisodateasbr(mostCurrent.activityBA,BA.ObjectToString(_m.Get("datainicio")))));
 }
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
mostCurrent._btndatainicio.setText(BA.ObjectToCharSequence(funcoes._formatisodateasbr(mostCurrent.activityBA,DateTime.Date(DateTime.getNow()))));
Common.LogImpl("669074991",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
if (_m.Get("datatermino")!= null && !_m.Get("datatermino").equals("")) { 
mostCurrent._btndatatermino.setText(BA.ObjectToCharSequence(funcoes._formatisodateasbr(mostCurrent.activityBA,BA.ObjectToString(_m.Get("datatermino")))));
 }
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
mostCurrent._btndatatermino.setText(BA.ObjectToCharSequence(funcoes._formatisodateasbr(mostCurrent.activityBA,DateTime.Date(DateTime.getNow()))));
Common.LogImpl("669075002",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
if (_m.Get("horainicio")!= null && !_m.Get("horainicio").equals("")) { 
_t = BA.ObjectToString(_m.Get("horainicio"));
// Stored times keep their seconds, so "14:00:00" is cut to "14:00"; shorter texts are used as they
// are.
if (_t.length()>5) { 
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(_t.substring(0,5)));
 }else {
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(_t));
 }
 }
// A start time that is not valid HH:mm clears the button; the two log lines only record the
// current hour.
if (!funcoes._istimevalidfortimeformat(mostCurrent.activityBA,mostCurrent._btnhorainicio.getText(),"HH:mm")) { 
long _hrinicio = DateTime.GetHour(DateTime.getNow());
Common.LogImpl("669075019",BA.NumberToString(_hrinicio),0);
Common.LogImpl("669075020",Common.NumberFormat(_hrinicio,2,0)+":"+Common.NumberFormat(0.0,2,0),0);
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(""));
 }
if (_m.Get("horatermino")!= null && !_m.Get("horatermino").equals("")) { 
_t = BA.ObjectToString(_m.Get("horatermino"));
if (_t.length()>5) { 
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(_t.substring(0,5)));
 }else {
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(_t));
 }
 }
if (!funcoes._istimevalidfortimeformat(mostCurrent.activityBA,mostCurrent._btnhoratermino.getText(),"HH:mm")) { 
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(""));
 }
// Each weekday box is checked only when its column converts to a number equal to 1; a missing or
// unconvertible value leaves it unchecked.
if (_m.Get("dom")!= null) { 
try {
mostCurrent._cbdom.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("dom"))));
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
Common.LogImpl("669075043",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbdom.setChecked(false);
 }
 }else {
mostCurrent._cbdom.setChecked(false);
 }
if (_m.Get("seg")!= null) { 
try {
mostCurrent._cbseg.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("seg"))));
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
Common.LogImpl("669075054",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbseg.setChecked(false);
 }
 }else {
mostCurrent._cbseg.setChecked(false);
 }
if (_m.Get("ter")!= null) { 
try {
mostCurrent._cbter.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("ter"))));
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
Common.LogImpl("669075065",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbter.setChecked(false);
 }
 }else {
mostCurrent._cbter.setChecked(false);
 }
if (_m.Get("qua")!= null) { 
try {
mostCurrent._cbqua.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("qua"))));
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
Common.LogImpl("669075076",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbqua.setChecked(false);
 }
 }else {
mostCurrent._cbqua.setChecked(false);
 }
if (_m.Get("qui")!= null) { 
try {
mostCurrent._cbqui.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("qui"))));
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
Common.LogImpl("669075087",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbqui.setChecked(false);
 }
 }else {
mostCurrent._cbqui.setChecked(false);
 }
if (_m.Get("sex")!= null) { 
try {
mostCurrent._cbsex.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("sex"))));
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);
Common.LogImpl("669075098",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbsex.setChecked(false);
 }
 }else {
mostCurrent._cbsex.setChecked(false);
 }
if (_m.Get("sab")!= null) { 
try {
mostCurrent._cbsab.setChecked(funcoes._isequaltoone(mostCurrent.activityBA,(int) BA.ObjectToNumber(_m.Get("sab"))));
 } 
       catch (Exception e94) {
			processBA.setLastException(e94);
Common.LogImpl("669075109",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._cbsab.setChecked(false);
 }
 }else {
mostCurrent._cbsab.setChecked(false);
 }
_situacao = "";
_situacao = BA.ObjectToString(_m.Get("situacao"));
// Selects the first spinner item whose text equals the stored status; if none matches, the current
// selection stays.
if (!_situacao.equals("") && mostCurrent._spnsituacao.getSize()>0) { 
int _last = mostCurrent._spnsituacao.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
if (mostCurrent._spnsituacao.GetItem(_i).equals(_situacao)) { 
mostCurrent._spnsituacao.setSelectedIndex(_i);
break;
 }
 }
 }
_m.Put("dom",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbdom.getChecked()));
_m.Put("seg",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbseg.getChecked()));
_m.Put("ter",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbter.getChecked()));
_m.Put("qua",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbqua.getChecked()));
_m.Put("qui",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbqui.getChecked()));
_m.Put("sex",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbsex.getChecked()));
_m.Put("sab",funcoes._booleantoint(mostCurrent.activityBA,mostCurrent._cbsab.getChecked()));
return "";
}
/**
 * Builds the time from unpadded parts, for example 9 and 5 give "9:5", and parses it with HH:mm; a
 * parse failure falls back to 0 ticks. The result goes into the start or end button depending on
 * _timedialogtarget.
 */
public static String  _sethora(int _hour,int _minute) throws Exception{
DateTime.setTimeFormat("HH:mm");
long _ticks;
try {
_ticks = DateTime.TimeParse(BA.NumberToString(_hour)+":"+BA.NumberToString(_minute));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("668878344",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_ticks = 0L;
 }
// Any value other than 1 (the start-time button and _globals set 0) takes the start-time branch.
if (_timedialogtarget==1) { 
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(DateTime.Time(_ticks)));
// An end time equal to the start is accepted; an earlier one is replaced by the start plus the
// session length, and the method returns.
if (DateTime.TimeParse(mostCurrent._btnhoratermino.getText())<DateTime.TimeParse(mostCurrent._btnhorainicio.getText())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O!\nHora FINAL menor que a hora INICIAL.\n\n(Retornando para padr\u00e3o)"),false);
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(_calcularhoratermino(mostCurrent._btnhorainicio.getText())));
return "";
 }
 }else {
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(DateTime.Time(_ticks)));
// Changing the start time always moves the end to the start plus the session length.
mostCurrent._btnhoratermino.setText(BA.ObjectToCharSequence(_calcularhoratermino(mostCurrent._btnhorainicio.getText())));
 }
return "";
}
public static String  _menu_click(clsactionbar _actionbar,ConcreteViewWrapper _btn) throws Exception{
// The popup is anchored on _actionbarview and holds Excluir with id 0 and Cancelar with id 1; a
// click raises PopupMenu events handled by _popupmenu_itemclicked.
PopupMenuWrapper _pop = new PopupMenuWrapper();
_pop.Initialize(mostCurrent.activityBA,"PopupMenu",mostCurrent._actionbarview.getObject());
_pop.AddMenuItem(0,BA.ObjectToCharSequence("Excluir"),(Drawable) Common.Null);
_pop.AddMenuItem(1,BA.ObjectToCharSequence("Cancelar"),(Drawable) Common.Null);
_pop.Show();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * The result is the start time plus the session length, formatted with the current time format;
 * for "14:00" with prazoatend "90" it gives "15:30".
 */
public static String  _calcularhoratermino(String _hrini) throws Exception{
dateutils._period _period = new dateutils._period();
// the session length comes from the "prazoatend" setting, in minutes
if (starter._pm.GetString("prazoatend").length()>0) { 
if (Common.IsNumber(starter._pm.GetString("prazoatend"))) { 
// A decimal setting is cut to whole minutes, so "45.5" gives 45; a non-empty value that is not a
// number leaves the period's minutes untouched.
_period.Minutes = (int) Double.parseDouble(starter._pm.GetString("prazoatend"));
 }
 }else {
_period.Minutes = 60;
 }
long _dhf = dateutils._addperiod(mostCurrent.activityBA,DateTime.TimeParse(_hrini),_period);
return DateTime.Time(_dhf);
}
public static String  _popupmenu_itemclicked(MenuItemWrapper _item) throws Exception{
// Id 0 starts the delete confirmation and id 1 closes the screen; any other id does nothing.
switch (BA.switchObjectToInt(_item.getId(),0,1)) {
case 0: {
_excluirregistro();
 break; }
case 1: {
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
 break; }
}
return "";
}
public static String  _process_globals() throws Exception{
// Creates the input-type helper that _activity_create initializes before setting the name field's
// input type.
_inputtypes = new slinptypeconst();
return "";
}
public static void  _selecionacursos() throws Exception{
ResumableSub_SelecionaCursos rsub = new ResumableSub_SelecionaCursos(null);
rsub.resume(processBA, null);
}
/**
 * Reads every course ordered by name. With none, it only shows a message. Otherwise it opens a
 * full-screen custom dialog, fills its list with one item per row, waits for a tap, and then
 * copies the chosen course's name and id into the form before closing the dialog and the cursor.
 */
public static class ResumableSub_SelecionaCursos extends BA.ResumableSub {
public ResumableSub_SelecionaCursos(editturma parent) {
this.parent = parent;
}
editturma parent;
int limit;
int step;
Map _m = null;
SQL.ResultSetWrapper _rs = null;
int _result = 0;
InputDialog.CustomLayoutDialog _cd = null;
PanelWrapper _dialogpanel = null;
int _i = 0;
int _index = 0;
Object _value = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m = new Map();
_m.Initialize();
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery("SELECT id, nomecurso FROM listacurso ORDER BY nomecurso"));
break;

case 1:
this.state = 4;
if (_rs.getRowCount()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("N\u00e3o existem cursos pr\u00e9-configurados.\nInclua um novo curso nas Op\u00e7\u00f5es (tela principal) / Tabela de Cursos."),BA.ObjectToCharSequence("Cadastro de Cursos"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
// no courses registered: end after the message
this.state = 4;
this._result = (Integer) result[0];
_rs.Close();
return;

case 4:
this.state = 5;
// The cursor is rewound before the dialog opens; the loop below positions it explicitly for each
// row.
_rs.setPosition(0);
_cd = new InputDialog.CustomLayoutDialog();
_cd.ShowAsync("Selecione o Curso","","","",mostCurrent.activityBA,(Bitmap) Common.Null,true);
_cd.SetSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// Parked until dialog_ready provides the dialog panel; the CustomClvDialog layout is then loaded
// into it, and the list is expected to appear as _clvdialog.
Common.WaitFor("dialog_ready", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 5;
_dialogpanel = (PanelWrapper) result[0];
_dialogpanel.LoadLayout("CustomClvDialog",mostCurrent.activityBA);
break;

case 5:
this.state = 8;
this.step = 1;
// The loop runs from 0 to the row count minus 1 with step 1; three courses give indexes 0, 1 and
// 2.
this.limit = _rs.getRowCount()-1;
_i = 0;
this.state = 11;
break;

case 11:
this.state = 8;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 7;
break;

case 12:
this.state = 11;
_i = _i + 0 + step;
break;

case 7:
this.state = 12;
_rs.setPosition(_i);
_m = new Map();
_m.Initialize();
// Each item's value is a one-entry map from course id to course name, so the tap handler can get
// both back with GetKeyAt(0) and GetValueAt(0).
_m.Put(_rs.GetString("id"),_rs.GetString("nomecurso"));
mostCurrent._clvdialog._addtextitem(_rs.GetString("nomecurso"),_m.getObject());
break;

case 8:
this.state = -1;
Common.WaitFor("clvdialog_itemclick", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = -1;
_index = (Integer) result[0];
_value = result[1];
// The tapped item's map gives the button its course name and the id label its course id, and the
// dialog is then closed with a positive response.
mostCurrent._btncurso.setText(BA.ObjectToCharSequence(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _value)).GetValueAt(0)));
mostCurrent._lbidcurso.setText(BA.ObjectToCharSequence(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _value)).GetKeyAt(0)));
_cd.CloseDialog(mostCurrent.activityBA,DialogResponse.POSITIVE);
_rs.Close();
break;

default:
break;
            }
        }
    }
}
public static String  _spnsituacao_itemclick(int _position,Object _value) throws Exception{
return "";
}
}
