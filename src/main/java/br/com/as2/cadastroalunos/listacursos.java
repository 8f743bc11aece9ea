// The app's own activity "listacursos" (list of course types), written from its callers: B4A-generated boilerplate.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
/**
 * Activity that lists the course types stored in the listacurso table and lets the user add,
 * rename or delete them. The Android lifecycle callbacks below are turned into named events
 * ("globals", "activity_create", "activity_resume", "activity_pause") through processBA, and these
 * run the static underscore methods at the end of the class.
 */
public class listacursos extends Activity implements B4AActivity {
	/**
	 * Instance that events act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static event methods reach their views only through it.
	 */
	public static listacursos mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime argument of activity_create. It stays true only until the first
	 * create event of the process has been raised.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak reference to an instance that paused without finishing. When a new instance is created
	 * and processBA already exists, onCreate finishes that old instance, so only one stays alive.
	 */
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	/**
	 * Cached the first time a key arrives, so subExists is looked up at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static and built once per process. A recreated activity reuses it and takes
		// the else branch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.listacursos");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (listacursos).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout has built the views and raised create and resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Cleared so that nothing reaches a BA belonging to an earlier instance before
		// afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout once. The static afterFirstLayout flag stops
	 * later polls, and a null mostCurrent (paused meanwhile) stops them as well.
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
	 * Builds the activity BA and wrapper, then raises "globals" before "activity_create". The
	 * order matters because _globals creates the _actionbar object that _activity_create
	 * configures. After create, "activity_resume" is raised directly, because onResume only posts
	 * a resume once activityBA exists.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.listacursos");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.listacursos", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (listacursos) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the create event. If another instance became current during it,
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (listacursos) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On API 11 and later, the menu is rebuilt by reflection so that items added during
		// activity_create are shown.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static Class<?> getObject() {
		return listacursos.class;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily. If no item was ever added, onCreateOptionsMenu returns
		// false.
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
		// A hook that returns true takes over menu creation, and the stored items are not added.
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
			// Event names are lowercased with BA.cul so they match the names of the event methods.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// This id raises activity_actionbarhomeclick and consumes the selection. Any other id goes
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
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Lookup is lazy, so the result of the first key press is kept for the life of the
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is always consumed here. The event runs later from
			// the handler, and HandleKeyDelayed may then finish the activity.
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
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity. For any other key, false returns false so the system
		 * handling runs.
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
		// Pauses from an instance that never finished its first layout, or that is no longer
		// current, are ignored.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (listacursos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (listacursos) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// With dontPause set, the pause event is raised but the activity is neither marked paused
		// nor dropped from mostCurrent.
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
		// activityBA is null until the first layout. On a first start, afterFirstLayout raises
		// resume itself, so nothing is posted here.
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(mostCurrent));
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Posted resume, which is dropped if the instance it was created for is no longer mostCurrent
	 * when it runs.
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
			BA.LogInfo("** Activity (listacursos) Resume **");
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
	 * One activity_permissionresult event is raised per permission, with true when its grant
	 * result is 0 (granted). For example, two permissions produce two events.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure
	 * becomes a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbrodape = null;
/**
 * List of courses. Each item's value is the course id, which later arrives in _clvitens_itemclick.
 */
public b4a.example3.customlistview _clvitens = null;
public clsactionbar _actionbar = null;
// id of the course being changed, 0 while adding
public static int _selectedid = 0;
/**
 * Loads the layout, which fills the view fields above. It then sets up the action bar with a back
 * arrow that raises Home_Click. The title starts at a left offset equal to the panel height, which
 * places it after that arrow.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("laylistatipocurso",mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence("Cursos"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(40,80,200),0);
mostCurrent._actionbar._setbackground(_cd.getObject());
mostCurrent._lbrodape.setText(BA.ObjectToCharSequence("Clique no curso para ALTERAR ou EXCLUIR..."));
// Each new instance starts in add mode.
_selectedid = 0;
return "";
}
/**
 * The list is rebuilt on every resume.
 */
public static String  _activity_resume() throws Exception{
_carrega_dados();
return "";
}
/**
 * Clears the list and refills it in name order. The text is nomecurso and the value is id.
 */
public static String  _carrega_dados() throws Exception{
mostCurrent._clvitens._clear();
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery("SELECT id, nomecurso FROM listacurso ORDER BY nomecurso"));
while (_rs.NextRow()) {
mostCurrent._clvitens._addtextitem(_rs.GetString("nomecurso"),_rs.GetInt("id"));
}
_rs.Close();
return "";
}
/**
 * Saves the name typed in edtitem. A positive _selectedid updates that row, and 0 inserts a new
 * one.
 */
public static String  _btnadd_click() throws Exception{
String _nome = mostCurrent._edtitem.getText().trim();
// Input such as "   " trims to length 0. Nothing is saved and _selectedid keeps its value.
if (_nome.length()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Digite o nome do curso!"),false);
return "";
 }
if (_selectedid>0) { 
starter._database.ExecNonQuery2("UPDATE listacurso SET nomecurso = ? WHERE id = ?",Common.ArrayToList(new Object[]{_nome,_selectedid}));
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro atualizado com sucesso!"),false);
 }else {
starter._database.ExecNonQuery2("INSERT INTO listacurso (nomecurso) VALUES (?)",Common.ArrayToList(new Object[]{_nome}));
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro adicionado com sucesso!"),false);
 }
// Returns to add mode and clears the field, so the next save inserts unless another item is
// chosen.
_selectedid = 0;
mostCurrent._edtitem.setText(BA.ObjectToCharSequence(""));
_carrega_dados();
return "";
}
/**
 * The click is handled as a resumable sub, because it must wait for the dialog answer.
 */
public static void  _clvitens_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvItens_ItemClick rsub = new ResumableSub_clvItens_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * State machine driven by resume. State 0 reads the name, shows the dialog, registers for
 * msgbox_result and returns. When the dialog closes, resume is called again with result[0] holding
 * the button pressed, and state 1 acts on it.
 */
public static class ResumableSub_clvItens_ItemClick extends BA.ResumableSub {
public ResumableSub_clvItens_ItemClick(listacursos parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
listacursos parent;
int _index;
Object _value;
String _nome = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The id is passed as a string parameter. If no row matches, the dialog is shown with the empty
// value this call returns.
_nome = starter._database.ExecQuerySingleResult2("SELECT nomecurso FROM listacurso WHERE id = ?",new String[]{BA.ObjectToString(_value)});
// The buttons are Alterar (positive), Cancelar (cancel) and Excluir (negative). Cancel matches
// neither branch below and changes nothing.
Common.Msgbox2Async(BA.ObjectToCharSequence(_nome),BA.ObjectToCharSequence("Curso"),"Alterar","Cancelar","Excluir",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
case 1:
this.state = -1;
// Alterar: the name goes to edtitem and btnadd saves it under this id
if ((Integer) result[0]==DialogResponse.POSITIVE) { 
_selectedid = (int) BA.ObjectToNumber(_value);
mostCurrent._edtitem.setText(BA.ObjectToCharSequence(_nome));
 }else if ((Integer) result[0]==DialogResponse.NEGATIVE) { 
starter._database.ExecNonQuery2("DELETE FROM listacurso WHERE id = ?",Common.ArrayToList(new Object[]{_value}));
// If the deleted course was the one being edited, the form goes back to add mode. Otherwise btnadd
// would issue an UPDATE against the removed id.
if (_selectedid==(int) BA.ObjectToNumber(_value)) {
_selectedid = 0;
mostCurrent._edtitem.setText(BA.ObjectToCharSequence(""));
}
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro exclu\u00eddo com sucesso!"),false);
_carrega_dados();
 }
return;
            }
        }
    }
}
/**
 * Finishing goes back to the screen that started this activity.
 */
public static String  _home_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs before activity_create on every creation, so each instance gets its own action bar object.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new clsactionbar();
return "";
}
}
