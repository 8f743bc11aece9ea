// The app's own activity "relataniv" (report list), written from its callers: B4A-generated boilerplate.
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
/**
 * Activity that shows one report as a list and can turn it into a PDF. Most of its state is
 * static. mostCurrent points at the instance in the foreground and is null while it is paused.
 * processBA is built once per process and reused by later instances. The public underscore fields
 * hold the views and lists that the static event subs reach through mostCurrent.
 */
public class relataniv extends Activity implements B4AActivity {
	public static relataniv mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width. onCreate clears it, so each new
	 * instance waits for its own layout before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the FirstTime argument, chooses the "(first time)" log text and gates the one-time SHELL
	 * event.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak reference to an instance that paused without finishing. The next onCreate finishes it
	 * so two instances never stay alive together, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the process BA marked active and
	 * mostCurrent set.
	 */
	public static boolean dontPause;
	/**
	 * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
	 * not asked yet, so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that WaitForLayout and the event subs address this instance.
		mostCurrent = this;
		// The first instance in the process builds the process-wide BA and loads the subs. Later
		// instances reuse it and instead finish a leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.relataniv");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (relataniv).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout or a ResumeMessage marks it active again.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView adds any content.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// The shared activity BA stays empty until afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// Only when startFromActivity returns true does this method schedule wl itself; in the
		// other case wl has already been handed to that call.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if an earlier poll already finished or the activity paused before it was laid
			// out.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, runs the process globals and then the activity
	 * globals, raises activity_create and then activity_resume. mostCurrent is checked again after
	 * create because an event sub can pause the activity or let another instance take over.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.relataniv");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids start again from zero for the views this activity creates.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.relataniv", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals from the main module come first, then this activity's _globals, so
		// _cls_action_bar and _linhas exist before activity_create uses them.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (relataniv) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity paused during activity_create, resume is skipped here and is raised
		// later by onResume's ResumeMessage.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (relataniv) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// The reflective call makes onCreateOptionsMenu run again, this time with the items added
		// during activity_create.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Passed to clsactionbar._initialize in _activity_create.
	 */
	public static Class<?> getObject() {
		return relataniv.class;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when an activity_actionbarhomeclick sub exists; a
			// reflection failure is only printed.
			if (processBA.subExists("activity_actionbarhomeclick"))
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (bmi.addToBar)
				mi.setShowAsAction(1);
			// The event name is lowercased with BA.cul, so an item named "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Only this item id raises activity_actionbarhomeclick and is consumed; any other id goes
		// to the default handling.
		if (item.getItemId() == 16908332) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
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
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks are asked first; a true result consumes the key before any sub runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is consumed at once and handled on the next handler pass,
			// so activity_keypress and a possible finish run outside key dispatch. Other keys are
			// handled synchronously, so the sub's answer decides whether the default handling
			// runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			} else if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. False on Back finishes the activity here,
			// because the default handling was already skipped. False on any other key falls back
			// to onKeyDown's default. In this class _activity_keypress returns true only when it
			// hides the PDF dialog.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or true result from activity_keyup consumes the key.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns the latest one.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		// Ignores a pause that comes before afterFirstLayout built _activity, and a pause of an
		// instance that has already been replaced.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (relataniv) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (relataniv) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// Clearing mostCurrent stops queued ResumeMessages and WaitForLayout from touching the
		// paused instance.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Kept so that the next onCreate can finish this instance if it is still alive.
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
		// Restores the reference that onPause cleared.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// A null activityBA means afterFirstLayout has not run yet. That method raises
		// activity_resume itself, so nothing is posted here.
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(mostCurrent));
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Raises activity_resume on a later handler pass, but only if the instance it was made for is
	 * still current. A resume queued before another pause, or before a newer instance appeared, is
	 * dropped.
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
			BA.LogInfo("** Activity (relataniv) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The result is forwarded to the process BA first; the hook then receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// Each permission raises its own activity_permissionresult event, and a grant result
			// of 0 becomes true.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection. Any failure is rethrown
			// unchecked, which stops the create sequence.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _presumo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
/**
 * The on-screen rows; _linhas keeps the same rows as single strings for the PDF.
 */
public b4a.example3.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdialogpdf = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcustomdlg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbajusta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabrirpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsavepdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfechardlg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremium = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremium2 = null;
public clsactionbar _cls_action_bar = null;
/**
 * Filled by _carregar with one "t1  -  t2" string per row and read by _gerarpdf.
 */
public anywheresoftware.b4a.objects.collections.List _linhas = null;
/**
 * The report title set by _carregar. It appears in the action bar, as the first PDF line and as
 * the share subject.
 */
public static String _titulo = "";
/**
 * File name of the last PDF written by _gerarpdf, reused by the three PDF buttons.
 */
public static String _nomepdf = "";
/**
 * Each activity instance gets a fresh action bar and row list, and the title is reset.
 */
public static String  _globals() throws Exception{
mostCurrent._cls_action_bar = new clsactionbar();
mostCurrent._linhas = new anywheresoftware.b4a.objects.collections.List();
_titulo = "";
return "";
}
/**
 * Loads the layout and builds an action bar with a home arrow and a PDF action. It then runs
 * _carregar before setting the title text, because _carregar is what sets _titulo.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._activity.LoadLayout("listarelat",mostCurrent.activityBA);
mostCurrent._cls_action_bar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),anywheresoftware.b4a.keywords.Common.False,getObject());
mostCurrent._cls_action_bar._addaction((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
mostCurrent._cls_action_bar._addaction((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_share_variant_white_18dp.png").getObject()),"PDF",(byte) (5),(short) (0),"Pdf_Click","",(int) (0));
// The title starts right after a square home area whose side equals the panel height.
mostCurrent._cls_action_bar._titlelabel.setLeft(mostCurrent._cls_action_bar._getpanel().getHeight());
mostCurrent._cls_action_bar._titlelabel.setTextSize((float) (17));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A solid RGB(40, 80, 200) background with a corner radius of 0.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (80),(int) (200)),(int) (0));
mostCurrent._cls_action_bar._setbackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_carregar();
mostCurrent._cls_action_bar._titlelabel.setText(BA.ObjectToCharSequence(_titulo));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the PDF dialog first; otherwise returning False lets the activity close.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pdialogpdf.getVisible()) { 
mostCurrent._pdialogpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _home_click(clsactionbar _b,anywheresoftware.b4a.objects.ConcreteViewWrapper _homeview) throws Exception{
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return "";
}
/**
 * Returns SQL text, not a value: the column name is spliced in as given. A stored YYYY-MM-DD text
 * has the day at characters 9 and 10, the month at 6 and 7 and the year at 1 to 4, so the pieces
 * are joined as DD/MM/YYYY.
 */
public static String  _databr(String _campo) throws Exception{
// yyyy-MM-dd as stored becomes dd/MM/yyyy in the listing
return "substr("+_campo+", 9, 2) || '/' || substr("+_campo+", 6, 2) || '/' || substr("+_campo+", 1, 4)";
}
/**
 * Picks one query per report type; every query returns t1, t2 and v. It fills the list, counts the
 * rows, sums v and writes a summary of "N registro(s) - filter - Total". An unknown type returns
 * before the list is cleared, so the previous contents stay on screen.
 */
public static String  _carregar() throws Exception{
String _sql = "";
String[] _args = null;
String _filtro = "";
String _d = "";
String _p = "";
String _f = "";
int _i = 0;
int _min = 0;
int _max = 0;
int _n = 0;
double _total = 0;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
// relatorio hands over the report in starter._filtrotipo and its filters in _sel_ini, _sel_fim (dd/MM/yyyy, a month "MM" or an age code) and _sel_item1
switch (BA.switchObjectToInt(mostCurrent._starter._filtrotipo,"todos","aniv","pros","faixa","cursos","frequencia","parcelas")) {
case 0: {
_titulo = "Alunos matriculados";
_filtro = "Período: "+relatorio._sel_ini+" a "+relatorio._sel_fim;
// Dates entered as dd/MM/yyyy are converted to ISO, so that BETWEEN compares stored text in date
// order.
_sql = "SELECT nome AS t1, 'Cadastro: ' || "+_databr("datacadastro")+" || '  ' || IFNULL(situacao, '') AS t2, 0 AS v FROM aluno WHERE situacao = ? AND datacadastro BETWEEN ? AND ? ORDER BY nome";
_args = new String[]{"Ativo",funcoes._convertdatetoiso(mostCurrent.activityBA,relatorio._sel_ini),funcoes._convertdatetoiso(mostCurrent.activityBA,relatorio._sel_fim)};
 break; }
case 1: {
_titulo = "Aniversariantes";
_filtro = "Mês: "+relatorio._sel_ini;
// The month is compared as two-character text, so "03" matches and "3" does not. Rows are ordered
// by day of month, then by name.
_sql = "SELECT nome AS t1, 'Nascimento: ' || "+_databr("datanascimento")+" AS t2, 0 AS v FROM aluno WHERE substr(datanascimento, 6, 2) = ? ORDER BY substr(datanascimento, 9, 2), nome";
_args = new String[]{relatorio._sel_ini};
 break; }
case 2: {
_titulo = "Prospectos";
_sql = "SELECT nome AS t1, IFNULL(celular, '') || '  ' || IFNULL(email, '') AS t2, 0 AS v FROM aluno WHERE situacao = ? ORDER BY nome";
_args = new String[]{"Prospecto"};
 break; }
case 3: {
_titulo = "Faixa etária";
// Age codes of relatorio: 0 all, 18 and 21 under that age, 20 from 18 to 24, 30 to 60 the decade around it, 65 and over
_min = (int) (0);
_max = (int) (200);
// For "18", _max becomes 17, giving "Idade: 0 a 17 anos". For "40", the default branch gives 35 to
// 44. "0" keeps 0 to 200, shown as "0 ou mais". Any other non-numeric code makes parseDouble
// throw.
switch (BA.switchObjectToInt(relatorio._sel_ini,"0","18","21","20","65")) {
case 0: break;
case 1: case 2: _max = (int) (Double.parseDouble(relatorio._sel_ini)-1); break;
case 3: _min = (int) (18); _max = (int) (24); break;
case 4: _min = (int) (65); break;
default: _min = (int) (Double.parseDouble(relatorio._sel_ini)-5); _max = (int) (_min+9); break;
}
// A _max below 200 means a closed range; 200 means open-ended.
_filtro = "Idade: "+BA.NumberToString(_min)+((_max<200) ? (" a "+BA.NumberToString(_max)) : (" ou mais"))+" anos";
// Age is the difference in years minus 1 when today's MM-DD sorts before the birth MM-DD, since
// that comparison yields 0 or 1.
_d = "(CAST(strftime('%Y', 'now', 'localtime') AS INTEGER) - CAST(substr(datanascimento, 1, 4) AS INTEGER) - (strftime('%m-%d', 'now', 'localtime') < substr(datanascimento, 6, 5)))";
// Rows with a null or empty birth date are left out. The bound strings are cast to INTEGER so the
// age is compared as a number.
_sql = "SELECT nome AS t1, "+_d+" || ' anos' AS t2, 0 AS v FROM aluno WHERE IFNULL(datanascimento, '') <> '' AND "+_d+" BETWEEN CAST(? AS INTEGER) AND CAST(? AS INTEGER) ORDER BY "+_d+", nome";
_args = new String[]{BA.NumberToString(_min),BA.NumberToString(_max)};
 break; }
case 4: {
_titulo = "Alunos por curso";
_sql = "SELECT c.nomecurso AS t1, a.nome AS t2, 0 AS v FROM curso c JOIN aluno a ON a.id = c.idaluno ORDER BY c.nomecurso, a.nome";
_args = new String[]{};
 break; }
case 5: {
_titulo = "Frequência";
_filtro = "Período: "+relatorio._sel_ini+" a "+relatorio._sel_fim;
// diario keeps one row per student and month, with "*" (present) or "F" (absent) in d1 .. d31
for (_i = 1; _i <= 31; _i++) {
// For day 1 the term is " + (printf(..., ano, mes, 1) BETWEEN p.ini AND p.fim AND d1 IS '*')",
// which is 0 or 1. The 31 terms added together count one month row, and SUM adds up the months.
_d = "(printf('%04d-%02d-%02d', ano, mes, "+BA.NumberToString(_i)+") BETWEEN p.ini AND p.fim AND d"+BA.NumberToString(_i);
_p = _p+" + "+_d+" IS '*')";
_f = _f+" + "+_d+" IS 'F')";
}
// The CTE binds the period once. Month rows are first limited by their YYYY-MM prefix, and the
// per-day checks then trim the partial months at both ends.
_sql = "WITH p(ini, fim) AS (SELECT ?, ?) SELECT nome AS t1, 'Presenças: ' || SUM(0"+_p+") || '  Faltas: ' || SUM(0"+_f+") AS t2, 0 AS v FROM diario, p WHERE printf('%04d-%02d', ano, mes) BETWEEN substr(p.ini, 1, 7) AND substr(p.fim, 1, 7) GROUP BY idcadastro, nome ORDER BY nome";
_args = new String[]{funcoes._convertdatetoiso(mostCurrent.activityBA,relatorio._sel_ini),funcoes._convertdatetoiso(mostCurrent.activityBA,relatorio._sel_fim)};
 break; }
case 6: {
_titulo = "Parcelas";
_filtro = relatorio._sel_item1+" - Período: "+relatorio._sel_ini+" a "+relatorio._sel_fim;
// The left join keeps installments that have no matching student, with an empty name. The value is
// printed with a comma decimal, and v carries the installment value so that a total appears.
_sql = "SELECT IFNULL(a.nome, '') AS t1, 'Parcela ' || c.numparcela || '  Venc.: ' || "+_databr("c.datavencto")+" || '  R$ ' || replace(printf('%.2f', c.valorparcela), '.', ',') || CASE WHEN IFNULL(c.datapagto, '') = '' THEN '  Pendente' ELSE '  Pago em ' || "+_databr("c.datapagto")+" END AS t2, c.valorparcela AS v "
+"FROM cobranca c LEFT JOIN aluno a ON a.id = c.idaluno WHERE c.datavencto BETWEEN ? AND ? AND (? = 'Todas' OR (IFNULL(c.datapagto, '') <> '') = (? = 'Recebidas')) ORDER BY c.datavencto, a.nome";
// _sel_item1 is bound twice: "Todas" lists all installments, "Recebidas" only paid ones, and any
// other value only unpaid ones.
_args = new String[]{funcoes._convertdatetoiso(mostCurrent.activityBA,relatorio._sel_ini),funcoes._convertdatetoiso(mostCurrent.activityBA,relatorio._sel_fim),relatorio._sel_item1,relatorio._sel_item1};
 break; }
default: {
if (true) return "";
 }
}
;
// The list and _linhas are cleared before refilling, so running the report again does not
// duplicate rows.
mostCurrent._clv1._clear();
mostCurrent._linhas.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._starter._database.ExecQuery2(_sql,_args));
while (_rs.NextRow()) {
_n = (int) (_n+1);
// v is 0 in every report except Parcelas, so only that report reaches the total line.
_total = _total+_rs.GetDouble("v");
// Each item's value is its 1-based row number.
mostCurrent._clv1._addtextitem((Object)(_rs.GetString("t1")+anywheresoftware.b4a.keywords.Common.CRLF+_rs.GetString("t2")),(Object)(_n));
mostCurrent._linhas.Add((Object)(_rs.GetString("t1")+"  -  "+_rs.GetString("t2")));
}
;
_rs.Close();
// Three birthday rows for "03" give "3 registro(s) - Mês: 03"; Prospectos has no filter text and
// shows only the count.
_filtro = BA.NumberToString(_n)+" registro(s)"+((_filtro.length()>0) ? (" - "+_filtro) : (""));
if (_total>0) { 
// The total is printed with at least one integer digit, exactly two decimals and digit grouping.
_filtro = _filtro+" - Total: R$ "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_total,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._lbresumo.setText(BA.ObjectToCharSequence(_filtro));
return "";
}
/**
 * The dialog is brought to the front so that it covers the list.
 */
public static String  _pdf_click(clsactionbar _b,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
mostCurrent._pdialogpdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pdialogpdf.BringToFront();
return "";
}
public static String  _btnfechardlg_click() throws Exception{
mostCurrent._pdialogpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides the dialog and writes the PDF from _titulo, the summary label and _linhas. On any
 * exception it logs, shows a toast and returns false, so the button handlers stop.
 */
public static boolean  _gerarpdf() throws Exception{
// The listing goes to <shared folder>/relatorio_<report>.pdf, which the FileProvider can hand to other apps
try { 
mostCurrent._pdialogpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The name depends only on the report type, so writing the same report again reuses the same file.
_nomepdf = "relatorio_"+mostCurrent._starter._filtrotipo+".pdf";
writePdf(anywheresoftware.b4a.keywords.Common.File.Combine(mostCurrent._starter._fp._sharedDir,_nomepdf),_titulo,mostCurrent._lbresumo.getText(),mostCurrent._linhas.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("relataniv",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível gerar o PDF."),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _btnabrirpdf_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_gerarpdf()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"");
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _i.getObject());
// setDataAndType is called through JavaObject with the provider URI. The read-grant flag lets the
// viewer app open the file.
_jo.RunMethod("setDataAndType",new Object[]{mostCurrent._starter._fp._getfileuri(_nomepdf),(Object)("application/pdf")});
_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _btnexportarpdf_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_gerarpdf()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("application/pdf");
// The file travels as the stream extra, and the report title becomes the subject.
_i.PutExtra("android.intent.extra.STREAM",mostCurrent._starter._fp._getfileuri(_nomepdf));
_i.PutExtra("android.intent.extra.SUBJECT",(Object)(_titulo));
_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _btnsavepdf_click() throws Exception{
if (_gerarpdf()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The PDF is first written to the shared folder and then copied to the default folder under the
// same name.
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._starter._fp._sharedDir,_nomepdf,mostCurrent._starter._dirdefault,_nomepdf);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("PDF salvo em: "+anywheresoftware.b4a.keywords.Common.File.Combine(mostCurrent._starter._dirdefault,_nomepdf)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Read as mostCurrent._starter for the report type, the database and the folders.
 */
public starter _starter = null;

// #If JAVA
/** Writes the title, the summary and one line per listed row on A4 pages, with Android's PdfDocument. */
public static void writePdf(String path, String title, String summary, java.util.List<Object> lines) throws java.io.IOException {
	android.graphics.pdf.PdfDocument doc = new android.graphics.pdf.PdfDocument();
	android.graphics.Paint paint = new android.graphics.Paint();
	// The rows are copied before the title and summary are put in front, so index 0 is always the
	// title.
	java.util.ArrayList<Object> all = new java.util.ArrayList<Object>(lines);
	all.add(0, summary);
	all.add(0, title);
	android.graphics.pdf.PdfDocument.Page page = null;
	int y = 0;
	for (int i = 0; i < all.size(); i++) {
		// A new A4 page (595 x 842 points) starts when there is no page yet or when y is past 800.
		// Pages are numbered from 1.
		if (page == null || y > 800) {
			if (page != null)
				doc.finishPage(page);
			page = doc.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(595, 842, doc.getPages().size() + 1).create());
			// On the first page the title sits at 50, the summary at 74, and rows start at 90 and
			// step by 16. That fits 45 rows, the last at 794. Later pages start at 50 and hold 47
			// lines, the last at 786.
			y = 50;
		}
		paint.setTextSize(i == 0 ? 16 : 10);
		page.getCanvas().drawText(String.valueOf(all.get(i)), 40, y, paint);
		y += i == 0 ? 24 : 16;
	}
	// The list always holds at least the title and summary, so a page is open here.
	doc.finishPage(page);
	java.io.FileOutputStream out = new java.io.FileOutputStream(path);
	try {
		doc.writeTo(out);
	} finally {
		out.close();
		doc.close();
	}
}
// #End If
}
