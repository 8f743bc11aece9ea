/*
 * Runs the report menu screen: an Android Activity that hosts the BA runtime, loads the
 * "relatorio2" layout, builds an action bar and fills a ListView with numbered report entries.
 * Picking an entry sets _starter._filtrotipo and the shared statics _sel_ini, _sel_fim and
 * _sel_item1, sometimes after an input list, a message box or the date-range panel _pdialogo, and
 * then starts the _relataniv activity. Android lifecycle, key and menu callbacks are forwarded to
 * processBA as named events (activity_create, activity_resume, activity_keypress and others) that
 * are dispatched by name to the static underscore methods below. Those static handlers reach views
 * through mostCurrent, so they expect a created instance whose layout has been loaded.
 */
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class relatorio extends Activity implements B4AActivity{
	/**
	 * Live instance, set in onCreate and onResume and cleared in onPause unless dontPause is true;
	 * every static handler below reaches its views through this field.
	 */
	public static relatorio mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a measured
	 * width, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to it as the
	 * firstTime argument and used to raise the SHELL event once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only when null, so later instances reuse it and the
	 * state it holds.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object built in afterFirstLayout; while it is null, onResume does not
     * post a ResumeMessage.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays open, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public static B4XViewWrapper.XUI xui;
    /**
     * Cached answer to subExists("activity_keypress"), null until the first key press, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Shared with the report screen; depending on the filter it holds a dd/MM/yyyy start date, a
 * two-digit month or an age lower bound.
 */
public static String _sel_ini = "";
public static String _sel_fim = "";
/**
 * Installment situation label chosen for the "parcelas" filter: "Todas", "Pendentes" or
 * "Recebidas".
 */
public static String _sel_item1 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public clsactionbar _cls_action_bar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.collections.List _monthlist = null;
/**
 * Counts taps on the "1. Alunos" header; _globals resets it to 0 whenever a new instance is
 * created.
 */
public static int _listselection = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pdialogo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndtini = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndtfim = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancelar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconfirmar2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
/**
 * Height given to the banner panel: the adaptive ad height, or 0 when the subscriber check in
 * _activity_create passes.
 */
public static int _bannerheight = 0;
public b4xmainpage._adsize _adsize = null;
/**
 * Module references used by the handlers, such as _starter for the shared filter type, _utils for
 * transitions and _relataniv as the activity the menu opens.
 */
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
     * Creates processBA only on the first launch; on later launches it finishes a lingering
     * previous instance. It then sets an empty BALayout as content and waits for it to be measured
     * before any create event is raised.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.relatorio");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (relatorio).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared here and set again in afterFirstLayout once this instance's activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling begins here only when startFromActivity returns true; wl is also handed to it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout reports a nonzero width, then calls afterFirstLayout once;
     * it stops if that already happened or no instance is current.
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
            // Copies the measured pixel size into the layout params.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and wrapper, runs the globals initialisers, then raises
     * activity_create followed by activity_resume. An instance that is no longer mostCurrent does
     * nothing.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.relatorio");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.relatorio", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, by reflection through main, then the globals event recreates
        // this instance's empty view wrappers so that LoadLayout in activity_create can bind them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (relatorio) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may start or finish activities; if another instance has become current
        // meanwhile, no resume is raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (relatorio) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on SDK 11 and later so the options menu is rebuilt from the items
        // added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items, created on first use; onCreateOptionsMenu turns each one into an
     * Android menu entry.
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
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear
                        // in the bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and a click raises "<name>_click" with the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button raises activity_actionbarhomeclick instead of the default handling.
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

    /**
     * Raises activity_windowfocuschanged only when that handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Bridges a single Android menu item to its named click event.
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
     * Class object passed to clsactionbar._initialize in _activity_create.
     */
    public static Class<?> getObject() {
        return relatorio.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // handled later so the event can finish first
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
         * A null or true result counts as handled. A false result for Back finishes the activity;
         * any other key returns false so Android handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns it from now on.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (relatorio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (relatorio) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause the runtime keeps treating this instance as active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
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
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume later on the handler, but only if the instance it was posted for is
     * still current; the weak reference does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            relatorio mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (relatorio) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", which runs _globals to recreate this instance's empty view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission; grantResults 0 is
     * PERMISSION_GRANTED, so the boolean is true when granted.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Looks up <package>.main by reflection; any failure is rethrown unchecked, so the activity
     * creation fails.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Paints the custom action bar a solid RGB(40, 80, 200); the second Initialize argument 0 is the
 * corner radius.
 */
public static String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (80),(int) (200)),(int) (0));
mostCurrent._cls_action_bar._setbackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Loads the layout, builds the action bar on _pnlab at that panel's height, hides the date panel,
 * sizes the banner and fills the menu. The value attached to each entry is what _lvmenu_itemclick
 * switches on: report entries carry 1 to 7 and the first header carries 0.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
mostCurrent._activity.LoadLayout("relatorio2",mostCurrent.activityBA);
mostCurrent._cls_action_bar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),anywheresoftware.b4a.keywords.Common.False,getObject());
_create_actionbar();
mostCurrent._pdialogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Asks _funcoes for the adaptive ad size; its Height becomes the banner height unless the
// subscriber branch sets it to 0.
mostCurrent._adsize = mostCurrent._funcoes._getadaptiveadsize(mostCurrent.activityBA);
_bannerheight = mostCurrent._adsize.Height;
// Premium users get no banner, so the content takes its space
if (mostCurrent._funcoes._isequaltoone(mostCurrent.activityBA,mostCurrent._starter._substate)==anywheresoftware.b4a.keywords.Common.True) { 
_bannerheight = (int) (0);
mostCurrent._pbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbanner.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// In the subscriber case the content panel is rescaled and the list is stretched to the full
// content height from the top.
mostCurrent._scalexy._scaleview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pcontent.getObject()))));
mostCurrent._lvmenu.setTop((int) (0));
mostCurrent._lvmenu.setHeight(mostCurrent._pcontent.getHeight());
 };
// Applied in both cases, so a subscriber's banner has zero height and sits at 100% of the screen
// height.
mostCurrent._pbanner.setHeight(_bannerheight);
mostCurrent._scalexy._scaleview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pdialogo.getObject()))));
// Headers use the single-line layout (white bold 18 on RGB(95, 150, 235), 36 dip tall) and report
// entries use the two-line layout with a centred icon.
mostCurrent._lvmenu.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lvmenu.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvmenu.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lvmenu.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvmenu.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lvmenu.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._lvmenu.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (95),(int) (150),(int) (235)),(int) (0));
mostCurrent._lvmenu.getSingleLineLayout().Background = _cd.getObject();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One bitmap loaded from assets is reused for every report entry.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"document-128.png");
// Value 0 makes this header count taps in the item-click sub.
mostCurrent._lvmenu.AddSingleLine2(BA.ObjectToCharSequence("1. Alunos"),(Object)(0));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("1.1. Alunos matriculados"),BA.ObjectToCharSequence("Alunos ativos cadastrados no período"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(1));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("1.2. Aniversariantes"),BA.ObjectToCharSequence("Aniversariantes do mês selecionado"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(2));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("1.3. Prospectos"),BA.ObjectToCharSequence("Alunos interessados"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(3));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("1.4. Faixa Etária"),BA.ObjectToCharSequence("Alunos por idade"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(4));
// Added without a value of its own, unlike "1. Alunos".
mostCurrent._lvmenu.AddSingleLine(BA.ObjectToCharSequence("2. Cursos"));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("2.1. Alunos por Curso"),BA.ObjectToCharSequence("Alunos matriculados por curso"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(5));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("2.2. Frequência dos Alunos"),BA.ObjectToCharSequence("Total de frequências (P/F) por período"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(6));
mostCurrent._lvmenu.AddSingleLine(BA.ObjectToCharSequence("3. Financeiro"));
mostCurrent._lvmenu.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("3.1. Parcelas"),BA.ObjectToCharSequence("Parcelas de pagamentos"),(android.graphics.Bitmap)(_bmp.getObject()),(Object)(7));
return "";
}
/**
 * While the date panel is visible, any key except DEL only closes it and is consumed; for example,
 * Back with the panel open closes the panel and stays on the screen. Otherwise Back finishes with
 * a left-to-right transition. Returning false leaves the key to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._pdialogo.getVisible()) { 
if (_keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DEL) { 
mostCurrent._pdialogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Hides the date panel and clears the filter type, so no report is pending.
 */
public static String  _btncancelar1_click() throws Exception{
mostCurrent._pdialogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._filtrotipo = "";
return "";
}
public static String  _btnconfirmar2_click() throws Exception{
mostCurrent._pdialogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(mostCurrent._starter._filtrotipo,"contatos","todos","parcelas","frequencia")) {
case 0: case 1: case 2: case 3:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._relataniv.getObject()));
 break;
}
;
mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA,mostCurrent._utils._animation_right_left1,mostCurrent._utils._animation_right_left);
return "";
}
/**
 * Returns at once; the date dialog runs in the resumable sub and updates the end date when it is
 * confirmed.
 */
public static String  _btndtfim_click() throws Exception{
new ResumableSub_btnDtFim_Click().resume(processBA, null);
return "";
}
/**
 * State 0 shows a date dialog preset from the button text, then WaitFor returns; the runtime calls
 * resume again with the dialog result in state 1. Only a positive response stores the new date in
 * _sel_fim and on the button, so a cancel leaves both unchanged.
 */
public static class ResumableSub_btnDtFim_Click extends BA.ResumableSub {
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// Sets the global DateTime format, so DateParse of the button text and Date() of the picked ticks
// both use dd/MM/yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_dd.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
_dd.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btndtfim.getText()));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _dd.ShowAsync("","Selecionar data","Confirmar","Cancelar","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),true));
return;
case 1:
this.state = -1;
if ((Integer) result[0]==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sel_fim = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dd.getDateTicks());
mostCurrent._btndtfim.setText(BA.ObjectToCharSequence(_sel_fim));
 };
return;
            }
        }
    }
}
/**
 * Start-date counterpart of _btndtfim_click.
 */
public static String  _btndtini_click() throws Exception{
new ResumableSub_btnDtIni_Click().resume(processBA, null);
return "";
}
/**
 * Same two-state flow as the end-date sub, writing _sel_ini and the start button instead.
 */
public static class ResumableSub_btnDtIni_Click extends BA.ResumableSub {
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_dd.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
_dd.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btndtini.getText()));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _dd.ShowAsync("","Selecionar data","Confirmar","Cancelar","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),true));
return;
case 1:
this.state = -1;
if ((Integer) result[0]==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sel_ini = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dd.getDateTicks());
mostCurrent._btndtini.setText(BA.ObjectToCharSequence(_sel_ini));
 };
return;
            }
        }
    }
}
/**
 * Adds a left-arrow action wired to Home_Click, then moves the title right by the bar panel's
 * height and sets its text and size before applying the bar colour.
 */
public static String  _create_actionbar() throws Exception{
mostCurrent._cls_action_bar._addaction((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
mostCurrent._cls_action_bar._titlelabel.setLeft(mostCurrent._cls_action_bar._getpanel().getHeight());
mostCurrent._cls_action_bar._titlelabel.setText(BA.ObjectToCharSequence("Relatórios"));
mostCurrent._cls_action_bar._titlelabel.setTextSize((float) (17));
// When _starter._is7 is true the title grows by 30% and is floored; a reported size of 17 becomes
// Floor(22.1) = 22.
if (mostCurrent._starter._is7==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cls_action_bar._titlelabel.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._cls_action_bar._titlelabel.getTextSize()*1.3)));
 };
_actionbar_cor();
return "";
}
/**
 * Recreates each per-instance view wrapper unbound and zeroes _listselection and _bannerheight; it
 * runs before activity_create, so LoadLayout binds the new wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cls_action_bar = new clsactionbar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._monthlist = new anywheresoftware.b4a.objects.collections.List();
_listselection = (int) (0);
mostCurrent._pdialogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btndtini = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndtfim = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncancelar1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnconfirmar2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_bannerheight = (int) (0);
mostCurrent._adsize = new b4xmainpage._adsize();
return "";
}
/**
 * Same exit path as Back in _activity_keypress: finish and a left-to-right transition.
 */
public static String  _home_click(clsactionbar _b,anywheresoftware.b4a.objects.ConcreteViewWrapper _homeview) throws Exception{
mostCurrent._activity.Finish();
mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
return "";
}
/**
 * Parses both button dates, shifts each forward one month with DateTime.Add(ticks, years, months,
 * days), and copies the new texts into _sel_ini and _sel_fim. It relies on dd/MM/yyyy having been
 * set earlier by _showdefaultdates or a date dialog.
 */
public static String  _lbnextmonth_click() throws Exception{
double _diair = 0;
double _dfair = 0;
_diair = (double)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btndtini.getText()));
_dfair = (double)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btndtfim.getText()));
mostCurrent._btndtini.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add((long)(_diair),(int) (0),(int) (1),(int) (0)))));
mostCurrent._btndtfim.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add((long)(_dfair),(int) (0),(int) (1),(int) (0)))));
_sel_ini = mostCurrent._btndtini.getText();
_sel_fim = mostCurrent._btndtfim.getText();
return "";
}
/**
 * Mirror of _lbnextmonth_click, shifting both dates back one month.
 */
public static String  _lbprevmonth_click() throws Exception{
double _diair = 0;
double _dfair = 0;
_diair = (double)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btndtini.getText()));
_dfair = (double)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btndtfim.getText()));
mostCurrent._btndtini.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add((long)(_diair),(int) (0),(int) (-1),(int) (0)))));
mostCurrent._btndtfim.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add((long)(_dfair),(int) (0),(int) (-1),(int) (0)))));
_sel_ini = mostCurrent._btndtini.getText();
_sel_fim = mostCurrent._btndtfim.getText();
return "";
}
/**
 * Rebuilds _monthlist from the locale's month names; Initialize empties it, so repeated calls
 * never duplicate entries. Each entry starts with a two-digit month number that the birthday
 * branch cuts out with substring(0, 2).
 */
public static String  _loadmonths() throws Exception{
de.amberhome.locale.AHLocale _am = null;
String[] _salabels = null;
_am = new de.amberhome.locale.AHLocale();
_am.Initialize();
_salabels = new String[]{"","","","","","","","","","","",""};
_salabels = _am.getMonths();
mostCurrent._monthlist.Initialize();
mostCurrent._monthlist.Add((Object)("01 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (0)])));
mostCurrent._monthlist.Add((Object)("02 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (1)])));
mostCurrent._monthlist.Add((Object)("03 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (2)])));
mostCurrent._monthlist.Add((Object)("04 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (3)])));
mostCurrent._monthlist.Add((Object)("05 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (4)])));
mostCurrent._monthlist.Add((Object)("06 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (5)])));
mostCurrent._monthlist.Add((Object)("07 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (6)])));
mostCurrent._monthlist.Add((Object)("08 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (7)])));
mostCurrent._monthlist.Add((Object)("09 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (8)])));
mostCurrent._monthlist.Add((Object)("10 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (9)])));
mostCurrent._monthlist.Add((Object)("11 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (10)])));
mostCurrent._monthlist.Add((Object)("12 - "+mostCurrent._funcoes._capitalizefirst(mostCurrent.activityBA,_salabels[(int) (11)])));
return "";
}
/**
 * Passes a null parent; the resumable sub only reaches static members through it, which Java
 * resolves by type, so no NullPointerException occurs.
 */
public static void  _lvmenu_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lvMenu_ItemClick rsub = new ResumableSub_lvMenu_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * State machine where each case is one step and state selects the next. Every WaitFor sets a
 * resume state (87 to 91) and returns, and the runtime calls resume again with the result array.
 * State 86 finishes, and catchState routes exceptions to a recovery step.
 */
public static class ResumableSub_lvMenu_ItemClick extends BA.ResumableSub {
public ResumableSub_lvMenu_ItemClick(relatorio parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
relatorio parent;
int _position;
Object _value;
int _res = 0;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _items = null;
String _tipo_filtro = "";
anywheresoftware.b4a.objects.collections.List _listsitparc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 86;
// switchObjectToInt returns the index of the first matching value. For example, value 5 ("2.1.
// Alunos por Curso") gives index 5 and state 61, and value 12 gives index 8 and state 79. A value
// that matches nothing gives -1, so state stays 86 and the sub ends.
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(12))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
case 2: {
this.state = 11;
if (true) break;
}
case 3: {
this.state = 17;
if (true) break;
}
case 4: {
this.state = 19;
if (true) break;
}
case 5: {
this.state = 61;
if (true) break;
}
case 6: {
this.state = 63;
if (true) break;
}
case 7: {
this.state = 65;
if (true) break;
}
case 8: {
this.state = 79;
if (true) break;
}
}
if (true) break;

case 3:
// Tapping the first header seven times unlocks the database wipe option
this.state = 4;
// Only a count of exactly 7 adds the item, so further taps add nothing until _globals resets the
// count for a new instance.
parent._listselection = (int) (parent._listselection+1);
if (true) break;

case 4:
this.state = 7;
if (parent._listselection==7) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Novas opções de menu ativadas"),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lvmenu.AddSingleLine2(BA.ObjectToCharSequence("B. Apagar Banco de Dados"),(Object)(12));
 if (true) break;

case 7:
this.state = 86;
;
 if (true) break;

case 9:
this.state = 86;
parent.mostCurrent._starter._filtrotipo = "todos";
_showdefaultdates();
 if (true) break;

case 11:
this.state = 12;
_loadmonths();
// Preselects the current month: GetMonth returns 1 to 12, and the minus one turns it into a list
// index.
anywheresoftware.b4a.keywords.Common.InputListAsync(parent.mostCurrent._monthlist,BA.ObjectToCharSequence("Selecione o Mês"),(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 87;
return;
case 87:
this.state = 12;
// The result is the chosen index, or DialogResponse.CANCEL when dismissed.
_res = (Integer) result[0];
;
if (true) break;

case 12:
this.state = 15;
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._sel_ini = BA.ObjectToString(parent.mostCurrent._monthlist.Get(_res));
// Keeps only the month number; index 2 gives the entry "03 - …", so _sel_ini becomes "03".
parent._sel_ini = parent._sel_ini.substring((int) (0),(int) (2));
parent.mostCurrent._starter._filtrotipo = "aniv";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._relataniv.getObject()));
parent.mostCurrent._utils._overrideactivityanimation(parent.mostCurrent.activityBA,parent.mostCurrent._utils._animation_right_left1,parent.mostCurrent._utils._animation_right_left);
 if (true) break;

case 15:
this.state = 86;
;
 if (true) break;

// Prospects need no dates, so the report opens directly with the "pros" filter.
case 17:
this.state = 86;
parent.mostCurrent._starter._filtrotipo = "pros";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._relataniv.getObject()));
parent.mostCurrent._utils._overrideactivityanimation(parent.mostCurrent.activityBA,parent.mostCurrent._utils._animation_right_left1,parent.mostCurrent._utils._animation_right_left);
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 27;
// The gate applies only when the device is offline and the _substate check in _funcoes fails;
// after the message, the sub stops unless _check_device_developer returns true.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._funcoes._isnetworkconnected(parent.mostCurrent.activityBA)) && parent.mostCurrent._funcoes._isequaltoone(parent.mostCurrent.activityBA,parent.mostCurrent._starter._substate)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Na versão gratuita esta opção só funciona com conexão internet ativa.\n\nO uso OFF-LINE só está disponível após a assinatura da VERSÃO PREMIUM."),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;
case 88:
this.state = 23;
_result = (Integer) result[0];
;
if (true) break;

case 23:
this.state = 26;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA))) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// Returning without a pending WaitFor ends the sub for good; no age list is shown.
if (true) return ;
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 28;
;
_items = new anywheresoftware.b4a.objects.collections.List();
_items = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Todas"),(Object)("Menor de 18 anos"),(Object)("Menor de 21 anos"),(Object)("18 a 24 anos"),(Object)("25 a 34 anos"),(Object)("35 a 44 anos"),(Object)("45 a 54 anos"),(Object)("55 a 64 anos"),(Object)("65 anos ou +")});
// -1 means no item is preselected.
anywheresoftware.b4a.keywords.Common.InputListAsync(_items,BA.ObjectToCharSequence("Selecione a Faixa Etária"),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 89;
return;
case 89:
this.state = 28;
_res = (Integer) result[0];
;
if (true) break;

case 28:
this.state = 59;
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
// Turns the chosen index back into its label, which the next switch matches by exact text.
_tipo_filtro = BA.ObjectToString(_items.Get(_res));
if (true) break;

case 31:
this.state = 58;
// The label's index picks the state that sets the age lower bound in _sel_ini. For example,
// "Todas" gives index 0, state 33 and "0", while "65 anos ou +" gives index 12, state 57 and "65".
switch (BA.switchObjectToInt(_tipo_filtro,"Todas","0 a 3 anos","4 a 6 anos","7 a 14 anos","15 a 18 anos","Menor de 18 anos","Menor de 21 anos","18 a 24 anos","25 a 34 anos","35 a 44 anos","45 a 54 anos","55 a 64 anos","65 anos ou +")) {
case 0: {
this.state = 33;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
case 2: {
this.state = 37;
if (true) break;
}
case 3: {
this.state = 39;
if (true) break;
}
case 4: {
this.state = 41;
if (true) break;
}
case 5: {
this.state = 43;
if (true) break;
}
case 6: {
this.state = 45;
if (true) break;
}
case 7: {
this.state = 47;
if (true) break;
}
case 8: {
this.state = 49;
if (true) break;
}
case 9: {
this.state = 51;
if (true) break;
}
case 10: {
this.state = 53;
if (true) break;
}
case 11: {
this.state = 55;
if (true) break;
}
case 12: {
this.state = 57;
if (true) break;
}
}
if (true) break;

case 33:
this.state = 58;
parent._sel_ini = "0";
 if (true) break;

case 35:
this.state = 58;
parent._sel_ini = "3";
 if (true) break;

case 37:
this.state = 58;
parent._sel_ini = "6";
 if (true) break;

case 39:
this.state = 58;
parent._sel_ini = "10";
 if (true) break;

case 41:
this.state = 58;
parent._sel_ini = "16";
 if (true) break;

case 43:
this.state = 58;
parent._sel_ini = "18";
 if (true) break;

case 45:
this.state = 58;
parent._sel_ini = "21";
 if (true) break;

case 47:
this.state = 58;
parent._sel_ini = "20";
 if (true) break;

case 49:
this.state = 58;
parent._sel_ini = "30";
 if (true) break;

case 51:
this.state = 58;
parent._sel_ini = "40";
 if (true) break;

case 53:
this.state = 58;
parent._sel_ini = "50";
 if (true) break;

case 55:
this.state = 58;
parent._sel_ini = "60";
 if (true) break;

case 57:
this.state = 58;
parent._sel_ini = "65";
 if (true) break;

case 58:
this.state = 59;
;
// Reached after any matched label; the age report opens with the "faixa" filter.
parent.mostCurrent._starter._filtrotipo = "faixa";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._relataniv.getObject()));
parent.mostCurrent._utils._overrideactivityanimation(parent.mostCurrent.activityBA,parent.mostCurrent._utils._animation_right_left1,parent.mostCurrent._utils._animation_right_left);
 if (true) break;

case 59:
this.state = 86;
;
 if (true) break;

case 61:
this.state = 86;
parent.mostCurrent._starter._filtrotipo = "cursos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._relataniv.getObject()));
parent.mostCurrent._utils._overrideactivityanimation(parent.mostCurrent.activityBA,parent.mostCurrent._utils._animation_right_left1,parent.mostCurrent._utils._animation_right_left);
 if (true) break;

case 63:
this.state = 86;
parent.mostCurrent._starter._filtrotipo = "frequencia";
// Sends an event named RelatorioFrequencia through _starter._fba with a null parameter map before
// showing the date panel.
parent.mostCurrent._starter._fba.SendEvent("RelatorioFrequencia",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null)));
_showdefaultdates();
 if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 73;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._funcoes._isnetworkconnected(parent.mostCurrent.activityBA)) && parent.mostCurrent._funcoes._isequaltoone(parent.mostCurrent.activityBA,parent.mostCurrent._starter._substate)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Na versão gratuita esta opção só funciona com conexão internet ativa.\n\nO uso OFF-LINE só está disponível após a assinatura da VERSÃO PREMIUM."),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 90;
return;
case 90:
this.state = 69;
_result = (Integer) result[0];
;
if (true) break;

case 69:
this.state = 72;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA))) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
if (true) return ;
 if (true) break;

case 72:
this.state = 73;
;
 if (true) break;

case 73:
this.state = 74;
// Set before the list is shown, so a cancel leaves "parcelas" in place without opening the date
// panel.
parent.mostCurrent._starter._filtrotipo = "parcelas";
_listsitparc = new anywheresoftware.b4a.objects.collections.List();
_listsitparc.Initialize();
_listsitparc.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Todas","Pendentes","Recebidas"}));
anywheresoftware.b4a.keywords.Common.InputListAsync(_listsitparc,BA.ObjectToCharSequence("Selecione a Situação"),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 91;
return;
case 91:
this.state = 74;
_res = (Integer) result[0];
;
if (true) break;

case 74:
this.state = 77;
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
// Stores the chosen situation label, then asks for the date range; confirming it starts the
// report.
parent._sel_item1 = BA.ObjectToString(_listsitparc.Get(_res));
_showdefaultdates();
 if (true) break;

case 77:
this.state = 86;
;
 if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 85;
// From here an exception in state 82 resumes at state 84 instead of leaving the sub.
this.catchState = 84;
this.state = 82;
if (true) break;

case 82:
this.state = 85;
this.catchState = 84;
// Drops and recreates the "aluno" table in _starter._database, so no rows are kept. If either call
// throws, the failure toast is shown instead of the success one.
parent.mostCurrent._dbutils._droptable(parent.mostCurrent.activityBA,parent.mostCurrent._starter._database,"aluno");
parent.mostCurrent._dbutils._createtable(parent.mostCurrent.activityBA,parent.mostCurrent._starter._database,"aluno");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conteúdo apagado com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 84:
this.state = 85;
// catchState goes back to 0 so later exceptions propagate normally.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível apagar o conteúdo da tabela."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 85:
this.state = 86;
this.catchState = 0;
;
 if (true) break;

case 86:
this.state = -1;
;
if (true) break;
            }
        }
        catch (Exception e) {
            // With no active catch state the exception propagates; otherwise the loop continues at
            // the recovery state and the exception is kept as the last exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Empties the three shared selection strings and creates the XUI helper.
 */
public static String  _process_globals() throws Exception{
_sel_ini = "";
_sel_fim = "";
_sel_item1 = "";
xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Returns early while the panel is visible, so a repeated tap keeps the dates already chosen.
 * Otherwise it fills both buttons and the shared fields with the current month's range and fades
 * the panel in at the top-left corner.
 */
public static String  _showdefaultdates() throws Exception{
double _diaini = 0;
double _diafim = 0;
if (mostCurrent._pdialogo.getVisible()) { 
if (true) return "";};
mostCurrent._pdialogo.setLeft((int) (0));
mostCurrent._pdialogo.setTop((int) (0));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// First and last day of the current month
_diaini = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) ((-1*anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+1)));
_diafim = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.Add((long)(_diaini),(int) (0),(int) (1),(int) (0)),(int) (0),(int) (0),(int) (-1));
mostCurrent._btndtini.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date((long)(_diaini))));
_sel_ini = mostCurrent._btndtini.getText();
mostCurrent._btndtfim.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date((long)(_diafim))));
_sel_fim = mostCurrent._btndtfim.getText();
// Fades the panel in over 300 ms.
mostCurrent._pdialogo.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Pause and resume need no work on this screen; the events still find a matching sub.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Left empty; InputListAsync and Msgbox2Async results are consumed by the WaitFor calls in the
 * resumable subs.
 */
public static void  _inputlist_result(int _result) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Returns without acting, so touches on the date panel do nothing here.
 */
public static String  _pdialogo_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
