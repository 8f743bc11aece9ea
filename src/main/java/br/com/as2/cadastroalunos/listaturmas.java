// The app's own activity "listaturmas" (attendance list of a class), written from its callers: B4A-generated boilerplate.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
/**
 * Android activity whose lifecycle callbacks are relayed to the B4A runtime through processBA,
 * which raises the lower-case handler methods further down (activity_create, activity_resume,
 * globals and the click handlers) by name.
 */
public class listaturmas extends Activity implements B4AActivity {
	/**
	 * The instance currently in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. Every static handler below reaches its views through it, so they only work
	 * while it is non-null.
	 */
	public static listaturmas mostCurrent;
	/**
	 * Reset to false in onCreate and set to true once WaitForLayout sees a measured layout; it
	 * stops afterFirstLayout from running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * handler as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Holds an instance that was paused without finishing, so the next onCreate can finish it and
	 * leave a single live instance.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but keeps processBA unpaused and mostCurrent
	 * set.
	 */
	public static boolean dontPause;
	/**
	 * Null until the first key event, so subExists is asked once per instance and the answer is
	 * cached.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the handler table;
		// later creations reuse it and finish a stale remembered instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.listaturmas");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (listaturmas).");
				p.finish();
			}
		}
		// Events stay paused until afterFirstLayout has built activityBA and raised create and
		// resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drops the weak reference to the old instance's BA so nothing uses it before the new one
		// exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to the starter helper as well; only when startFromActivity returns true is
		// the first 5 ms poll posted from here.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and calls afterFirstLayout, so handlers that read view sizes (such as
	 * _pnlab.getHeight in _activity_create) get real values.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when a newer creation already finished layout or the activity was paused
			// meanwhile.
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
	private void afterFirstLayout() {
		// A newer instance may have replaced this one while the poll was waiting; the stale one
		// does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.listaturmas");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.listaturmas", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals, then activity globals, then activity_create: _activity_create uses
		// _actionbar, _idturmas and _diasaula, which _globals creates.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (listaturmas) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or be superseded, so resume is raised only if
		// this is still the current instance.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (listaturmas) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Called through reflection so menu items added during activity_create are shown on
		// devices that cache the options menu.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static Class<?> getObject() {
		return listaturmas.class;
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
		// The item id answered with activity_actionbarhomeclick; every other item goes to the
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
	/**
	 * runDirectly raises activity_keypress: a null or true result means consumed; false with Back
	 * finishes the activity; false with any other key lets the system handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// created the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (listaturmas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (listaturmas) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(mostCurrent));
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Holds the activity weakly and raises resume only if that activity is still mostCurrent when
	 * the message runs, so a quick pause in between cancels it.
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
			BA.LogInfo("** Activity (listaturmas) Resume **");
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
	 * Raises one activity_permissionresult per permission; a grant result of 0 is passed as true.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	/**
	 * Runs the process globals through main by reflection; any failure, including a missing class,
	 * is rethrown unchecked and aborts the creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * View fields used only after _activity_create loads the "listaturma" layout, which must fill them
 * before the action bar setup reads _pnlab.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pselecao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbturmas = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnturma = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcurso = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnomecurso = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlchamada = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndatachamada = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfrequencia = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngravarchamada = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpresenca = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfalta = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
/**
 * Weekday labels: _lb1 matches _diasaula[0] and _lb7 matches _diasaula[6], recoloured on each
 * class selection.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmatriculados = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpremium = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprintdiary = null;
public clsactionbar _actionbar = null;
/**
 * Runs parallel to the spinner: spinner entry i is the class whose id is at index i here.
 */
public anywheresoftware.b4a.objects.collections.List _idturmas = null;
// the class shown (kept on return from editturma) and its weekdays (index 0 = Sunday; 1 = class day)
public static int _idturma = 0;
public int[] _diasaula = null;
/**
 * Builds the action bar with three actions whose event names route to _home_click, _add_click and
 * _edit_click, then shows today's date on the date button, which is where the chosen attendance
 * date is kept from then on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("listaturma",mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
// The title starts one panel height from the left, leaving a square slot for the home icon.
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Turmas"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_new.png").getObject()," Incluir ",(byte) 2,(short) -1,"Add_Click","",2);
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_new28.png").getObject()," Alterar ",(byte) 2,(short) -1,"Edit_Click","",2);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(40,80,200),0);
mostCurrent._actionbar._setbackground(_cd.getObject());
// The dd/MM/yyyy format set here is also what DateParse uses to read the button text in
// _carregachamada, the date dialog and _btngravarchamada.
DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._btndatachamada.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
return "";
}
public static String  _activity_resume() throws Exception{
// the list is rebuilt on every resume, so a class added or changed in editturma shows up
int _sel = 0;
mostCurrent._spnturma.Clear();
mostCurrent._idturmas.Initialize();
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery("SELECT id, numeroturma FROM turma ORDER BY numeroturma"));
while (_rs.NextRow()) {
// The size is read before Add, so it is the index of the matching entry: ids 4, 9, 2 in
// numeroturma order with _idturma 9 give _sel 1.
if (_rs.GetInt("id")==_idturma) _sel = mostCurrent._idturmas.getSize();
mostCurrent._idturmas.Add(_rs.GetInt("id"));
mostCurrent._spnturma.Add(_rs.GetString("numeroturma"));
}
_rs.Close();
if (mostCurrent._idturmas.getSize()>0) { 
mostCurrent._spnturma.setSelectedIndex(_sel);
// Called directly so the course, weekdays and students load for the chosen entry.
_spnturma_itemclick(_sel,null);
 }else {
// With no classes the id goes back to 0, which makes _edit_click refuse to open the editor.
_idturma = 0;
mostCurrent._lbnomecurso.setText(BA.ObjectToCharSequence("Nenhuma turma cadastrada"));
mostCurrent._svlist.getPanel().RemoveAllViews();
 }
return "";
}
public static String  _add_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
// editturma reads starter._currentscreen to choose between adding and editing; returning here
// raises _activity_resume, which rebuilds the list.
starter._currentscreen = "AddTurma";
Common.StartActivity(processBA,editturma.getObject());
return "";
}
public static String  _edit_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
if (_idturma==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione a turma!"),false);
return "";
 }
starter._currentscreen = "EditTurma";
// The id of the class to edit is passed through starter alongside the screen name.
starter._currentid = _idturma;
Common.StartActivity(processBA,editturma.getObject());
return "";
}
public static String  _home_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the course, the weekdays and the enrolled students (curso.idturma) of the class, with the
 * attendance of the chosen day.
 */
public static String  _spnturma_itemclick(int _position,Object _value) throws Exception{
// position indexes _idturmas, not the spinner text, so two classes with the same number stay
// distinct.
_idturma = (int) BA.ObjectToNumber(mostCurrent._idturmas.Get(_position));
String[] _id = new String[]{BA.NumberToString(_idturma)};
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT nomecurso, dom, seg, ter, qua, qui, sex, sab FROM turma WHERE id = ?",_id));
_rs.NextRow();
mostCurrent._lbnomecurso.setText(BA.ObjectToCharSequence(_rs.GetString("nomecurso")));
LabelWrapper[] _lbs = new LabelWrapper[]{mostCurrent._lb1,mostCurrent._lb2,mostCurrent._lb3,mostCurrent._lb4,mostCurrent._lb5,mostCurrent._lb6,mostCurrent._lb7};
// Columns 1 to 7 are dom to sab (column 0 is nomecurso): _i = 1 reads seg into _diasaula[1] and
// colours _lb2.
for (int _i = 0; _i <= 6; _i++) {
mostCurrent._diasaula[_i] = _rs.GetInt2(_i+1);
_lbs[_i].setTextColor(mostCurrent._diasaula[_i]==1 ? Colors.RGB(37,97,142) : Colors.RGB(169,169,169));
}
_rs.Close();
PanelWrapper _p = mostCurrent._svlist.getPanel();
// Old checkboxes go first, so the panel holds only this class's students, which the casts in
// _carregachamada and _marcartodos rely on.
_p.RemoveAllViews();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT aluno.id, aluno.nome FROM curso INNER JOIN aluno ON aluno.id = curso.idaluno WHERE curso.idturma = ? ORDER BY aluno.nome",_id));
int _top = 0;
while (_rs.NextRow()) {
CompoundButtonWrapper.CheckBoxWrapper _cb = new CompoundButtonWrapper.CheckBoxWrapper();
_cb.Initialize(mostCurrent.activityBA,"");
_cb.setText(BA.ObjectToCharSequence(_rs.GetString("nome")));
// The tag holds aluno.id and is the student key used in every diario query.
_cb.setTag(_rs.GetInt("id"));
_p.AddView((android.view.View)(_cb.getObject()),0,_top,mostCurrent._svlist.getWidth(),Common.DipToCurrent(40));
// Rows stack 40 dip apart: three students get tops of 0, 40 and 80 dip, and _top ends at 120 dip,
// which becomes the panel height so the list scrolls.
_top = _top+Common.DipToCurrent(40);
}
_rs.Close();
_p.setHeight(_top);
mostCurrent._lbmatriculados.setText(BA.ObjectToCharSequence(BA.NumberToString(_p.getNumberOfViews())+" aluno(s)"));
// Attendance is loaded after the checkboxes exist and uses the date currently on the button.
_carregachamada();
return "";
}
/**
 * Marks the students present ("*") on the chosen day in diario (one row per class, student, month
 * and year, columns d1 .. d31).
 */
public static String  _carregachamada() throws Exception{
long _d = DateTime.DateParse(mostCurrent._btndatachamada.getText());
PanelWrapper _p = mostCurrent._svlist.getPanel();
for (int _i = 0; _i <= _p.getNumberOfViews()-1; _i++) {
CompoundButtonWrapper.CheckBoxWrapper _cb = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(),(android.widget.CheckBox)(_p.GetView(_i).getObject()));
// The column is named from the day of the month: day 7 of month 3 reads column d7 of the row with
// mes 3. A missing row, a null or an "F" all leave the box unchecked.
_cb.setChecked("*".equals(starter._database.ExecQuerySingleResult2("SELECT d"+BA.NumberToString(DateTime.GetDayOfMonth(_d))+" FROM diario WHERE idturma = ? AND idcadastro = ? AND mes = ? AND ano = ?",new String[]{BA.NumberToString(_idturma),BA.ObjectToString(_cb.getTag()),BA.NumberToString(DateTime.GetMonth(_d)),BA.NumberToString(DateTime.GetYear(_d))})));
}
return "";
}
public static void  _btndatachamada_click() throws Exception{
ResumableSub_btnDataChamada_Click rsub = new ResumableSub_btnDataChamada_Click(null);
rsub.resume(processBA, null);
}
/**
 * Two-state resume: state 0 opens the date dialog and waits for dialog_result; state 1 checks the
 * answer. parent is always null, so everything goes through mostCurrent.
 */
public static class ResumableSub_btnDataChamada_Click extends BA.ResumableSub {
public ResumableSub_btnDataChamada_Click(listaturmas parent) {
this.parent = parent;
}
listaturmas parent;
InputDialog.DateDialog _dialog = null;
int _ret = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dialog = new InputDialog.DateDialog();
_dialog.ShowCalendar = false;
// The dialog opens on the date already shown on the button.
_dialog.setDateTicks(DateTime.DateParse(mostCurrent._btndatachamada.getText()));
Common.WaitFor("dialog_result", processBA, this, _dialog.ShowAsync("","Data da Chamada","Confirmar","","Cancelar",mostCurrent.activityBA,(Bitmap) Common.Null,true));
return;
case 1:
this.state = -1;
_ret = (Integer) result[0];
if (_ret!=DialogResponse.POSITIVE) return;
// only the weekdays of the class may be chosen
if (mostCurrent._diasaula[DateTime.GetDayOfWeek(_dialog.getDateTicks())-1]!=1) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Data não corresponde aos dias de aula."),BA.ObjectToCharSequence("Data inválida!"),processBA);
return;
 }
// The button text is the only store of the chosen date, so it changes only after the weekday check
// passes.
mostCurrent._btndatachamada.setText(BA.ObjectToCharSequence(DateTime.Date(_dialog.getDateTicks())));
_carregachamada();
return;
            }
        }
    }
}
public static String  _btnpresenca_click() throws Exception{
_marcartodos(true);
return "";
}
public static String  _btnfalta_click() throws Exception{
_marcartodos(false);
return "";
}
/**
 * Only the checkboxes change; nothing reaches diario until the save button is pressed.
 */
public static String  _marcartodos(boolean _presente) throws Exception{
PanelWrapper _p = mostCurrent._svlist.getPanel();
for (int _i = 0; _i <= _p.getNumberOfViews()-1; _i++) {
((android.widget.CheckBox) _p.GetView(_i).getObject()).setChecked(_presente);
}
return "";
}
/**
 * Writes "*" (present) or "F" (absent) in the day's column of each student's diario row of the
 * month, adding the row when missing.
 */
public static String  _btngravarchamada_click() throws Exception{
long _d = DateTime.DateParse(mostCurrent._btndatachamada.getText());
PanelWrapper _p = mostCurrent._svlist.getPanel();
// With no students nothing is written and no toast is shown.
if (_p.getNumberOfViews()==0) return "";
for (int _i = 0; _i <= _p.getNumberOfViews()-1; _i++) {
android.widget.CheckBox _cb = (android.widget.CheckBox) _p.GetView(_i).getObject();
// The key order is class id, student id, month, year; the INSERT below reorders it to class, month
// and year for the three leading placeholders and the student id for WHERE id = ?.
String[] _k = new String[]{BA.NumberToString(_idturma),BA.ObjectToString(_cb.getTag()),BA.NumberToString(DateTime.GetMonth(_d)),BA.NumberToString(DateTime.GetYear(_d))};
// ExecQuerySingleResult2 returns text, so the count is compared with the string "0".
if (starter._database.ExecQuerySingleResult2("SELECT COUNT(*) FROM diario WHERE idturma = ? AND idcadastro = ? AND mes = ? AND ano = ?",_k).equals("0")) { 
// The new row copies the student's nome and celular from aluno; its day columns start empty.
starter._database.ExecNonQuery2("INSERT INTO diario (idturma, idcadastro, mes, ano, nome, celular) SELECT ?, id, ?, ?, nome, celular FROM aluno WHERE id = ?",Common.ArrayToList(new Object[]{_k[0],_k[2],_k[3],_k[1]}));
 }
// Day 15 updates column d15: a checked box writes "*", an unchecked one "F", overwriting any
// earlier mark for that day.
starter._database.ExecNonQuery2("UPDATE diario SET d"+BA.NumberToString(DateTime.GetDayOfMonth(_d))+" = ? WHERE idturma = ? AND idcadastro = ? AND mes = ? AND ano = ?",Common.ArrayToList(new Object[]{_cb.isChecked() ? "*" : "F",_k[0],_k[1],_k[2],_k[3]}));
}
Common.ToastMessageShow(BA.ObjectToCharSequence("Chamada gravada com sucesso!"),false);
return "";
}
/**
 * Runs from initializeGlobals before activity_create on every creation, so each instance gets a
 * fresh action bar, id list and seven-slot weekday array.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new clsactionbar();
mostCurrent._idturmas = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._diasaula = new int[7];
return "";
}
}
