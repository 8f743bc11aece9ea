package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public b4xdrawer _drawer = null;
	public adshelper _ads = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public assinatura3 _home = null;
	public transfere _promo = null;
	public b4xpages _pages2 = null;

/**
 * Resumable state machine: each case sets the next state, and a WaitFor followed by return
 * suspends it. The framework later calls resume again with the awaited values in result.
 */
public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
public ResumableSub_clvMenu_ItemClick(b4xmainpage parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
b4xmainpage parent;
int _index;
Object _value;
CSBuilder _cs = null;
int _result1 = 0;
IntentWrapper _in = null;
String _txt_share = "";
IntentWrapper _it = null;
InputDialog _id = null;
Object _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                break;

            case 1:
                this.state = 6;
                // Runs state 3 only when this call on _drawer returns true; otherwise it goes
                // straight on to state 6.
                if (parent._drawer._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6()) { 
                this.state = 3;
                }
                break;

            case 3:
                // close the drawer before handling the selected item
                this.state = 6;
                parent._drawer._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(false);
                break;

            case 6:
                this.state = 7;
                break;

            case 7:
                this.state = 65;
                // switchObjectToInt gives the position of _value in this list, so the list order
                // and the case numbers must stay aligned. For example, 12 gives 0 (state 9) and
                // 2000 gives 17 (state 64). A value not in the list keeps state 65 and the sub
                // ends with no action.
                switch (BA.switchObjectToInt(_value,12,14,16,18,20,201,204,302,304,306,308,310,330,414,420,1010,700,2000)) {
                    case 0:
                        this.state = 9;
                        break;
                    case 1:
                        this.state = 11;
                        break;
                    case 2:
                        this.state = 13;
                        break;
                    case 3:
                        this.state = 15;
                        break;
                    case 4:
                        this.state = 17;
                        break;
                    case 5:
                        this.state = 19;
                        break;
                    case 6:
                        this.state = 21;
                        break;
                    case 7:
                        this.state = 23;
                        break;
                    case 8:
                        this.state = 25;
                        break;
                    case 9:
                        this.state = 27;
                        break;
                    case 10:
                        this.state = 33;
                        break;
                    case 11:
                        this.state = 35;
                        break;
                    case 12:
                        this.state = 37;
                        break;
                    case 13:
                        this.state = 39;
                        break;
                    case 14:
                        this.state = 41;
                        break;
                    case 15:
                        this.state = 43;
                        break;
                    case 16:
                        this.state = 45;
                        break;
                    case 17:
                        this.state = 64;
                        break;
                }
                break;

            case 9:
                this.state = 65;
                parent._info_gesc();
                break;

            case 11:
                this.state = 65;
                parent._pages2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(ba,"Page_Abertura");
                break;

            case 13:
                this.state = 65;
                parent._showregistrationpage();
                break;

            case 15:
                this.state = 65;
                parent._showcourselist();
                break;

            case 17:
                this.state = 65;
                parent._showreportpage();
                break;

            case 19:
                this.state = 65;
                parent.__c.StartActivity(ba,(Object)(parent._home.getObject()));
                break;

            case 21:
                this.state = 65;
                parent._openmenuitem204();
                break;

            case 23:
                this.state = 65;
                parent._openmenuitem302();
                break;

            case 25:
                this.state = 65;
                parent._funcoes._openmenuitem304(ba);
                break;

            case 27:
                this.state = 28;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O Cadastro de Alunos é um app voltado para escolas e/ou professores que desejam cadastrar e controlar seus alunos.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold().Color(Colors.RGB((int) (200),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("Este app ")).Underline().Append(BA.ObjectToCharSequence("não tem")).Pop().Append(BA.ObjectToCharSequence(" nenhuma relação com registros, vagas, cadastros, matrículas ou informações de escolas públicas, particulares ou similares.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Para tirar dúvidas ou enviar sugestões em ")).Underline().Append(BA.ObjectToCharSequence("relação ao aplicativo")).Pop().Append(BA.ObjectToCharSequence(", clique em CONTINUAR")).Append(BA.ObjectToCharSequence("...")).PopAll();
// Buttons are Continuar (positive), no negative, and Cancelar.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("ATENÇÃO"),"Continuar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
// State is set after WaitFor so the next resume continues at 66, where result[0] holds the
// DialogResponse value.
this.state = 66;
return;

case 66:
this.state = 28;
_result1 = (Integer) result[0];
break;

case 28:
this.state = 31;
// Only Continuar opens the email contact; any other response ends the sub.
if (_result1==DialogResponse.POSITIVE) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
parent._email_contato();
break;

case 31:
this.state = 65;
break;

case 33:
this.state = 65;
parent.getPrivacyText();
break;

case 35:
this.state = 65;
_in = new IntentWrapper();
_txt_share = "";
_txt_share = "Conheça um novo conceito em organização de dados dos alunos."+"\n"+"Confira este incrível app na Play Store: "+"\n"+"https://play.google.com/store/apps/details?id=com.example.cadastroalunos";
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt_share));
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Compartilhar");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
break;

case 37:
this.state = 65;
parent._showhelppage();
break;

case 39:
this.state = 65;
parent._abrir_politica();
break;

case 41:
this.state = 65;
// opens the publisher's page in the store
_it = new IntentWrapper();
// Each tilde becomes a double quote, so the query is pub:"Exemplo Apps".
_it.Initialize("android.intent.action.VIEW","market://search?q=pub:~Exemplo Apps~".replace("~","\""));
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
break;

case 43:
this.state = 65;
parent._pages2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(ba,"Page_Diario");
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 62;
// The access code dialog appears only when _check_device_developer returns true. Otherwise the
// test flags stay unchanged.
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
_id = new InputDialog();
_sf = _id.ShowAsync("Código de Acesso","Código","Continuar","Cancelar","",ba,(Bitmap)(parent.__c.Null),false);
// Resumes at state 67 once the dialog raises dialog_result for _sf.
parent.__c.WaitFor("dialog_result", ba, this, _sf);
this.state = 67;
return;

case 67:
this.state = 49;
_result1 = (Integer) result[0];
break;

case 49:
this.state = 61;
switch (BA.switchObjectToInt(_result1,DialogResponse.POSITIVE,DialogResponse.CANCEL)) {
case 0: {
this.state = 51;
break; }
case 1: {
this.state = 60;
break; }
}
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 55;
// An empty code shows a toast and returns. Nothing is waited on, so the sub is never resumed and
// the test flags are not set.
if (_id.getInput().equals("")) { 
this.state = 54;
}
break;

case 54:
this.state = 55;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"),parent.__c.False);
return;

case 55:
this.state = 58;
// developer access code
if (!_id.getInput().equals(BA.NumberToString(4282))) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"),parent.__c.False);
return;

case 58:
this.state = 61;
break;

case 60:
this.state = 61;
// Cancelar leaves without changing any flag.
return;

case 61:
this.state = 62;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("DISPOSITIVO DE TESTES"),parent.__c.False);
parent._starter._test_mode = (int) (1);
parent._starter._sb_cp = parent.__c.True;
parent._starter._test_access = (int) (1);
parent._starter._fl_v = parent.__c.True;
break;

case 62:
this.state = 65;
break;

case 64:
this.state = 65;
parent.__c.StartActivity(ba,(Object)(parent._promo.getObject()));
break;

case 65:
this.state = -1;
break;
}
}
}
}
/**
 * Consent flow: initialize MobileAds and wait until ready, then mute ads. If the status is
 * UNKNOWN, wait for the first _ads request. If the status is then REQUIRED and _ads's boolean
 * check holds, wait for the second request. The status is logged at the end.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
AdViewWrapper.MobileAdsWrapper _m = null;
JavaObject _jo = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_m = new AdViewWrapper.MobileAdsWrapper();
// Resumes at state 14 when mobileads_ready fires for the object returned by Initialize.
parent.__c.WaitFor("mobileads_ready", ba, this, (Object)(_m.Initialize(ba)));
this.state = 14;
return;

// catchState is still 0 here, so an exception from Initialize or setAppMuted is rethrown instead
// of being logged.
case 14:
this.state = 1;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.ads.MobileAds");
// Called through JavaObject on the static MobileAds class, so ads play without sound.
_jo.RunMethod("setAppMuted",new Object[]{(Object)(parent.__c.True)});
break;

case 1:
this.state = 13;
// From here to state 10, any exception is redirected to state 12 instead of escaping.
this.catchState = 12;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 12;
break;

case 4:
this.state = 7;
if (parent._ads._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5().equals("UNKNOWN")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Resumes at state 15 when the awaited object raises complete.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._ads._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(parent.__c.False)));
this.state = 15;
return;

case 15:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = 10;
if (parent._ads._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5().equals("REQUIRED") && parent._ads._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._ads._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2()));
this.state = 16;
return;

case 16:
this.state = 10;
_success = (Boolean) result[0];
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
// Reset so that a failure during logging is rethrown rather than looping back into state 12.
this.catchState = 0;
parent.__c.LogImpl("6851999",BA.ObjectToString(parent.__c.LastException(ba)),0);
break;

case 13:
this.state = -1;
this.catchState = 0;
// Runs after both the normal path and the catch path, so the final consent status is always
// logged.
parent.__c.LogImpl("6852002","ConsentStatus: "+parent._ads._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(),Colors.Yellow);
break;
    }
}catch (Exception e) {
      // With catchState 0 the exception propagates to the caller. Otherwise it is stored as
      // LastException and the loop continues at catchState.
      if (this.catchState == 0)
          throw e;
      else {
          this.state = this.catchState;
          ba.setLastException(e);
      }
    }
}
}
}
}
