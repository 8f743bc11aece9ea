// The app's own activity "editcad" (student record (add/edit)), written from its callers: B4A-generated boilerplate.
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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
public class editcad extends Activity implements B4AActivity {
	public static editcad mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// As in the other activities, the process-wide BA is built once; a later instance finishes
		// the paused one it finds in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.editcad");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (editcad).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait starts now only when the starter helper returns true; otherwise the
		// helper, which holds wl, runs it.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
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
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.editcad");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.editcad", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		// _globals must run before activity_create, because create uses _actionbar, _tabhost and
		// _ivfoto.
		initializeGlobals();
		BA.LogInfo("** Activity (editcad) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create started another activity, this instance is no longer mostCurrent and
		// is not resumed here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (editcad) Resume **");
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
		return editcad.class;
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
			// The home button is enabled only when the matching sub exists.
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
			// Back on API 18 and later is handed to activity_keypress through a post and consumed
			// at once.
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
			// A null or true result consumes the key; false on Back finishes the activity.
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
		// Does nothing before the first layout or for a replaced instance.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (editcad) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (editcad) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// Without dontPause, mostCurrent becomes null here; _chosenimage checks for that.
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
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// Before the first layout this is skipped, and afterFirstLayout raises the first resume.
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
			// Drops the resume when a different instance came to the front in the meantime.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (editcad) Resume **");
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
		// One permission event per requested permission, with the grant result taken from the same
		// index.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// Any failure to reach main.initializeProcessGlobals is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltabstrip = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdialogoparcelas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcustomparcelas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbajuste = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfecharpagtos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfoclique = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbaberto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbrecebida = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvencida = null;
public b4a.example3.customlistview _clvpagtos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvalor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvalor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbstatus2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdialogocurso = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcustomcurso = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancelarcurso = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconfirmarcurso = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtest3 = null;
// caddados
public anywheresoftware.b4a.objects.PanelWrapper _pnlavatar = null;
public ButtonWrapper _btntirafoto = null;
public EditTextWrapper _edtnome = null;
public EditTextWrapper _edtcodigo = null;
public SpinnerWrapper _spnsituacao = null;
public EditTextWrapper _edtcelular = null;
public EditTextWrapper _edttelefone = null;
public EditTextWrapper _edtwhatsapp = null;
public EditTextWrapper _edtmail = null;
public EditTextWrapper _edtmae = null;
public EditTextWrapper _edtpai = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbmasc = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbfem = null;
public ButtonWrapper _btndatanasc = null;
public EditTextWrapper _edtcep = null;
public EditTextWrapper _edtuf = null;
public EditTextWrapper _edtendereco = null;
public EditTextWrapper _edtnumend = null;
public EditTextWrapper _edtendcomp = null;
public EditTextWrapper _edtbairro = null;
public EditTextWrapper _edtcidade = null;
// caddoc
public EditTextWrapper _edtcpf = null;
public EditTextWrapper _edtidentidade = null;
public SpinnerWrapper _spntipodoc = null;
public EditTextWrapper _edtnaturalidade = null;
public SpinnerWrapper _spnestciv = null;
public SpinnerWrapper _spngrau = null;
public SpinnerWrapper _spnprof = null;
public EditTextWrapper _edtrede2 = null;
public EditTextWrapper _edtlocaltrab = null;
public EditTextWrapper _edttelefonetrab = null;
public EditTextWrapper _edtcampo1 = null;
public EditTextWrapper _edtcampo2 = null;
// cadlistacurso, cadcurso, cellpagto, detailsdialog
public LabelWrapper _lbquantcurso = null;
public b4a.example3.customlistview _clvcursos = null;
public LabelWrapper _lbidcurso = null;
public LabelWrapper _lbnomealuno = null;
public ButtonWrapper _btncurso = null;
public ButtonWrapper _btnturma = null;
public ButtonWrapper _btndatainicio = null;
public ButtonWrapper _btnhorainicio = null;
public EditTextWrapper _edtvalor = null;
public SpinnerWrapper _spnparcelas = null;
public ButtonWrapper _btndataparc1 = null;
public LabelWrapper _lbinfoparcelas = null;
public PanelWrapper _pnlsitpag = null;
public LabelWrapper _lbnumparcela = null;
public LabelWrapper _lbdataparcela = null;
public LabelWrapper _lbdatapagto = null;
public LabelWrapper _lbvalorparcela = null;
public LabelWrapper _lbvalorpago = null;
public LabelWrapper _lbinfo1 = null;
public LabelWrapper _lbidpag = null;
public EditTextWrapper _edtnotas = null;
public TabHostWrapper _tabhost = null;
public ImageViewWrapper _ivfoto = null;
public clsactionbar _actionbar = null;
// the student's row (0 while adding), the enrolment (curso row) open in pdialogocurso, its course and class
public static int _idaluno = 0;
/**
 * The open enrolment's curso row id. It stays 0 until _gravacurso inserts the row, and later saves
 * then update that row.
 */
public static int _idmatricula = 0;
public static int _idlistacurso = 0;
public static int _idturma = 0;
/**
 * Edited through _editanotas; _observacoes is written by _gravar_click and _notas by _gravacurso.
 */
public static String _observacoes = "";
public static String _notas = "";
// the picture taken or chosen, written as <id>.jpg in the photos folder when the record is saved
public static CanvasWrapper.BitmapWrapper _foto = null;
// ids of the items of the last list offered (courses or classes)
public static List _ids = null;
// the columns of aluno kept in the text fields and spinners, in the order of _edits() and _spinners()
public static final String[] _colunas = new String[]{"nome","codigo","celular","telefone","whatsapp","email","nomemae","nomepai","cep","uf","endereco","endnumero","endcomplemento","bairro","cidade","cpf","identidade","naturalidade","redesocial1","localtrabalho","telefonetrabalho","campo1","campo2"};
/**
 * Spinner columns in the same order as _spinners().
 */
public static final String[] _colspn = new String[]{"situacao","tipodocto","estadocivil","escolaridade","profissao"};
/**
 * The UF list offered by _btnuf_click, so the chosen index maps straight back into this array.
 */
public static final String[] _ufs = new String[]{"AC","AL","AM","AP","BA","CE","DF","ES","GO","MA","MG","MS","MT","PA","PB","PE","PI","PR","RJ","RN","RO","RR","RS","SC","SE","SP","TO"};
/**
 * Position i must hold the field for _colunas[i], because _carregadados and _gravar_click pair
 * them by index. The fields are read from mostCurrent at call time.
 */
public static EditTextWrapper[] _edits() throws Exception{
editcad m = mostCurrent;
return new EditTextWrapper[]{m._edtnome,m._edtcodigo,m._edtcelular,m._edttelefone,m._edtwhatsapp,m._edtmail,m._edtmae,m._edtpai,m._edtcep,m._edtuf,m._edtendereco,m._edtnumend,m._edtendcomp,m._edtbairro,m._edtcidade,m._edtcpf,m._edtidentidade,m._edtnaturalidade,m._edtrede2,m._edtlocaltrab,m._edttelefonetrab,m._edtcampo1,m._edtcampo2};
}
public static SpinnerWrapper[] _spinners() throws Exception{
return new SpinnerWrapper[]{mostCurrent._spnsituacao,mostCurrent._spntipodoc,mostCurrent._spnestciv,mostCurrent._spngrau,mostCurrent._spnprof};
}
/** starter._mode "Edit" opens the student starter._currentid; any other mode adds one. */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The mode is read only here, so starter._mode and starter._currentid must be set before this
// activity starts.
_idaluno = "Edit".equals(starter._mode) ? starter._currentid : 0;
// An uninitialized bitmap means no new picture; _gravar_click writes a photo file only when one
// was set.
_foto = new CanvasWrapper.BitmapWrapper();
_observacoes = "";
_ids = new List();
_ids.Initialize();
mostCurrent._activity.LoadLayout("layoutcad",mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,true,true,mostCurrent._pnlab.getHeight(),false,getObject());
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
mostCurrent._actionbar._titlelabel.setLeft(mostCurrent._actionbar._getpanel().getHeight());
// A title of "Novo aluno" when adding and "Alterar aluno" when editing.
mostCurrent._actionbar._titlelabel.setText(BA.ObjectToCharSequence(_idaluno==0 ? "Novo aluno" : "Alterar aluno"));
mostCurrent._actionbar._titlelabel.setTextSize(17.0F);
mostCurrent._actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"ic_action_accept.png").getObject()," Gravar ",(byte) 2,(short) -1,"Gravar_Click","",2);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(40,80,200),0);
mostCurrent._actionbar._setbackground(_cd.getObject());
mostCurrent._tabhost.Initialize(mostCurrent.activityBA,"tabhost");
// The tab host sits 2 dip below the top of pnltabstrip and fills the rest of it.
mostCurrent._pnltabstrip.AddView((android.view.View)(mostCurrent._tabhost.getObject()),0,Common.DipToCurrent(2),mostCurrent._pnltabstrip.getWidth(),mostCurrent._pnltabstrip.getHeight()-Common.DipToCurrent(2));
mostCurrent._tabhost.AddTab2("Dados",_pagina("caddados",1000));
mostCurrent._tabhost.AddTab2("Documentos",_pagina("caddoc",900));
// courses are enrolled on a saved student
if (_idaluno>0) mostCurrent._tabhost.AddTab2("Cursos",_pagina("cadlistacurso",400));
// cadcurso is loaded into scvtest3's 640-dip panel, which provides the course dialog's buttons and
// fields.
mostCurrent._scvtest3.getPanel().setHeight(Common.DipToCurrent(640));
mostCurrent._scvtest3.getPanel().LoadLayout("cadcurso",mostCurrent.activityBA);
mostCurrent._spnsituacao.AddAll(Common.ArrayToList(new String[]{"Ativo","Inativo","Prospecto","Trancado","Concluído"}));
mostCurrent._spntipodoc.AddAll(Common.ArrayToList(new String[]{"RG","CNH","Passaporte","RNE"}));
mostCurrent._spnestciv.AddAll(Common.ArrayToList(new String[]{"Solteiro(a)","Casado(a)","Divorciado(a)","Viúvo(a)","União estável"}));
mostCurrent._spngrau.AddAll(Common.ArrayToList(new String[]{"Fundamental","Médio","Superior","Pós-graduação"}));
mostCurrent._spnprof.AddAll(Common.ArrayToList(new String[]{"Estudante","Professor(a)","Empregado(a)","Autônomo(a)","Empresário(a)","Aposentado(a)","Outra"}));
// Items 1 to 12, so the selected index plus 1 is the number of instalments.
for (int _i = 1; _i <= 12; _i++) mostCurrent._spnparcelas.Add(BA.NumberToString(_i));
mostCurrent._lbaberto.setColor(Colors.RGB(40,80,200));
mostCurrent._lbrecebida.setColor(Colors.RGB(0,150,0));
mostCurrent._lbvencida.setColor(Colors.Red);
mostCurrent._ivfoto.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlavatar.AddView((android.view.View)(mostCurrent._ivfoto.getObject()),0,0,mostCurrent._pnlavatar.getWidth(),mostCurrent._pnlavatar.getHeight());
// Default avatar; _carregadados replaces it when the student's photo file exists.
mostCurrent._ivfoto.setBitmap(Common.LoadBitmap(File.getDirAssets(),"thumb_user2.png").getObject());
// Loads the student after the spinners are filled, because _setspinner searches their items.
if (_idaluno>0) _carregadados();
return "";
}
/** A tab page: a ScrollView holding the layout (h dip tall). */
public static android.view.View  _pagina(String _layout,int _h) throws Exception{
ScrollViewWrapper _sv = new ScrollViewWrapper();
_sv.Initialize(mostCurrent.activityBA,"");
// Each page is as big as the tab strip, and its inner panel is _h dip tall so taller layouts
// scroll.
_sv.SetLayout(0,0,mostCurrent._pnltabstrip.getWidth(),mostCurrent._pnltabstrip.getHeight());
_sv.getPanel().setHeight(Common.DipToCurrent(_h));
_sv.getPanel().LoadLayout(_layout,mostCurrent.activityBA);
return (android.view.View)(_sv.getObject());
}
public static String  _activity_resume() throws Exception{
// Shows a picture that _chosenimage stored while this activity was paused.
_mostrafoto();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode!=KeyCodes.KEYCODE_BACK) return false;
// Back closes the instalments panel first, because it is opened from the course dialog and covers
// it. It then closes the course dialog, and only then leaves without saving.
if (mostCurrent._pdialogoparcelas.getVisible()) mostCurrent._pdialogoparcelas.setVisible(false);
else if (mostCurrent._pdialogocurso.getVisible()) mostCurrent._pdialogocurso.setVisible(false);
else _home_click(null,null);
return true;
}
/** Leaves without saving. */
public static String  _home_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
mostCurrent._activity.Finish();
utils._overrideactivityanimation(mostCurrent.activityBA,utils._animation_left_right,utils._animation_left_right1);
return "";
}
public static String  _campo(SQL.ResultSetWrapper _rs,String _col) throws Exception{
String _s = _rs.GetString(_col);
return _s==null ? "" : _s;
}
public static String  _databr(String _iso) throws Exception{
return funcoes._isvalidisodate(mostCurrent.activityBA,_iso) ? funcoes._convertisodatetobr(mostCurrent.activityBA,_iso) : _iso;
}
public static String  _hoje() throws Exception{
// Sets the process-wide DateTime date format, so later DateParse and Date calls also use
// dd/MM/yyyy.
DateTime.setDateFormat("dd/MM/yyyy");
return DateTime.Date(DateTime.getNow());
}
public static String  _setspinner(SpinnerWrapper _s,String _v) throws Exception{
// An empty stored value leaves the spinner's current selection as it is.
if (_v.length()==0) return "";
// Searches from the last item down to the first, so the loop ends at -1 when the value is missing.
int _i = _s.getSize()-1;
while (_i>=0 && !_v.equals(_s.GetItem(_i))) _i--;
// A stored value that is not in the list is appended and selected; for example, "Bolsista" becomes
// the last item.
if (_i<0) { 
_s.Add(_v);
_i = _s.getSize()-1;
 }
_s.setSelectedIndex(_i);
return "";
}
public static String  _carregadados() throws Exception{
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT * FROM aluno WHERE id = ?",new String[]{BA.NumberToString(_idaluno)}));
if (_rs.NextRow()) { 
EditTextWrapper[] _e = _edits();
// Column i of the row goes into field i, and null columns become empty text.
for (int _i = 0; _i < _colunas.length; _i++) _e[_i].setText(BA.ObjectToCharSequence(_campo(_rs,_colunas[_i])));
SpinnerWrapper[] _s = _spinners();
for (int _i = 0; _i < _colspn.length; _i++) _setspinner(_s[_i],_campo(_rs,_colspn[_i]));
// sexo is saved as "Masculino" or "Feminino". The first letter picks the radio button, and an
// empty value leaves both unchecked.
mostCurrent._rbmasc.setChecked(_campo(_rs,"sexo").startsWith("M"));
mostCurrent._rbfem.setChecked(_campo(_rs,"sexo").startsWith("F"));
mostCurrent._btndatanasc.setText(BA.ObjectToCharSequence(_databr(_campo(_rs,"datanascimento"))));
_observacoes = _campo(_rs,"observacoes");
 }
// Closed whether or not a row was found; the photo and courses are loaded either way.
_rs.Close();
// Loads the saved photo at full size.
if (File.Exists(funcoes._getphotosfolder(mostCurrent.activityBA),BA.NumberToString(_idaluno)+".jpg")) mostCurrent._ivfoto.setBitmap(Common.LoadBitmap(funcoes._getphotosfolder(mostCurrent.activityBA),BA.NumberToString(_idaluno)+".jpg").getObject());
_carregacursos();
return "";
}
public static boolean  _cpfvalido(String _cpf) throws Exception{
// Keeps digits only: "111.444.777-35" becomes 11144477735.
String _d = _cpf.replaceAll("[^0-9]","");
// Exactly 11 digits are required, and a run of one repeated digit such as 00000000000 is rejected.
if (_d.length()!=11 || _d.matches("(\\d)\\1{10}")) return false;
// the two check digits: 10 x (sum of the digits before it weighted n+1 .. 2) mod 11, 10 counting as 0
for (int _n = 9; _n <= 10; _n++) {
int _s = 0;
for (int _i = 0; _i < _n; _i++) _s = _s+(_d.charAt(_i)-'0')*(_n+1-_i);
// For 111.444.777-35, the first pass sums 162, and 1620 mod 11 = 3 matches the 10th digit. The
// second pass sums 204, and 2040 mod 11 = 5 matches the 11th. A remainder of 10 gives 0 through
// the final mod 10.
if (_s*10%11%10!=_d.charAt(_n)-'0') return false;
}
return true;
}
public static String  _btncheckcpf_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(_cpfvalido(mostCurrent._edtcpf.getText()) ? "CPF válido!" : "CPF inválido!"),false);
return "";
}
/** Saves the fields as the student's row (a new row with its guid when adding) and the photo as <id>.jpg. */
public static String  _gravar_click(clsactionbar _b,ConcreteViewWrapper _v) throws Exception{
String _nome = mostCurrent._edtnome.getText().trim();
// The name is required after trimming; the message is shown and nothing is saved.
if (_nome.length()==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Informe o nome do aluno!"),BA.ObjectToCharSequence("Atenção"),processBA);
return "";
 }
// An empty CPF is accepted; anything typed must pass _cpfvalido.
if (mostCurrent._edtcpf.getText().trim().length()>0 && !_cpfvalido(mostCurrent._edtcpf.getText())) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("CPF inválido!"),BA.ObjectToCharSequence("Atenção"),processBA);
return "";
 }
Map _m = new Map();
_m.Initialize();
EditTextWrapper[] _e = _edits();
// Column i receives field i's trimmed text, in the order of _colunas and _edits().
for (int _i = 0; _i < _colunas.length; _i++) _m.Put(_colunas[_i],_e[_i].getText().trim());
SpinnerWrapper[] _s = _spinners();
for (int _i = 0; _i < _colspn.length; _i++) _m.Put(_colspn[_i],_s[_i].getSelectedItem());
// An accent-free copy of the name is stored as well.
_m.Put("nomesemacento",funcoes._removeaccents(mostCurrent.activityBA,_nome));
// Masculino when masc is checked, else Feminino when fem is checked, else empty.
_m.Put("sexo",mostCurrent._rbmasc.getChecked() ? "Masculino" : mostCurrent._rbfem.getChecked() ? "Feminino" : "");
// The birth date is saved from the button text, which _escolhedata fills as dd/MM/yyyy.
_m.Put("datanascimento",funcoes._convertdatetoiso(mostCurrent.activityBA,mostCurrent._btndatanasc.getText()));
_m.Put("observacoes",_observacoes);
_m.Put("updated",DateTime.getNow());
// When adding, the row also gets today's datacadastro and a new guid.
if (_idaluno==0) { 
_m.Put("datacadastro",funcoes._convertdatetoiso(mostCurrent.activityBA,_hoje()));
_m.Put("guid",funcoes._gera_guid(mostCurrent.activityBA));
// The new row id becomes _idaluno, so the photo below is named after it.
_idaluno = (int) dbutils._insertrecord(mostCurrent.activityBA,starter._database,"aluno",_m);
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro adicionado com sucesso!"),false);
 }else {
dbutils._updaterecord2(mostCurrent.activityBA,starter._database,"aluno",_m,_idaluno);
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro atualizado com sucesso!"),false);
 }
// A file is written only when a picture was taken, chosen or rotated in this session; otherwise
// any existing file stays.
if (_foto.IsInitialized()) { 
// Writes <id>.jpg with append false, replacing any older photo, as a JPEG at quality 90.
File.OutputStreamWrapper _out = File.OpenOutput(funcoes._getphotosfolder(mostCurrent.activityBA),BA.NumberToString(_idaluno)+".jpg",false);
_foto.WriteToStream(_out.getObject(),90,BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 }
// Leaves right after saving with the same animation as Back.
_home_click(null,null);
return "";
}
// ---- photo
public static String  _btntirafoto_click() throws Exception{
// Sets this class as camera1's callback target before starting it.
camera1._callbacktarget = getObject();
Common.StartActivity(processBA,camera1.getObject());
return "";
}
public static String  _pnlavatar_click() throws Exception{
actchooseimage._callbacktarget = getObject();
// Sets 800 dip as the largest width and height for actchooseimage.
actchooseimage._maxwidth = Common.DipToCurrent(800);
actchooseimage._maxheight = Common.DipToCurrent(800);
Common.StartActivity(processBA,actchooseimage.getObject());
return "";
}
/** From camera1 or actchooseimage (this activity may be paused: the picture shows on resume). */
public static String  _chosenimage(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_foto = _bmp;
// mostCurrent is null while this activity is paused. The picture is then only stored, and
// _activity_resume shows it.
if (mostCurrent!=null) _mostrafoto();
return "";
}
public static String  _mostrafoto() throws Exception{
if (_foto.IsInitialized()) mostCurrent._ivfoto.setBitmap(_foto.getObject());
return "";
}
public static String  _btnrotate_click() throws Exception{
String _dir = funcoes._getphotosfolder(mostCurrent.activityBA);
// With no new picture, rotation starts from the saved <id>.jpg. The result is kept in _foto, so
// saving writes the rotated image.
if (!_foto.IsInitialized() && File.Exists(_dir,BA.NumberToString(_idaluno)+".jpg")) _foto = Common.LoadBitmap(_dir,BA.NumberToString(_idaluno)+".jpg");
if (!_foto.IsInitialized()) return "";
// Each tap turns the picture by 90; with no picture at all, nothing happens.
_foto = funcoes._rotatebitmap(mostCurrent.activityBA,_foto,90);
_mostrafoto();
return "";
}
// ---- personal data
public static String  _btncopycell_click() throws Exception{
mostCurrent._edtwhatsapp.setText(BA.ObjectToCharSequence(mostCurrent._edtcelular.getText()));
return "";
}
public static String  _btnuf_click() throws Exception{
// The chosen index reaches _uf_escolhida, which reads the same _ufs array.
_escolher(Common.ArrayToList(_ufs),"UF","uf_escolhida");
return "";
}
public static String  _uf_escolhida(int _i) throws Exception{
mostCurrent._edtuf.setText(BA.ObjectToCharSequence(_ufs[_i]));
return "";
}
public static String  _btndatanasc_click() throws Exception{
_escolhedata(mostCurrent._btndatanasc,false);
return "";
}
public static String  _btnobservacoes_click() throws Exception{
// 0 selects the student's observations.
_editanotas(0);
return "";
}
// ---- courses and instalments
public static String  _carregacursos() throws Exception{
mostCurrent._clvcursos._clear();
// Each item's value is its curso row id, which _clvcursos_itemclick passes to _abrecurso.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT id, IFNULL(nomecurso, '') AS nomecurso, IFNULL(numeroturma, '') AS numeroturma FROM curso WHERE idaluno = ? ORDER BY id",new String[]{BA.NumberToString(_idaluno)}));
while (_rs.NextRow()) mostCurrent._clvcursos._addtextitem(_rs.GetString("nomecurso")+" - Turma "+_rs.GetString("numeroturma"),_rs.GetInt("id"));
_rs.Close();
// For example, two enrolments show "2 curso(s)".
mostCurrent._lbquantcurso.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._clvcursos._getsize())+" curso(s)"));
return "";
}
public static String  _lbadicionarcurso_click() throws Exception{
_abrecurso(0);
return "";
}
public static String  _clvcursos_itemclick(int _index,Object _value) throws Exception{
// The item value is the enrolment id stored by _carregacursos.
_abrecurso((int) BA.ObjectToNumber(_value));
return "";
}
/** Shows the enrolment _id (0 = a new one) in pdialogocurso. */
public static String  _abrecurso(int _id) throws Exception{
// Every field is reset first, so a new enrolment never shows values from the one opened before.
_idmatricula = _id;
_idlistacurso = 0;
_idturma = 0;
_notas = "";
mostCurrent._btncurso.setText(BA.ObjectToCharSequence("Selecione o curso"));
mostCurrent._btnturma.setText(BA.ObjectToCharSequence("Selecione a turma"));
mostCurrent._btndatainicio.setText(BA.ObjectToCharSequence(_hoje()));
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtvalor.setText(BA.ObjectToCharSequence(""));
mostCurrent._spnparcelas.setSelectedIndex(0);
mostCurrent._btndataparc1.setText(BA.ObjectToCharSequence(_hoje()));
if (_id>0) { 
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT * FROM curso WHERE id = ?",new String[]{BA.NumberToString(_id)}));
// The row is read without checking NextRow's result, so the id must exist.
_rs.NextRow();
_idlistacurso = _rs.GetInt("idcurso");
_idturma = _rs.GetInt("idturma");
mostCurrent._btncurso.setText(BA.ObjectToCharSequence(_campo(_rs,"nomecurso")));
// The class text is shown only when a class id is set; otherwise the placeholder stays.
if (_idturma>0) mostCurrent._btnturma.setText(BA.ObjectToCharSequence(_campo(_rs,"numeroturma")));
mostCurrent._btndatainicio.setText(BA.ObjectToCharSequence(_databr(_campo(_rs,"datainicio"))));
mostCurrent._btnhorainicio.setText(BA.ObjectToCharSequence(_campo(_rs,"horainicio")));
mostCurrent._edtvalor.setText(BA.ObjectToCharSequence(funcoes._formatbrnumber(mostCurrent.activityBA,_rs.GetDouble("valortotal"))));
// The stored count maps to its spinner index: 3 gives index 2, and 0 or less gives 0.
mostCurrent._spnparcelas.setSelectedIndex(Math.max(0,_rs.GetInt("numparcelas")-1));
_notas = _campo(_rs,"notas");
_rs.Close();
// The first-instalment button shows the earliest due date; with no instalments the query gives
// null and the button keeps today.
String _d = starter._database.ExecQuerySingleResult2("SELECT MIN(datavencto) FROM cobranca WHERE idcurso = ?",new String[]{BA.NumberToString(_id)});
if (_d!=null) mostCurrent._btndataparc1.setText(BA.ObjectToCharSequence(_databr(_d)));
 }
mostCurrent._lbidcurso.setText(BA.ObjectToCharSequence(_id>0 ? BA.NumberToString(_id) : ""));
// The student name comes from the name field as currently typed.
mostCurrent._lbnomealuno.setText(BA.ObjectToCharSequence(mostCurrent._edtnome.getText()));
_infoparcelas();
mostCurrent._pdialogocurso.setVisible(true);
return "";
}
/** Fills _ids with the first column of the query and returns the second one's texts. */
public static List  _lista(String _sql,String[] _args) throws Exception{
List _l = new List();
_l.Initialize();
// _ids is cleared on each call, so index i in the returned list matches _ids index i. Only the
// last list's ids are kept, and the choice callbacks read them.
_ids.Clear();
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2(_sql,_args));
while (_rs.NextRow()) { 
_ids.Add(_rs.GetInt2(0));
_l.Add(_rs.GetString2(1));
 }
_rs.Close();
return _l;
}
public static String  _btncurso_click() throws Exception{
List _l = _lista("SELECT id, nomecurso FROM listacurso ORDER BY nomecurso",new String[0]);
if (_l.getSize()==0) Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhum curso cadastrado!"),false);
else _escolher(_l,"Selecione o curso","curso_escolhido");
return "";
}
/** The course's price and number of instalments come from listacurso; the class must be chosen again. */
public static String  _curso_escolhido(int _i) throws Exception{
// Maps the chosen index back to the listacurso id through _ids.
_idlistacurso = (int) BA.ObjectToNumber(_ids.Get(_i));
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT nomecurso, IFNULL(valortotal, 0) AS valortotal, IFNULL(numparcelas, 1) AS numparcelas FROM listacurso WHERE id = ?",new String[]{BA.NumberToString(_idlistacurso)}));
_rs.NextRow();
mostCurrent._btncurso.setText(BA.ObjectToCharSequence(_rs.GetString("nomecurso")));
// A price of 0 or a null price keeps whatever is typed in the value field.
if (_rs.GetDouble("valortotal")>0) mostCurrent._edtvalor.setText(BA.ObjectToCharSequence(funcoes._formatbrnumber(mostCurrent.activityBA,_rs.GetDouble("valortotal"))));
// The count is clamped to the 12 spinner items: 20 gives index 11, and null, read as 1, gives
// index 0.
mostCurrent._spnparcelas.setSelectedIndex(Math.min(11,Math.max(0,_rs.GetInt("numparcelas")-1)));
_rs.Close();
// A class belongs to a course, so changing the course clears it.
_idturma = 0;
mostCurrent._btnturma.setText(BA.ObjectToCharSequence("Selecione a turma"));
return "";
}
public static String  _btnturma_click() throws Exception{
// Classes are listed for the chosen course only.
if (_idlistacurso==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o curso!"),false);
return "";
 }
List _l = _lista("SELECT id, numeroturma FROM turma WHERE idcurso = ? ORDER BY numeroturma",new String[]{BA.NumberToString(_idlistacurso)});
if (_l.getSize()==0) Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhuma turma deste curso!"),false);
else _escolher(_l,"Selecione a turma","turma_escolhida");
return "";
}
public static String  _turma_escolhida(int _i) throws Exception{
_idturma = (int) BA.ObjectToNumber(_ids.Get(_i));
// The button shows numeroturma read again by the chosen class id.
mostCurrent._btnturma.setText(BA.ObjectToCharSequence(starter._database.ExecQuerySingleResult2("SELECT numeroturma FROM turma WHERE id = ?",new String[]{BA.NumberToString(_idturma)})));
return "";
}
public static String  _btndatainicio_click() throws Exception{
_escolhedata(mostCurrent._btndatainicio,false);
return "";
}
public static String  _btnhorainicio_click() throws Exception{
_escolhedata(mostCurrent._btnhorainicio,true);
return "";
}
public static String  _btndataparc1_click() throws Exception{
_escolhedata(mostCurrent._btndataparc1,false);
return "";
}
public static String  _btnnotas_click() throws Exception{
_editanotas(1);
return "";
}
/** The price typed as 1.234,56. */
public static double  _valor() throws Exception{
// A price typed as "1.234,56" becomes "1234.56", which parses to 1234.56; text that is not a
// number gives 0.
String _t = mostCurrent._edtvalor.getText().trim().replace(".","").replace(",",".");
return Common.IsNumber(_t) ? Double.parseDouble(_t) : 0;
}
public static String  _gravacurso() throws Exception{
Map _m = new Map();
_m.Initialize();
_m.Put("idaluno",_idaluno);
_m.Put("idcurso",_idlistacurso);
_m.Put("nomecurso",mostCurrent._btncurso.getText());
_m.Put("idturma",_idturma);
// When no class is chosen, the placeholder text is not saved.
_m.Put("numeroturma",_idturma>0 ? mostCurrent._btnturma.getText() : "");
_m.Put("datainicio",funcoes._convertdatetoiso(mostCurrent.activityBA,mostCurrent._btndatainicio.getText()));
_m.Put("horainicio",mostCurrent._btnhorainicio.getText());
_m.Put("valortotal",_valor());
// The spinner index plus 1 gives the count, 1 to 12.
_m.Put("numparcelas",mostCurrent._spnparcelas.getSelectedIndex()+1);
_m.Put("notas",_notas);
// Every save sets the enrolment's situacao to Ativo.
_m.Put("situacao","Ativo");
// The first save inserts the row and keeps its id, so later saves and instalments use the same
// row.
if (_idmatricula==0) _idmatricula = (int) dbutils._insertrecord(mostCurrent.activityBA,starter._database,"curso",_m);
else dbutils._updaterecord2(mostCurrent.activityBA,starter._database,"curso",_m,_idmatricula);
mostCurrent._lbidcurso.setText(BA.ObjectToCharSequence(BA.NumberToString(_idmatricula)));
return "";
}
public static String  _btnconfirmarcurso_click() throws Exception{
if (_idlistacurso==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o curso!"),false);
return "";
 }
// Saves, closes the dialog, and reloads the list so a new enrolment appears.
_gravacurso();
mostCurrent._pdialogocurso.setVisible(false);
_carregacursos();
return "";
}
public static String  _btncancelarcurso_click() throws Exception{
mostCurrent._pdialogocurso.setVisible(false);
// The list is reloaded even on cancel, because Gerar parcelas may already have saved the
// enrolment.
_carregacursos();
return "";
}
/**
 * Saves the enrolment and replaces its instalments in cobranca: the price split in equal parts (the
 * last one takes the cents left over), due monthly from the first due date. Refused once one is received.
 */
public static String  _btngerarparcelas_click() throws Exception{
double _v = _valor();
if (_idlistacurso==0 || _v<=0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_idlistacurso==0 ? "Selecione o curso!" : "Informe o valor do curso!"),false);
return "";
 }
// COUNT is compared as text with "0". Any instalment with a payment date blocks the action. With
// _idmatricula still 0, the rows with idcurso 0 are counted.
if (!"0".equals(starter._database.ExecQuerySingleResult2("SELECT COUNT(*) FROM cobranca WHERE idcurso = ? AND IFNULL(datapagto, '') <> ''",new String[]{BA.NumberToString(_idmatricula)}))) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Há parcelas recebidas: as parcelas não podem ser geradas de novo."),BA.ObjectToCharSequence("Parcelas"),processBA);
return "";
 }
// Saving first gives a new enrolment its id before instalments refer to it.
_gravacurso();
// The old unpaid instalments are replaced as a whole.
starter._database.ExecNonQuery2("DELETE FROM cobranca WHERE idcurso = ?",Common.ArrayToList(new Object[]{_idmatricula}));
int _n = mostCurrent._spnparcelas.getSelectedIndex()+1;
// Works in cents: 100,00 in 3 parts gives 10000 cents and parts of 3333. The last part takes 10000
// - 6666 = 3334, so the instalments are 33,33, 33,33 and 33,34.
long _cent = Math.round(_v*100);
long _parc = _cent/_n;
DateTime.setDateFormat("dd/MM/yyyy");
// The format was set on the line before, so the button's dd/MM/yyyy text parses.
long _t0 = DateTime.DateParse(mostCurrent._btndataparc1.getText());
for (int _i = 1; _i <= _n; _i++) {
// Instalment i is due i-1 months after the first date: instalment 1 on that date, instalment 2 one
// month later.
String _venc = funcoes._convertdatetoiso(mostCurrent.activityBA,DateTime.Date(DateTime.Add(_t0,0,_i-1,0)));
starter._database.ExecNonQuery2("INSERT INTO cobranca (idaluno, idcurso, numparcela, datavencto, valorparcela, situacao) VALUES (?, ?, ?, ?, ?, 'Pendente')",Common.ArrayToList(new Object[]{_idaluno,_idmatricula,_i,_venc,(_i<_n ? _parc : _cent-_parc*(_n-1))/100.0}));
}
_infoparcelas();
Common.ToastMessageShow(BA.ObjectToCharSequence("Parcelas geradas!"),false);
return "";
}
public static String  _infoparcelas() throws Exception{
String[] _a = new String[]{BA.NumberToString(_idmatricula)};
// Both counts are for the open enrolment, and both are shown as they come from the query.
String _n = starter._database.ExecQuerySingleResult2("SELECT COUNT(*) FROM cobranca WHERE idcurso = ?",_a);
String _r = starter._database.ExecQuerySingleResult2("SELECT COUNT(*) FROM cobranca WHERE idcurso = ? AND IFNULL(datapagto, '') <> ''",_a);
mostCurrent._lbinfoparcelas.setText(BA.ObjectToCharSequence(_n+" parcela(s), "+_r+" recebida(s)"));
return "";
}
public static String  _btnreceber_click() throws Exception{
// The instalments need a saved enrolment id.
if (_idmatricula==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Gere as parcelas primeiro!"),false);
return "";
 }
_carregaparcelas();
mostCurrent._pdialogoparcelas.setVisible(true);
return "";
}
/** One cellpagto row for each instalment of the enrolment, coloured as open, received or overdue. */
public static String  _carregaparcelas() throws Exception{
mostCurrent._clvpagtos._clear();
// Today's date is converted the same way as datavencto, because the two are compared as text.
String _hoje = funcoes._convertdatetoiso(mostCurrent.activityBA,_hoje());
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),starter._database.ExecQuery2("SELECT id, numparcela, datavencto, valorparcela, IFNULL(datapagto, '') AS datapagto, IFNULL(valorpago, 0) AS valorpago FROM cobranca WHERE idcurso = ? ORDER BY numparcela",new String[]{BA.NumberToString(_idmatricula)}));
double _total = 0;
int _rec = 0;
while (_rs.NextRow()) {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayout(0,0,mostCurrent._clvpagtos._asview().getWidth(),Common.DipToCurrent(150));
_p.LoadLayout("cellpagto",mostCurrent.activityBA);
String _pago = _rs.GetString("datapagto");
// An instalment with a payment date is Recebida. Otherwise, a due date before today is Vencida,
// and a due date of today or later is Em aberto.
String _sit = _pago.length()>0 ? "Recebida" : _rs.GetString("datavencto").compareTo(_hoje)<0 ? "Vencida" : "Em aberto";
mostCurrent._lbnumparcela.setText(BA.ObjectToCharSequence("Parcela "+_rs.GetString("numparcela")));
mostCurrent._lbdataparcela.setText(BA.ObjectToCharSequence(_databr(_rs.GetString("datavencto"))));
mostCurrent._lbvalorparcela.setText(BA.ObjectToCharSequence(funcoes._formatbrnumber(mostCurrent.activityBA,_rs.GetDouble("valorparcela"))));
mostCurrent._lbdatapagto.setText(BA.ObjectToCharSequence(_databr(_pago)));
mostCurrent._lbvalorpago.setText(BA.ObjectToCharSequence(_pago.length()>0 ? funcoes._formatbrnumber(mostCurrent.activityBA,_rs.GetDouble("valorpago")) : ""));
mostCurrent._lbinfo1.setText(BA.ObjectToCharSequence(_sit));
mostCurrent._pnlsitpag.setColor(_sit.equals("Recebida") ? Colors.RGB(0,150,0) : _sit.equals("Vencida") ? Colors.Red : Colors.RGB(40,80,200));
mostCurrent._lbidpag.setText(BA.ObjectToCharSequence(_rs.GetString("id")));
// The item value is the cobranca id, which _btnrecparcela_click updates.
mostCurrent._clvpagtos._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_p.getObject()),_rs.GetInt("id"));
// The total includes every instalment, paid or not.
_total = _total+_rs.GetDouble("valorparcela");
if (_pago.length()>0) _rec = _rec+1;
}
_rs.Close();
mostCurrent._lbvalor2.setText(BA.ObjectToCharSequence(funcoes._formatbrnumber(mostCurrent.activityBA,_total)));
mostCurrent._lbstatus2.setText(BA.ObjectToCharSequence(BA.NumberToString(_rec)+" de "+BA.NumberToString(mostCurrent._clvpagtos._getsize())+" recebida(s)"));
return "";
}
/** Marks the row's instalment received today, for its whole value. */
public static String  _btnrecparcela_click() throws Exception{
// The sender is the button inside a cell, and _getitemfromview finds that cell's index.
int _i = mostCurrent._clvpagtos._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(mostCurrent.activityBA)));
// Only an unpaid row is updated, so a second tap keeps the first payment date.
starter._database.ExecNonQuery2("UPDATE cobranca SET datapagto = ?, valorpago = valorparcela, situacao = 'Recebida' WHERE id = ? AND IFNULL(datapagto, '') = ''",Common.ArrayToList(new Object[]{funcoes._convertdatetoiso(mostCurrent.activityBA,_hoje()),mostCurrent._clvpagtos._getvalue(_i)}));
_carregaparcelas();
_infoparcelas();
Common.ToastMessageShow(BA.ObjectToCharSequence("Parcela recebida!"),false);
return "";
}
public static String  _btnfecharpagtos_click() throws Exception{
mostCurrent._pdialogoparcelas.setVisible(false);
return "";
}
// ---- dialogs
public static void  _escolher(List _itens,String _titulo,String _sub) throws Exception{
// _sub must name a sub of this class that takes the chosen index.
ResumableSub_Escolher rsub = new ResumableSub_Escolher(null,_itens,_titulo,_sub);
rsub.resume(processBA, null);
}
/** Offers the items; the chosen index goes to the sub named. */
public static class ResumableSub_Escolher extends BA.ResumableSub {
public ResumableSub_Escolher(editcad parent,List _itens,String _titulo,String _sub) {
this.parent = parent;
this._itens = _itens;
this._titulo = _titulo;
this._sub = _sub;
}
editcad parent;
List _itens;
String _titulo;
String _sub;
@Override
public void resume(BA ba, Object[] result) throws Exception{
// State 0 shows the list and waits; state 1 runs when the inputlist_result event arrives.
switch (state) {
case 0:
this.state = 1;
// The list starts with no item preselected.
Common.WaitFor("inputlist_result", processBA, this, Common.InputListAsync(_itens,BA.ObjectToCharSequence(_titulo),-1,mostCurrent.activityBA,true));
return;
case 1:
this.state = -1;
// A negative index means the list was closed without a choice; otherwise the named sub receives
// the index.
if ((Integer) result[0]>=0) Common.CallSubNew2(processBA,editcad.getObject(),_sub,result[0]);
}
}
}
public static void  _escolhedata(ButtonWrapper _btn,boolean _hora) throws Exception{
ResumableSub_EscolheData rsub = new ResumableSub_EscolheData(null,_btn,_hora);
rsub.resume(processBA, null);
}
/** A date (dd/MM/yyyy) or a time (HH:mm) chosen in a dialog becomes the button's text. */
public static class ResumableSub_EscolheData extends BA.ResumableSub {
public ResumableSub_EscolheData(editcad parent,ButtonWrapper _btn,boolean _hora) {
this.parent = parent;
this._btn = _btn;
this._hora = _hora;
}
editcad parent;
ButtonWrapper _btn;
boolean _hora;
InputDialog.DateDialog _dd = null;
InputDialog.TimeDialog _td = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{
switch (state) {
case 0:
this.state = 1;
// The button text is parsed and written in this format.
DateTime.setDateFormat("dd/MM/yyyy");
if (_hora) { 
_td = new InputDialog.TimeDialog();
_td.setIs24Hours(true);
_td.setTimeTicks(DateTime.getNow());
Common.WaitFor("dialog_result", processBA, this, _td.ShowAsync("","Horário","Ok","","Cancelar",mostCurrent.activityBA,(android.graphics.Bitmap) Common.Null,true));
 }else {
_dd = new InputDialog.DateDialog();
_dd.ShowCalendar = false;
// An empty button opens on the dialog's default date; otherwise the dialog opens on the button's
// date.
if (_btn.getText().length()>0) _dd.setDateTicks(DateTime.DateParse(_btn.getText()));
Common.WaitFor("dialog_result", processBA, this, _dd.ShowAsync("","Data","Ok","","Cancelar",mostCurrent.activityBA,(android.graphics.Bitmap) Common.Null,true));
 }
return;
case 1:
this.state = -1;
if ((Integer) result[0]!=DialogResponse.POSITIVE) return;
DateTime.setDateFormat("dd/MM/yyyy");
// The time is zero-padded: 9 hours and 5 minutes become "09:05".
_btn.setText(BA.ObjectToCharSequence(_hora ? Common.NumberFormat(_td.getHour(),2,0)+":"+Common.NumberFormat(_td.getMinute(),2,0) : DateTime.Date(_dd.getDateTicks())));
}
}
}
public static void  _editanotas(int _qual) throws Exception{
ResumableSub_EditaNotas rsub = new ResumableSub_EditaNotas(null,_qual);
rsub.resume(processBA, null);
}
/** The student's observations (0) or the enrolment's notes (1), edited in detailsdialog. */
public static class ResumableSub_EditaNotas extends BA.ResumableSub {
public ResumableSub_EditaNotas(editcad parent,int _qual) {
this.parent = parent;
this._qual = _qual;
}
editcad parent;
int _qual;
InputDialog.CustomLayoutDialog _dlg = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{
switch (state) {
case 0:
this.state = 1;
_dlg = new InputDialog.CustomLayoutDialog();
_dlg.ShowAsync(_qual==0 ? "Observações" : "Notas","Ok","Cancelar","",mostCurrent.activityBA,(android.graphics.Bitmap) Common.Null,true);
// Waits for dialog_ready first, because the layout can be loaded only into the dialog's panel.
Common.WaitFor("dialog_ready", processBA, this, _dlg);
return;
case 1:
this.state = 2;
((PanelWrapper) result[0]).LoadLayout("detailsdialog",mostCurrent.activityBA);
// Loading detailsdialog binds _edtnotas to the dialog's field, which is then filled with the
// current text.
mostCurrent._edtnotas.setText(BA.ObjectToCharSequence(_qual==0 ? _observacoes : _notas));
// Waits for the dialog to close with Ok or Cancel.
Common.WaitFor("dialog_result", processBA, this, _dlg);
return;
case 2:
this.state = -1;
if ((Integer) result[0]!=DialogResponse.POSITIVE) return;
// Ok copies the text back into memory; it reaches the database only when the student or enrolment
// is saved.
if (_qual==0) _observacoes = mostCurrent._edtnotas.getText();
else _notas = mostCurrent._edtnotas.getText();
}
}
}
/**
 * Fresh wrappers for each new instance, created before activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new clsactionbar();
mostCurrent._tabhost = new TabHostWrapper();
mostCurrent._ivfoto = new ImageViewWrapper();
return "";
}
}
