// The app's own activity "listagem" (student list), written from its callers: B4A-generated boilerplate.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
/**
 * Activity that lists the students from the aluno table as tappable cells, filtered by a search
 * box and a field selector. It forwards its lifecycle to the static event methods through
 * processBA and also handles the back key itself.
 */
public class listagem extends Activity implements B4AActivity {
	/**
	 * Instance that the static event methods use to reach their views. It is null between onPause
	 * and the next onResume unless dontPause is set.
	 */
	public static listagem mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Value passed as FirstTime to activity_create. It is true only for the first create in the
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak reference to an instance that paused without finishing, so a later onCreate can finish
	 * it.
	 */
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	/**
	 * Lazily cached result of subExists. For this class the keypress lookup matters, because
	 * _activity_keypress is defined below.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA is created only on the first creation. Later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.listagem");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (listagem).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The static flag is reset so that the new WaitForLayout is allowed to run
		// afterFirstLayout.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms until the layout has a width. It then runs afterFirstLayout a
	 * single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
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
	 * Raises globals, then activity_create, then activity_resume. _globals must come first,
	 * because activity_create uses the _actionbar and _svalunos objects it creates.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.listagem");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.listagem", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (listagem) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event left another instance current, this one does not raise resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (listagem) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static Class<?> getObject() {
		return listagem.class;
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
			if (processBA.subExists("activity_actionbarhomeclick"))
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true replaces the normal menu construction.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (bmi.addToBar)
				mi.setShowAsAction(1);
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// This id is answered with activity_actionbarhomeclick. All other ids fall through to the
		// default handling.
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
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// The keypress sub exists here, so every key reaches _activity_keypress. On API 18 and
		// later the back key is queued and consumed at once.
		if (onKeySubExist) {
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
		/**
		 * _activity_keypress returns true for back, so the key is consumed and finish here is not
		 * reached. Back is closed by _home_click instead.
		 */
		public boolean runDirectly(int keyCode) {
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
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		// No layout has run yet, or another instance is current, so no pause event is raised.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (listagem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (listagem) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// A finishing instance is not kept as previousOne.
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
		// Only instances that have completed a first layout post a resume. The first resume comes
		// from afterFirstLayout.
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(mostCurrent));
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Runs resume later and skips it if another instance became current, or this one paused, in
	 * between.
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
			BA.LogInfo("** Activity (listagem) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	/**
	 * Each permission raises its own event with a granted flag, which is grant result 0.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	/**
	 * Delegates to the main class's initializeProcessGlobals by reflection. Failures are rethrown
	 * unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbusca = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _prodape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconfigsearch = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncampo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclearsearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdica = null;
/**
 * This field and the label fields below it are bound to the views of the cell most recently loaded
 * by _carrega_dados.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pcellaluno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcidade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbuf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsituacao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipopessoa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdata = null;
/**
 * Created in _globals and initialized in _activity_create, not loaded from the layout.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svalunos = null;
public clsactionbar _actionbar = null;
// the columns searched, in the order of spncampo's items
public static final String[] _campos = new String[]{"nomesemacento","cidade","celular","situacao","codigo","cpf"};
/**
 * The action bar gets two actions: a back arrow raising Home_Click and " Incluir " raising
 * Add_Click.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("listaalunos",mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Alunos"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_new.png").getObject()," Incluir ",(byte) 2,(short) -1,"Add_Click","",2);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(40,80,200),0);
mostCurrent._actionbar._setbackground(_cd.getObject());
// The item order must match _campos, because the selected index is used to pick the column.
mostCurrent._spncampo.AddAll(Common.ArrayToList(new String[]{"Nome","Cidade","Celular","Situação","Código","CPF"}));
mostCurrent._svalunos.Initialize(mostCurrent.activityBA,"");
// The scroll view fills pnllist at the size pnllist has after the layout is loaded.
mostCurrent._pnllist.AddView((android.view.View)(mostCurrent._svalunos.getObject()),0,0,mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._lbdica.setText(BA.ObjectToCharSequence("Toque no aluno para ver a ficha"));
return "";
}
public static String  _activity_resume() throws Exception{
// rebuilt on every resume, so a student added or changed in editcad shows up
_carrega_dados();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is handled like the arrow. Returning true stops HandleKeyDelayed from finishing the
// activity a second time.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_home_click(null,null);
return true;
 }
return false;
}
public static String  _home_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
mostCurrent._activity.Finish();
// Closing also overrides the transition with the animation pair from utils.
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return "";
}
public static String  _add_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
// The mode is stored in starter before editcad starts.
starter._mode = "Add";
Common.StartActivity(processBA,editcad.getObject());
return "";
}
/**
 * One cellpanelaluno cell for each student whose field chosen in spncampo contains the text of
 * edtsearch (the name is searched without accents).
 */
public static String  _carrega_dados() throws Exception{
String _txt = mostCurrent._edtsearch.getText().trim();
// A negative index, meaning nothing is selected, is clamped to 0, so the search falls back to the
// name column.
int _c = Math.max(0,mostCurrent._spncampo.getSelectedIndex());
// Accents are removed from the text only for the name column, because _campos[0] is the
// accent-free name column.
if (_c==0) _txt = funcoes._removeaccents(mostCurrent.activityBA,_txt);
PanelWrapper _p = mostCurrent._svalunos.getPanel();
// Each call drops every previous cell before rebuilding.
_p.RemoveAllViews();
// The column comes from the fixed _campos array, and the text goes in as a parameter wrapped in
// %…%. For example, "ana" with Cidade selected gives WHERE IFNULL(cidade, '') LIKE '%ana%'. Empty
// text gives '%%', which matches every row, including NULL columns. The IFNULLs in the SELECT mean
// every GetString returns text.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT id, IFNULL(nome, '') AS nome, IFNULL(cidade, '') AS cidade, IFNULL(uf, '') AS uf, IFNULL(celular, '') AS celular, IFNULL(situacao, '') AS situacao, IFNULL(tipopessoa, '') AS tipopessoa, IFNULL(datacadastro, '') AS datacadastro FROM aluno WHERE IFNULL("+_campos[_c]+", '') LIKE ? ORDER BY nome",new String[]{"%"+_txt+"%"}));
int _top = 0;
while (_rs.NextRow()) {
PanelWrapper _cell = new PanelWrapper();
_cell.Initialize(mostCurrent.activityBA,"");
// Each cell is 88 dip tall and is placed at the running _top.
_p.AddView((android.view.View)(_cell.getObject()),0,_top,_p.getWidth(),Common.DipToCurrent(88));
// Loading the cell layout rebinds _pcellaluno and the label fields to this cell's views. This is
// why the setters right after fill this cell and not an earlier one.
_cell.LoadLayout("cellpanelaluno",mostCurrent.activityBA);
// The id is stored as the tag and read back by _pcellaluno_click.
mostCurrent._pcellaluno.setTag(_rs.GetInt("id"));
mostCurrent._lbnome.setText(BA.ObjectToCharSequence(_rs.GetString("nome")));
mostCurrent._lbcidade.setText(BA.ObjectToCharSequence(_rs.GetString("cidade")));
mostCurrent._lbuf.setText(BA.ObjectToCharSequence(_rs.GetString("uf")));
mostCurrent._lbcelular.setText(BA.ObjectToCharSequence(_rs.GetString("celular")));
mostCurrent._lbsituacao.setText(BA.ObjectToCharSequence(_rs.GetString("situacao")));
mostCurrent._lbtipopessoa.setText(BA.ObjectToCharSequence(_rs.GetString("tipopessoa")));
String _d = _rs.GetString("datacadastro");
// A valid ISO date is shown in the BR format. Anything else, including an empty value, is shown as
// stored.
mostCurrent._lbdata.setText(BA.ObjectToCharSequence(funcoes._isvalidisodate(mostCurrent.activityBA,_d) ? funcoes._convertisodatetobr(mostCurrent.activityBA,_d) : _d));
// For example, three rows leave _top at three times DipToCurrent(88).
_top = _top+Common.DipToCurrent(88);
}
_rs.Close();
// The inner panel's height becomes the total cell height, so the scroll view covers every cell.
// With no rows it is 0.
_p.setHeight(_top);
// _top is 0 exactly when no row was read, so the message is shown only for an empty result.
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_top==0 ? "Nenhum aluno encontrado" : ""));
return "";
}
/**
 * The list is re-queried on every text change.
 */
public static String  _edtsearch_textchanged(String _old,String _new) throws Exception{
_carrega_dados();
return "";
}
public static String  _spncampo_itemclick(int _position,Object _value) throws Exception{
_carrega_dados();
return "";
}
public static String  _btnclearsearch_click() throws Exception{
// Clearing the text fires _edtsearch_textchanged, which reloads the unfiltered list.
mostCurrent._edtsearch.setText(BA.ObjectToCharSequence(""));
return "";
}
/** The tapped student's id (the cell's tag) goes to display through starter._indiceselecionado. */
public static String  _pcellaluno_click() throws Exception{
// The sender is the cell panel that was tapped, which is the one whose tag holds the id.
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
starter._indiceselecionado = (int) BA.ObjectToNumber(_p.getTag());
Common.StartActivity(processBA,display.getObject());
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_right_left1,utils._animation_right_left);
return "";
}
/**
 * Runs before each activity_create, so every instance gets new action bar and scroll view objects.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new clsactionbar();
mostCurrent._svalunos = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
}
