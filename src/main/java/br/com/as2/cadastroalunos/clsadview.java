/*
 * Wraps a Google Mobile Ads adaptive banner so the rest of the app can size, load, show, pause and
 * resume it through one object. _initialize must run first: it sets up the BA context, resets the
 * globals, measures the banner for the current screen width and creates the view with that size.
 * _loadad, _showadview, _pausead and _resumead then act on the shared _adview, reading _adsize and
 * _adisloaded. The banner's events come back to the _adviewbanner_* handlers, which only log, and
 * extra logging is switched on when _funcoes._check_device_developer reports a developer device.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class clsadview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is filled by reflection only for the
     * first instance and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call, so calling _initialize again keeps the same context
     * but still resets the globals below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.clsadview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // an event, and either path rebuilds the fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsadview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * Filled by _computeadsize in _initialize; _getwidth, _getheight and _showadview all read this
 * cached size.
 */
public b4xmainpage._adsize _adsize = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Set to true as soon as _loadad asks for an ad, not when _adviewbanner_receivead fires, so it
 * records a request rather than a delivered ad.
 */
public boolean _adisloaded = false;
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
public String  _adviewbanner_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("641811969","AdViewBanner AdScreenDismissed",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
/**
 * The error code arrives as a string and is turned into "code - NAME" by _describeaderror before
 * logging.
 */
public String  _adviewbanner_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("641680916","AdViewBanner FailedToReceiveAd: "+_describeaderror(_errorcode),0);
return "";
}
public String  _adviewbanner_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("641746433","AdViewBanner ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _class_globals() throws Exception{
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adsize = new b4xmainpage._adsize();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_adisloaded = false;
return "";
}
public b4xmainpage._adsize  _computeadsize() throws Exception{
JavaObject _ctxt = null;
JavaObject _adsizeclass = null;
JavaObject _sizejo = null;
b4xmainpage._adsize _as = null;
double _adwidth = 0;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_adsizeclass = new JavaObject();
// PerXToCurrent(100) gives the full screen width in pixels, e.g. 1080 px on a device whose scale
// is 2.625.
_adwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
// full screen width converted to dip for the adaptive banner
_adwidth = _adwidth / anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale;
_as = new b4xmainpage._adsize();
// With 1080 px and scale 2.625 the width is 411.43, cast to 411 dip, and the SDK returns a banner
// size anchored to that width for the current orientation.
_as.Native = (Object)(_adsizeclass.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_ctxt.getObject()),(Object)((int)(_adwidth))}));
_sizejo = new JavaObject();
// Wraps the native AdSize in a JavaObject so its pixel getters can be called with the same
// context.
_sizejo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_sizejo, _as.Native);
// Width and height are read back in pixels, which is the unit _showadview uses to place the view.
_as.Width = (int) (BA.ObjectToNumber(_sizejo.RunMethod("getWidthInPixels",new Object[]{(Object)(_ctxt.getObject())})));
_as.Height = (int) (BA.ObjectToNumber(_sizejo.RunMethod("getHeightInPixels",new Object[]{(Object)(_ctxt.getObject())})));
return _as;
}
public String  _describeaderror(String _err) throws Exception{
String _s = "";
_s = "";
// switchObjectToInt compares the string with "0" to "3" and returns the matching index, so "2"
// gives "2 - NETWORK_ERROR", while an unlisted code such as "7" leaves _s empty and returns "7 -
// ".
switch (BA.switchObjectToInt(_err,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0:
_s = "INTERNAL_ERROR";
 break;
case 1:
_s = "INVALID_REQUEST";
 break;
case 2:
_s = "NETWORK_ERROR";
 break;
case 3:
_s = "NO_FILL";
 break;
}
return _err+" - "+_s;
}
/**
 * Returns the size cached by _initialize; it is not recomputed after a rotation.
 */
public int  _getheight() throws Exception{
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641549826","(DEV) Height",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 };
return _adsize.Height;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _unitid) throws Exception{
// Must come before the developer check, because that check and everything after it use the ba this
// call sets up.
innerInitialize(_ba);
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641091074","(DEV) clsAdview Initialize",anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
// The size has to exist before Initialize2, which takes the native AdSize; the event prefix
// "AdViewBanner" is what routes the banner's events to the _adviewbanner_* subs.
_adsize = _computeadsize();
_adview.Initialize2(ba,"AdViewBanner",_unitid,_adsize.Native);
_adisloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public boolean  _isinitialized() throws Exception{
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641156611","(DEV) IsInitialized",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("641156613",BA.ObjectToString(_isbannernull()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("641156614",BA.ObjectToString(_adview),anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
// True only when the wrapper reference exists and the wrapper itself reports being initialized.
return (_isbannernull()==anywheresoftware.b4a.keywords.Common.False && _adview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True);
}
public boolean  _isloaded() throws Exception{
return _adisloaded;
}
public boolean  _isnull(Object _value) throws Exception{
boolean _b = false;
anywheresoftware.b4a.keywords.Common.LogImpl("642139649","IsNull",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_b = _value == null;
anywheresoftware.b4a.keywords.Common.LogImpl("642139655",BA.ObjectToString(_value),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("642139656",BA.ObjectToString(_b),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return _b;
}
public boolean  _isbannernull() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("642074113","IsNullBanner",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return (_adview== null);
}
public String  _loadad() throws Exception{
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641222146","(DEV) clsAdview LoadAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
// LoadAd is requested and the flag is set only when the reference is not null; otherwise nothing
// changes.
if (_isbannernull()==anywheresoftware.b4a.keywords.Common.False) { 
_adview.LoadAd();
_adisloaded = anywheresoftware.b4a.keywords.Common.True;
 }
return "";
}
public String  _pausead() throws Exception{
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641418754","(DEV) Pause",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("641418756",BA.ObjectToString(_isbannernull()),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
// Both checks are needed: the reference can exist while the wrapper is still uninitialized, and
// then Pause is skipped.
if (_isbannernull()==anywheresoftware.b4a.keywords.Common.False && _adview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_adview.Pause();
 }
return "";
}
public String  _resumead() throws Exception{
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641484290","(DEV) Resume",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("641484292",BA.ObjectToString(_isbannernull()),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
// Same guard as _pausead, so Resume before _initialize does nothing.
if (_isbannernull()==anywheresoftware.b4a.keywords.Common.False && _adview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_adview.Resume();
 }
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _showadview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641353218","(DEV) clsAdview ShowAdview: "+BA.ObjectToString(_isbannernull()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 };
// A new panel is made on each call, so callers get a fresh container every time.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"").getObject()));
if (_isbannernull()==anywheresoftware.b4a.keywords.Common.False) { 
// Detaches the banner from any earlier panel first, since an Android view can have only one parent
// and adding it again would fail.
_adview.RemoveView();
// Placed at the panel's top-left with the pixel size from _computeadsize; the panel's own size is
// left to the caller.
_p.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (0),(int) (_adsize.Width),(int) (_adsize.Height));
 }
anywheresoftware.b4a.keywords.Common.LogImpl("641353234",BA.ObjectToString(_p),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
return _p;
}
public int  _getwidth() throws Exception{
if (_funcoes._check_device_developer /*boolean*/ (ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641615362","(DEV) Width",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 };
return _adsize.Width;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound, so this class does not handle any sub itself here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public boolean IsNullValue(Object object) throws Exception {
   
        // A plain reference check, with no logging unlike _isnull.
        return object == null;
}
}
