/*
 * Builds a five-page onboarding screen as a B4XPages page and handles its buttons and back key.
 * _b4xpage_created loads the root layout and adds the pages in a fixed order. It loads one layout
 * into each page panel and fills that page's labels with styled text from a single reused
 * CSBuilder. Page index 3 keeps the Next button disabled until the backup notice is confirmed, and
 * the confirmation is kept in starter._kvs under "confirma_backup". The "show_onboard2" flag is
 * stored there when the user finishes, when the page closes from the last page, or when the user
 * goes to the subscription page. Permission checks and message boxes run as resumable state
 * machines that the runtime resumes when the awaited event arrives.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object driven by the BA runtime. Event subs are reached by their lowercase underscore
 * names, so renaming a method detaches it from its event.
 */
public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance of the class. The first instance fills it with
     * loadHtSubs. Later instances pass the cached map to the BA constructor and skip the
     * reflection scan.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once. The globals step below sits outside that check, so
     * each call to _initialize runs _class_globals again and replaces every view wrapper with a
     * fresh one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.pageabertura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals method is invoked reflectively with a null argument. Otherwise
        // it is raised as the "class_globals" event through the same BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
/**
 * Assigned in _b4xpage_created. _loadassetimage reads its width and height, so it must be set
 * before the first page is added.
 */
public B4XViewWrapper root = null;
public B4XViewWrapper.XUI xui = null;
/**
 * Onboarding view. The page indices 0 to 4 used by the event subs follow the order in which
 * _b4xpage_created adds the pages.
 */
public asslidingonboarding _asslidingonboarding1 = null;
/**
 * Created in _class_globals and checked in _b4xpage_created. The permission sub replaces it with a
 * new instance before requesting.
 */
public RuntimePermissions runtimePermissions = null;
public b4ximageview _ivpage1 = null;
public LabelWrapper _lbinfo11 = null;
public LabelWrapper _lbinfo13 = null;
public b4ximageview _ivpage3 = null;
public LabelWrapper _lbinfo33 = null;
public B4XViewWrapper _btn3 = null;
public b4ximageview _ivpage4 = null;
public LabelWrapper _lbinfo43 = null;
public B4XViewWrapper _btn4 = null;
public B4XViewWrapper _lbinfo44 = null;
public B4XViewWrapper _lbinfo45 = null;
public B4XViewWrapper _pnlpage1 = null;
public B4XViewWrapper _pnlpage3 = null;
public B4XViewWrapper _pnlpage4 = null;
public b4ximageview _ivpage2 = null;
public LabelWrapper _lbinfo22 = null;
public PanelWrapper panel2 = null;
public PanelWrapper panel3 = null;
public PanelWrapper panel4 = null;
public PanelWrapper panel5 = null;
public ImageViewWrapper imageView = null;
public LabelWrapper label = null;
public PanelWrapper panel = null;
public ButtonWrapper button1 = null;
public ButtonWrapper button2 = null;
public ButtonWrapper button3 = null;
/**
 * Initialized in _b4xpage_created with the root view as its parent.
 */
public b4xdialog dialog = null;
public B4XViewWrapper view = null;
public LabelWrapper _lbinfo51 = null;
public LabelWrapper _lbinfo52 = null;
public b4ximageview _ivpage5 = null;
public PanelWrapper _pnlpage2 = null;
public LabelWrapper _lbinfo54 = null;
public LabelWrapper _lbinfo14 = null;
public LabelWrapper _lbinfo46 = null;
public B4XViewWrapper _btn2 = null;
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
  * State machine behind the close request. The result tells B4XPages whether the page may close:
  * true only on the last page, false otherwise after advancing one page. With five pages, a back
  * press on index 4 stores the flag and returns true, while a back press on index 2 moves to index
  * 3 and returns false.
  */
 public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

// Entry state on the first resume, which _b4xpage_closerequest makes with a null result.
case 0:
this.state = 1;
break;

// State 4 is the default. It is replaced by 3 only when the current index equals pageCount - 1.
case 1:
this.state = 4;
// on the last page the onboarding is marked as seen and the page may close
if (parent._asslidingonboarding1.getCurrentPage()==parent._asslidingonboarding1.getPages().getPageCount()-1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
starter._kvs._put("show_onboard2",true);
Common.ReturnFromResumableSub(this,true);
return;

// Reached on every page except the last one. The index is raised by exactly one, so each press
// advances a single page.
case 4:
this.state = -1;
// otherwise the back key moves to the next page
parent._asslidingonboarding1.setCurrentPage(parent._asslidingonboarding1.getCurrentPage()+1);
Common.ReturnFromResumableSub(this,false);
return;
}
}

    }
}
/**
 * Click handler run as a state machine. It awaits the permission sub. If permission is granted, it
 * posts a confirmation notification, shows a toast and turns the button grey. If not, it only
 * shows a toast.
 */
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
boolean _haspermission = false;
NotificationWrapper _n = null;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Suspends until the permission sub completes. State is set to 7 after WaitFor, so the next
// resume, which carries the sub's result, enters case 7.
Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
this.state = 7;
return;

case 7:
this.state = 1;
// The Boolean passed to ReturnFromResumableSub by the permission sub. It arrives as the first
// element of the result array.
_haspermission = (Boolean) result[0];
Common.LogImpl("614483458","HasPermission: "+BA.ObjectToString(_haspermission),0);
break;

case 1:
this.state = 6;
if (_haspermission) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_n = new NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.SetInfoNew(ba,BA.ObjectToCharSequence("Permissão ativada"),BA.ObjectToCharSequence("Agora você poderá receber lembretes e avisos."),main.getObject());
// Posts with notification id 1. Pressing the button again after a grant replaces that notification
// instead of adding another.
_n.Notify(1);
Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"),false);
parent._asslidingonboarding1.setNavigationEnabled(false);
_cs = new CSBuilder();
// Gives the button the same text and grey look that _b4xpage_created uses when the permission is
// already held. This keeps both paths consistent.
_cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf164))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
parent._btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent._btn3.SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(20));
break;

case 5:
this.state = 6;
Common.LogImpl("614483473","no permission",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão NEGADA"),false);
break;

case 6:
this.state = -1;
break;
}
}

    }
}
/**
 * Resolves to true without asking when the device SDK is below 33, when the app's target SDK is
 * below 33, or when notifications are already enabled. Only otherwise does it request
 * POST_NOTIFICATIONS and return the user's answer. For example, a device on API 34 with target 33
 * and notifications switched off reaches the request.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
Phone phone = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
phone = new Phone();
// Only the static getSdkVersion is used from Phone; this instance is not read afterwards.
break;

case 1:
this.state = 6;
// the permission exists only from Android 13 (API 33) on
if (Phone.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this,true);
return;

case 6:
this.state = 7;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the context's ApplicationInfo through reflection.
_targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(Common.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this,true);
return;

case 12:
this.state = 13;
_notificationsmanager = new JavaObject();
// Fetches the system notification service by its Context name "notification" and asks whether
// notifications are enabled for the app. A true answer ends the sub without a request.
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[] {"notification"}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)));
break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
Common.ReturnFromResumableSub(this,true);
return;

case 18:
this.state = -1;
parent.runtimePermissions = new RuntimePermissions();
parent.runtimePermissions.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// Suspends until the page raises its permission-result event. Case 19 then receives the permission
// name and the Boolean granted flag.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;

case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("614352402",_permission+": "+BA.ObjectToString(_result),0);
// The granted flag becomes the sub's result, which the button sub reads as result[0].
Common.ReturnFromResumableSub(this,_result);
return;
}
}

    }
}
/**
 * Shows the full text of _lbinfo43 in a message box with only an OK button. It waits for the box
 * to close and then does nothing with the answer.
 */
public static class ResumableSub_lbInfo43_Click extends BA.ResumableSub {
public ResumableSub_lbInfo43_Click(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The title is empty, the cancel and negative buttons have empty captions, no icon is set, and the
// final true lets the box be dismissed by touching outside it.
Common.Msgbox2Async(BA.ObjectToCharSequence(parent._lbinfo43.getText()),BA.ObjectToCharSequence(""),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
break;
}
}

    }
}
/**
 * Marks the onboarding as seen before closing, so the flag is stored even though the page goes
 * away right after.
 */
public String  _asslidingonboarding1_getstartedbuttonclick() throws Exception{
starter._kvs._put("show_onboard2",true);
b4xpages._closepage(ba,this);
return "";
}
/**
 * Runs on each page change. Only index 3 can leave the Next button disabled; every other index
 * re-enables it and makes its text white. Because the flag persists, a user who confirmed and
 * later swipes back to index 3 sees a grey button with Next enabled.
 */
public String  _asslidingonboarding1_pagechange(int _position) throws Exception{
// the backup page must be confirmed before moving on
if (_position==3) { 
// GetDefault gives false for a key that was never stored, so it counts as unconfirmed. The result
// is compared as a boxed Boolean.
if (starter._kvs._getdefault("confirma_backup",false).equals(false)) { 
_btn2.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0,128,255),0,B4XViewWrapper.XUI.Color_RGB(0,128,255),Common.DipToCurrent(20));
_asslidingonboarding1.getNextButton().setEnabled(false);
_asslidingonboarding1.getNextButton().setTextColor(Colors.Gray);
 }else {
_btn2.SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(20));
_asslidingonboarding1.getNextButton().setEnabled(true);
_asslidingonboarding1.getNextButton().setTextColor(Colors.White);
 };
 }else {
_asslidingonboarding1.getNextButton().setEnabled(true);
_asslidingonboarding1.getNextButton().setTextColor(Colors.White);
 };
return "";
}
/**
 * The skip button is set to close mode in _b4xpage_created. This handler adds nothing to that.
 */
public String  _asslidingonboarding1_skipbuttonclicked(String _currentpage) throws Exception{
return "";
}
/**
 * Each time the page appears it restarts at the first page. The IsInitialized guard covers an
 * appear event before the onboarding view exists.
 */
public String  _b4xpage_appear() throws Exception{
if (_asslidingonboarding1.IsInitialized()) { 
_asslidingonboarding1.setCurrentPage(0);
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the close-request state machine and returns its wrapper. The state machine finishes
 * synchronously, since none of its states waits.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The order matters. root is assigned first because _loadassetimage sizes each image from it. Each
 * page's LoadLayout must run before that page's labels and images are used, because loading the
 * layout fills those fields.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
B4XViewWrapper.B4XFont _myfont = null;
List _mq = null;
CSBuilder _cs = null;
root = _root1;
_root1.LoadLayout("layonboard",ba);
view = root;
dialog._initialize(ba,view);
// Swipe navigation is off, so pages are changed through the onboarding view's buttons or through
// code.
_asslidingonboarding1.setNavigationEnabled(false);
_asslidingonboarding1.setSkipButtonMode(_asslidingonboarding1._skipbuttonmode_close());
// Moves the title 15 dip higher than the layout places it.
_asslidingonboarding1.getTitleView().setTop(_asslidingonboarding1.getTitleView().getTop()-Common.DipToCurrent(15));
// Style 1 is Android's bold style. This font is applied to the title at 24 points, and the body
// text is set to 21.
_myfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 1),24.0F);
_asslidingonboarding1.getTitleView().setTextColor(Colors.Yellow);
_asslidingonboarding1.getTitleView().setFont(_myfont);
_asslidingonboarding1.getTextView().setTextSize(21.0F);
_asslidingonboarding1.setNextText("Começar");
_mq = new List();
_mq.Initialize();
_mq.Add(-14179361);
_mq.Add(-16742527);
_mq.Add(-13988790);
_mq.Add(-16743847);
// One builder serves every label. Each Initialize starts a new text, Pop closes the latest style,
// and PopAll closes any that are still open before getObject is read.
_cs = new CSBuilder();
// Page 0 has no title or text of its own. Its content comes from the "onpage1" layout loaded into
// its panel just below.
_asslidingonboarding1.addPage("","",0,_loadassetimage("logo_as2.png"),"");
_asslidingonboarding1.getPages()._getpanel(0).LoadLayout("onpage1",ba);
_ivpage1.setImage(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"planning_2.png"));
_cs.Initialize().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Um bom cadastro é fundamental")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("para desenvolver bem as suas atividades")).PopAll();
_lbinfo11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(Colors.Yellow).Size(19).Append(BA.ObjectToCharSequence("Tenha um ")).Bold().Append(BA.ObjectToCharSequence("MELHOR CONTROLE DOS SEUS ALUNOS")).Pop().Append(BA.ObjectToCharSequence(" de forma fácil, rápida e eficiente.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Cadastre ")).Bold().Append(BA.ObjectToCharSequence("CURSOS")).Pop().Append(BA.ObjectToCharSequence(", crie ")).Bold().Append(BA.ObjectToCharSequence("TURMAS")).Pop().Append(BA.ObjectToCharSequence(", matricule e controle seus "));
_cs.Bold().Append(BA.ObjectToCharSequence("ALUNOS")).Pop().Append(BA.ObjectToCharSequence(" e ")).Bold().Append(BA.ObjectToCharSequence("PAGAMENTOS")).Pop().Append(BA.ObjectToCharSequence(" pelo celular ou tablet."));
_cs.PopAll();
_lbinfo13.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Bold().Color(Colors.RGB(255,200,255)).Append(BA.ObjectToCharSequence("App para escolas, cursos e professores. ")).Underline().Append(BA.ObjectToCharSequence("Não tem")).Pop().Append(BA.ObjectToCharSequence(" relação com matrículas, cadastros online, vagas públicas/particulares, etc."));
_cs.PopAll();
_lbinfo14.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Page 1, which holds the layout with _ivpage5 and _lbinfo51, _lbinfo52 and _lbinfo54.
_asslidingonboarding1.addPage("","",0,_loadassetimage("logo_as2.png"),"");
_asslidingonboarding1.getPagePanel(1).LoadLayout("onpage5",ba);
_ivpage5.setImage(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"gesc7.png"));
_cs.Initialize().Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Color(Colors.RGB(0,255,0)).Append(BA.ObjectToCharSequence("sistema de Gestão Escolar")).Pop().Pop().Append(BA.ObjectToCharSequence(" mais completo?")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Confira o ")).Bold().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("GESC - Escolas e Cursos")).PopAll();
_lbinfo51.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Cadastro completo")).Pop().Append(BA.ObjectToCharSequence(" do aluno com controle pedagógico e financeiro.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Diário de Classe")).Pop().Append(BA.ObjectToCharSequence(" eletrônico.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Agenda")).Pop().Append(BA.ObjectToCharSequence(" de aulas e ")).Underline().Append(BA.ObjectToCharSequence("calendário")).Pop().Append(BA.ObjectToCharSequence(" acadêmico.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Contratos, recibos")).Pop().Append(BA.ObjectToCharSequence(" e vários impressos.")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" Relatórios e gráficos para ")).Underline().Append(BA.ObjectToCharSequence("tomada de decisões.")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" Controle de ")).Underline().Append(BA.ObjectToCharSequence("vendas e caixa")).Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop();
_cs.Append(BA.ObjectToCharSequence(" Controle de ")).Underline().Append(BA.ObjectToCharSequence("biblioteca")).Pop().Append(BA.ObjectToCharSequence(" e muito mais...")).PopAll();
_lbinfo52.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Size(15).Color(Colors.White).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias:")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(18).Bold().Underline().Color(Colors.RGB(0,255,0)).Append(BA.ObjectToCharSequence("schoolsoft.example/gesc")).PopAll();
_lbinfo54.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Page 2, the notification page with _btn3.
_asslidingonboarding1.addPage("","",0,_loadassetimage("logo_as2.png"),"");
_asslidingonboarding1.getPagePanel(2).LoadLayout("onpage3",ba);
_ivpage3.setImage(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"notifica_600.png"));
_cs.Initialize().Bold().Size(22).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Ative as Notificações !")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Quer receber AVISOS, LEMBRETES e DICAS ?"));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("É só clicar em ")).Bold().Append(BA.ObjectToCharSequence("ATIVAR ")).Pop().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("É muito importante para receber avisos das novidades, atualizações, correções e melhorias.")).PopAll();
_lbinfo33.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The button text is chosen from the current grant. When permission is already held, the button is
// also turned grey, just as after a successful click.
if (!runtimePermissions.Check("android.permission.POST_NOTIFICATIONS")) { 
_cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop().Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
 }else {
_cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf164))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
_btn3.SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(20));
 };
_btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Page 3, the backup notice. Its index is the one _asslidingonboarding1_pagechange guards.
_asslidingonboarding1.addPage("","",0,_loadassetimage("logo_as2.png"),"");
_asslidingonboarding1.getPagePanel(3).LoadLayout("onpage2",ba);
_ivpage2.setImage(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"high-importance-128.png"));
_cs.Initialize().Bold().Color(Colors.Yellow).Size(20).Append(BA.ObjectToCharSequence("Faça sempre BACKUP DOS DADOS !")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.BackgroundColor(Colors.RGB(250,250,250)).Color(Colors.RGB(0,150,180)).Bold().Size(18).Append(BA.ObjectToCharSequence("  Versão MONOUSUÁRIO  ")).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(15).Append(BA.ObjectToCharSequence("Os dados deste aplicativo são ")).Underline().Append(BA.ObjectToCharSequence("armazenados somente no aparelho.")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Underline().Append(BA.ObjectToCharSequence("NÃO HÁ")).Pop().Append(BA.ObjectToCharSequence(" nenhum compartilhamento automático, armazenamento em nuvem ou similar.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("O backup (armazenado em ")).Underline().Append(BA.ObjectToCharSequence("e-mail ou drive virtual")).Pop().Append(BA.ObjectToCharSequence(") é a ")).Underline().Append(BA.ObjectToCharSequence("garantia de segurança")).Pop();
_cs.Append(BA.ObjectToCharSequence(" de suas informações e a ")).Underline().Bold().Append(BA.ObjectToCharSequence("única forma de recuperar os dados")).Pop().Pop().Append(BA.ObjectToCharSequence(" em caso de troca, perda ou problemas com o dispositivo.")).PopAll();
_lbinfo22.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Two-line caption: a bold confirmation in size 19, then a size-12 hint asking the user to click
// and confirm.
_cs.Initialize().Bold().Size(19).Append(BA.ObjectToCharSequence("Entendi !")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence("Clique e confirme para prosseguir")).PopAll();
_btn2.setText(BA.ObjectToCharSequence(_cs.getObject()));
_btn2.setVisible(true);
// Page 4, the last page. A close request on it stores "show_onboard2" and lets the page close.
_asslidingonboarding1.addPage("","",0,_loadassetimage("logo_as2.png"),"");
_asslidingonboarding1.getPagePanel(4).LoadLayout("onpage4",ba);
_ivpage4.setImage(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"premium500.png"));
_cs.Initialize().Size(22).Bold().Append(BA.ObjectToCharSequence("Seja PREMIUM !  ")).Pop();
_cs.Color(Colors.RGB(255,220,0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence("  Sem propagandas")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence("  Acesse os dados OFF-LINE")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence("  Fichas e recibos em PDF")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence("  Matricule o aluno em mais de um curso")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence("  Pause ou cancele a qualquer momento e vários recursos adicionais...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.PopAll();
_lbinfo43.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0f3))).Pop().Append(BA.ObjectToCharSequence("  QUERO CONFERIR")).PopAll();
_btn4.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Each price label builds its own text with a fresh Initialize, so the styles of the earlier label
// do not carry over.
_cs.Initialize().Bold().Color(Colors.RGB(25,75,210)).Append(BA.ObjectToCharSequence("R$ 19,90 / mês")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Size(16).Color(Colors.Gray).Append(BA.ObjectToCharSequence("Assinatura mensal")).PopAll();
_lbinfo44.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("R$ 89,90 / 6 meses")).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Color(Colors.Gray).Size(16).Append(BA.ObjectToCharSequence("Assinatura semestral  ")).Pop().Size(17).Append(BA.ObjectToCharSequence("(14,99/mês)")).PopAll();
_lbinfo45.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbinfo46.setText(BA.ObjectToCharSequence("Teste GRÁTIS 7 dias. Renovação automática."));
// Text sizes are rescaled only when the scale is above 1. _pnlpage2 is already a PanelWrapper. The
// other panels are rewrapped from their underlying ViewGroup, so each must be a ViewGroup or the
// cast fails.
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._scaletextsizes(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlpage1.getObject()));};
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._scaletextsizes(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _asslidingonboarding1.getPagePanel(1).getObject()));};
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._scaletextsizes(ba,_pnlpage2);};
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._scaletextsizes(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlpage3.getObject()));};
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._scaletextsizes(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnlpage4.getObject()));};
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Left empty. The permission result is taken by the Wait For in the permission sub.
 */
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Stores the backup confirmation, re-enables Next and turns the button grey, matching the
 * confirmed branch of pagechange. It then jumps straight to page 4.
 */
public String  _btn2_click() throws Exception{
starter._kvs._put("confirma_backup",true);
_asslidingonboarding1.getNextButton().setEnabled(true);
_asslidingonboarding1.getNextButton().setTextColor(Colors.White);
_btn2.SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(20));
_asslidingonboarding1.setCurrentPage(4);
return "";
}
public void  _btn3_click() throws Exception{
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
rsub.resume(ba, null);
}
/**
 * Requires a network connection. Without one, it shows a long toast and returns before storing any
 * flag.
 */
public String  _btn4_click() throws Exception{
if (!funcoes._isnetworkconnected(ba)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"),true);
return "";
 };
// Marks the onboarding as seen, records an analytics event naming this screen, then closes this
// page before showing "Page_Assina3".
starter._kvs._put("show_onboard2",true);
starter._fba.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {"tela","Abertura"}));
b4xpages._closepage(ba,this);
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Closes without storing "show_onboard2", unlike the other exit paths.
 */
public String  _btnfechar1_click() throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Runs the permission state machine up to its first wait or return. The caller receives the
 * wrapper and waits for "complete" to get the Boolean.
 */
public Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Creates a fresh wrapper for each view field. Runs on every _initialize, so earlier references to
 * these wrappers are dropped.
 */
public String  _class_globals() throws Exception{
root = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
_asslidingonboarding1 = new asslidingonboarding();
runtimePermissions = new RuntimePermissions();
_ivpage1 = new b4ximageview();
_lbinfo11 = new LabelWrapper();
_lbinfo13 = new LabelWrapper();
_ivpage3 = new b4ximageview();
_lbinfo33 = new LabelWrapper();
_btn3 = new B4XViewWrapper();
_ivpage4 = new b4ximageview();
_lbinfo43 = new LabelWrapper();
_btn4 = new B4XViewWrapper();
_lbinfo44 = new B4XViewWrapper();
_lbinfo45 = new B4XViewWrapper();
_pnlpage1 = new B4XViewWrapper();
_pnlpage3 = new B4XViewWrapper();
_pnlpage4 = new B4XViewWrapper();
_ivpage2 = new b4ximageview();
_lbinfo22 = new LabelWrapper();
panel2 = new PanelWrapper();
panel3 = new PanelWrapper();
panel4 = new PanelWrapper();
panel5 = new PanelWrapper();
imageView = new ImageViewWrapper();
label = new LabelWrapper();
panel = new PanelWrapper();
button1 = new ButtonWrapper();
button2 = new ButtonWrapper();
button3 = new ButtonWrapper();
dialog = new b4xdialog();
view = new B4XViewWrapper();
_lbinfo51 = new LabelWrapper();
_lbinfo52 = new LabelWrapper();
_ivpage5 = new b4ximageview();
_pnlpage2 = new PanelWrapper();
_lbinfo54 = new LabelWrapper();
_lbinfo14 = new LabelWrapper();
_lbinfo46 = new LabelWrapper();
_btn2 = new B4XViewWrapper();
return "";
}
/**
 * Left empty. Completion values are received by the Wait For in the button sub.
 */
public void  _complete(boolean _result) throws Exception{
}
/**
 * Returns the page itself so it can be used right after creation.
 */
public Object _initialize(BA ba) throws Exception {
innerInitialize(ba);
return this;
}
public void  _lbinfo43_click() throws Exception{
ResumableSub_lbInfo43_Click rsub = new ResumableSub_lbInfo43_Click(this);
rsub.resume(ba, null);
}
/**
 * Opens the address shown in _lbinfo54 in the device browser through a view intent.
 */
public String  _lbinfo54_click() throws Exception{
Phone.PhoneIntents _pi = null;
_pi = new Phone.PhoneIntents();
Common.StartActivity(ba,_pi.OpenBrowser("https://www.schoolsoft.example/gesc"));
return "";
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Stores the sender so the event code can read it. Only "B4XPAGE_CREATED" is dispatched here; any
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Wraps an asset bitmap in a new ImageView for use as a page image. For a root of 1080 by 1921
 * pixels, the view is 1080 wide and 960 high, because 960.5 is truncated by the int cast.
 */
public B4XViewWrapper  _loadassetimage(String _image) throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
// the image takes the full width and half the height of the root view
_iv.SetLayoutAnimated(0,0,0,root.getWidth(),(int) (root.getHeight()/(double)2));
_iv.setBitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),_image).getObject());
// Returned as a B4XView wrapping the same ImageView, the form addPage takes.
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject());
}
}
