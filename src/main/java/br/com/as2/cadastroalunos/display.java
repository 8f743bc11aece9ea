// The app's own activity "display" (shows one student), written from its callers: B4A-generated boilerplate.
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
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
public class display extends Activity implements B4AActivity {
	/**
	 * The instance in front. The static subs reach their views through it, and it is null after
	 * onPause unless dontPause is set.
	 */
	public static display mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width, so afterFirstLayout runs only once per
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process, and passed as that event's first-time
	 * flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; raiseEvent looks
	 * up subs through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak link to an instance that paused without finishing. The next onCreate finishes it, so at
	 * most one stays alive.
	 */
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale. A
		// later instance instead finishes the paused instance left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.display");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (display).");
				p.finish();
			}
		}
		// Stays marked paused until the layout has a size and the create and resume events have
		// run.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Clears the old activity BA so nothing uses it before afterFirstLayout publishes the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, polling starts now at 5 ms. Otherwise the helper,
		// which was given wl, starts it later.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not run yet, so the check is posted
			// again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params, so later layouts keep this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A newer instance may have taken mostCurrent while this one waited for its layout; if so,
		// this one does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.display");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.display", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Runs the process globals of main first, then this activity's globals sub, which creates
		// _actionbar and the wrappers, and then activity_create. This order means the create sub
		// finds those objects ready.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (display) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, which replaces mostCurrent; in that
		// case the resume here is skipped.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (display) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Calls invalidateOptionsMenu through reflection to rebuild the menu once create
				// has run; a failure is only printed.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static Class<?> getObject() {
		return display.class;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item added, and onCreateOptionsMenu reads it.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when an activity_actionbarhomeclick sub exists.
			// Reflection failures are printed, not thrown.
			if (processBA.subExists("activity_actionbarhomeclick"))
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If a hook reports that it handled the menu, the menu items of this class are not added.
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
			// Each item raises its event name in lower case plus _click, with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// One fixed item id is routed to activity_actionbarhomeclick and consumed; every other id
		// goes to the default handling.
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
		// Checks once per instance whether activity_keypress exists and caches the result.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress event is posted to
			// run later. Other keys raise it immediately.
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
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key. False on Back finishes the activity, and
			// false on any other key falls through to the default.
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
		// Pausing before the first layout, or pausing an instance that was replaced, does nothing.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (display) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (display) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// With dontPause the pause event is raised, but the activity stays marked active and
		// mostCurrent is kept.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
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
		// Before the first layout activityBA is null; afterFirstLayout raises that first resume
		// instead.
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(mostCurrent));
		processBA.runHook("onresume", this, null);
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skipped when another instance came to the front before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (display) Resume **");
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
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission, with a flag taken from the grant
		// result at the same index.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection; any failure is rethrown
			// unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmostra = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlavatar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnome1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcodigo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmail1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtelefone1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbwhatsapp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbteltrab1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbendereco1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcpf1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbident2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnasc1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbidade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatacadastro = null;
public b4a.example3.customlistview _clvcursos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurso = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfrequencia = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmostra = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivfoto = null;
/**
 * Created in _globals before activity_create, and set up there with _initialize.
 */
public clsactionbar _actionbar = null;
// the student shown (from the list or the carômetro)
public static int _idaluno = 0;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The mostraaluno layout provides pnlab, pmostra, pnlavatar and the field labels used below.
mostCurrent._activity.LoadLayout("mostraaluno",mostCurrent.activityBA);
// The bar fills pnlab at its own height with no subtitle. Clicks go to this class's Home_Click and
// Edit_Click subs.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
// Starts the title to the right of the back icon, which is as wide as the bar is high.
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Ficha do aluno"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
// A right-side action with text, so its width is the bar height plus the width of " Alterar ".
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_new28.png").getObject()," Alterar ",(byte) 2,(short) -1,"Edit_Click","",2);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(40,80,200),0);
mostCurrent._actionbar._setbackground(_cd.getObject());
mostCurrent._svmostra.Initialize(mostCurrent.activityBA,"");
// The scroll view fills pmostra. Its inner panel is fixed at 1010 dip, so layoutmostra1 scrolls
// when pmostra is shorter.
mostCurrent._pmostra.AddView((android.view.View)(mostCurrent._svmostra.getObject()),0,0,mostCurrent._pmostra.getWidth(),mostCurrent._pmostra.getHeight());
mostCurrent._svmostra.getPanel().setHeight(Common.DipToCurrent(1010));
mostCurrent._svmostra.getPanel().LoadLayout("layoutmostra1",mostCurrent.activityBA);
mostCurrent._ivfoto.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlavatar.AddView((android.view.View)(mostCurrent._ivfoto.getObject()),0,0,mostCurrent._pnlavatar.getWidth(),mostCurrent._pnlavatar.getHeight());
return "";
}
/**
 * The id comes from starter._indiceselecionado and not from _idaluno, so whatever the caller set
 * there is shown again on each resume.
 */
public static String  _activity_resume() throws Exception{
// read again on every resume, so the changes made in editcad show
_mostradados(starter._indiceselecionado);
return "";
}
/**
 * Back runs the same code as the home action, so the same exit animation plays; every other key
 * goes to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_home_click(null,null);
return true;
 }
return false;
}
public static String  _home_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
// The animation override follows Finish and applies to the transition out of this activity.
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return "";
}
public static String  _edit_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
// editcad reads _mode and _currentid in its activity_create, so both must be set before it starts.
starter._mode = "Edit";
starter._currentid = _idaluno;
Common.StartActivity(processBA,editcad.getObject());
return "";
}
public static String  _mostradados(int _id) throws Exception{
// Saved before the query, so Edit_Click opens this id even when no row matches.
_idaluno = _id;
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT * FROM aluno WHERE id = ?",new String[]{BA.NumberToString(_id)}));
// When no row matches, the labels, photo and course list keep whatever they showed before.
if (!_rs.NextRow()) { 
_rs.Close();
return "";
 }
mostCurrent._lbnome1.setText(BA.ObjectToCharSequence(_campo(_rs,"nome")));
mostCurrent._lbcodigo1.setText(BA.ObjectToCharSequence(_campo(_rs,"codigo")));
mostCurrent._lbmail1.setText(BA.ObjectToCharSequence(_campo(_rs,"email")));
mostCurrent._lbcelular1.setText(BA.ObjectToCharSequence(_campo(_rs,"celular")));
mostCurrent._lbtelefone1.setText(BA.ObjectToCharSequence(_campo(_rs,"telefone")));
mostCurrent._lbwhatsapp1.setText(BA.ObjectToCharSequence(_campo(_rs,"whatsapp")));
mostCurrent._lbteltrab1.setText(BA.ObjectToCharSequence(_campo(_rs,"telefonetrabalho")));
// Address block over two lines. For example, Rua A, 10, empty complement, Centro, Campinas, SP and
// 13000-000 become "Rua A, 10 " then a line break, then "Centro - Campinas/SP  13000-000".
mostCurrent._lbendereco1.setText(BA.ObjectToCharSequence(_campo(_rs,"endereco")+", "+_campo(_rs,"endnumero")+" "+_campo(_rs,"endcomplemento")+Common.CRLF+_campo(_rs,"bairro")+" - "+_campo(_rs,"cidade")+"/"+_campo(_rs,"uf")+"  "+_campo(_rs,"cep")));
mostCurrent._lbcpf1.setText(BA.ObjectToCharSequence(_campo(_rs,"cpf")));
mostCurrent._lbident2.setText(BA.ObjectToCharSequence(_campo(_rs,"identidade")));
String _nasc = _campo(_rs,"datanascimento");
mostCurrent._lbnasc1.setText(BA.ObjectToCharSequence(_databr(_nasc)));
// The age is shown only for a valid ISO birth date. The age function receives that date already
// converted by _databr, and an invalid date leaves the label empty.
mostCurrent._lbidade.setText(BA.ObjectToCharSequence(funcoes._isvalidisodate(mostCurrent.activityBA,_nasc) ? funcoes._getageinyears(mostCurrent.activityBA,_databr(_nasc)) : ""));
mostCurrent._lbdatacadastro.setText(BA.ObjectToCharSequence(_databr(_campo(_rs,"datacadastro"))));
_rs.Close();
// the photo is the file named after the student's id in the photos folder
if (File.Exists(funcoes._getphotosfolder(mostCurrent.activityBA),BA.NumberToString(_id)+".jpg")) { 
// Loads the student's photo scaled to the image view's size while keeping its aspect ratio.
mostCurrent._ivfoto.setBitmap(Common.LoadBitmapResize(funcoes._getphotosfolder(mostCurrent.activityBA),BA.NumberToString(_id)+".jpg",mostCurrent._ivfoto.getWidth(),mostCurrent._ivfoto.getHeight(),true).getObject());
 }else {
mostCurrent._ivfoto.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"thumb_user2.png",mostCurrent._ivfoto.getWidth(),mostCurrent._ivfoto.getHeight(),true).getObject());
 }
// Cleared before refilling, so each resume does not append a second copy of the courses.
mostCurrent._clvcursos._clear();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT IFNULL(nomecurso, '') AS nomecurso, IFNULL(numeroturma, '') AS numeroturma, IFNULL(frequencia, '') AS frequencia FROM curso WHERE idaluno = ? ORDER BY id",new String[]{BA.NumberToString(_id)}));
while (_rs.NextRow()) {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Each course cell is a 50-dip panel as wide as the list.
_p.SetLayout(0,0,mostCurrent._clvcursos._asview().getWidth(),Common.DipToCurrent(50));
// Loading cell_curso points _lblcurso and _lbfrequencia at this new cell's labels, so the next two
// lines fill this cell only.
_p.LoadLayout("cell_curso",mostCurrent.activityBA);
mostCurrent._lblcurso.setText(BA.ObjectToCharSequence(_rs.GetString("nomecurso")+" - Turma "+_rs.GetString("numeroturma")));
mostCurrent._lbfrequencia.setText(BA.ObjectToCharSequence(_rs.GetString("frequencia")));
mostCurrent._clvcursos._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_p.getObject()),"");
}
_rs.Close();
return "";
}
public static String  _campo(SQL.ResultSetWrapper _rs,String _col) throws Exception{
String _s = _rs.GetString(_col);
// A null column becomes an empty string, so concatenation and setText never see null.
return _s==null ? "" : _s;
}
public static String  _databr(String _iso) throws Exception{
// Converts an ISO date for display; any other input, including an empty string, is returned as it
// is.
return funcoes._isvalidisodate(mostCurrent.activityBA,_iso) ? funcoes._convertisodatetobr(mostCurrent.activityBA,_iso) : _iso;
}
public static String  _abrir(String _action,String _uri) throws Exception{
// Starts whatever activity handles the given action and URI.
IntentWrapper _i = new IntentWrapper();
_i.Initialize(_action,_uri);
Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _btel1_click() throws Exception{
// Dials the number shown in the label, with the text used exactly as displayed.
return _abrir("android.intent.action.DIAL","tel:"+mostCurrent._lbcelular1.getText());
}
public static String  _btel2_click() throws Exception{
return _abrir("android.intent.action.DIAL","tel:"+mostCurrent._lbtelefone1.getText());
}
public static String  _btel3_click() throws Exception{
return _abrir("android.intent.action.DIAL","tel:"+mostCurrent._lbteltrab1.getText());
}
public static String  _bmail1_click() throws Exception{
return _abrir("android.intent.action.SENDTO","mailto:"+mostCurrent._lbmail1.getText());
}
public static String  _btnwhat_click() throws Exception{
// WhatsApp opens the chat of the number given with the country code (55, Brazil) and digits only
return _abrir(IntentWrapper.ACTION_VIEW,"https://wa.me/55"+mostCurrent._lbwhatsapp1.getText().replaceAll("[^0-9]",""));
}
/**
 * Run by initializeGlobals for each new instance before activity_create, giving that instance
 * fresh wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new clsactionbar();
mostCurrent._svmostra = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ivfoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
}
