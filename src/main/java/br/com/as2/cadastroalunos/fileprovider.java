package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled from the class on the first
     * initialization and handed to each later BA, so the reflection scan happens once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, so repeated calls keep the same context, then resets
     * the globals: in shell mode _class_globals is invoked by reflection, otherwise through the
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Folder holding the files to share; set by _initialize and combined with each file name by the
 * URI methods.
 */
public String _sharedDir = "";
public boolean _usingfileprovider = false;
public anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroalunos.main _main = null;
public br.com.as2.cadastroalunos.starter _starter = null;
public br.com.as2.cadastroalunos.historico _historico = null;
public br.com.as2.cadastroalunos.funcoes _funcoes = null;
public br.com.as2.cadastroalunos.listaprofessores _listaprofessores = null;
public br.com.as2.cadastroalunos.listacursos _listacursos = null;
public br.com.as2.cadastroalunos.listaturmas _listaturmas = null;
public br.com.as2.cadastroalunos.actchooseimage _actchooseimage = null;
public br.com.as2.cadastroalunos.assinatura3 _assinatura3 = null;
public br.com.as2.cadastroalunos.atualiza _atualiza = null;
public br.com.as2.cadastroalunos.backup _backup = null;
public br.com.as2.cadastroalunos.calendario _calendario = null;
public br.com.as2.cadastroalunos.camera1 _camera1 = null;
public br.com.as2.cadastroalunos.cholidays _cholidays = null;
public br.com.as2.cadastroalunos.dbutils _dbutils = null;
public br.com.as2.cadastroalunos.display _display = null;
public br.com.as2.cadastroalunos.editcad _editcad = null;
public br.com.as2.cadastroalunos.editturma _editturma = null;
public br.com.as2.cadastroalunos.exportar _exportar = null;
public br.com.as2.cadastroalunos.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroalunos.importar _importar = null;
public br.com.as2.cadastroalunos.importarcontatos _importarcontatos = null;
public br.com.as2.cadastroalunos.listagem _listagem = null;
public br.com.as2.cadastroalunos.msgerro _msgerro = null;
public br.com.as2.cadastroalunos.opcoes _opcoes = null;
public br.com.as2.cadastroalunos.receiverjobs _receiverjobs = null;
public br.com.as2.cadastroalunos.relataniv _relataniv = null;
public br.com.as2.cadastroalunos.relatorio _relatorio = null;
public br.com.as2.cadastroalunos.restaura _restaura = null;
public br.com.as2.cadastroalunos.scalexy _scalexy = null;
public br.com.as2.cadastroalunos.statemanager _statemanager = null;
public br.com.as2.cadastroalunos.sticker1 _sticker1 = null;
public br.com.as2.cadastroalunos.sticker2 _sticker2 = null;
public br.com.as2.cadastroalunos.themecolors _themecolors = null;
public br.com.as2.cadastroalunos.transfere _transfere = null;
public br.com.as2.cadastroalunos.utils _utils = null;
public br.com.as2.cadastroalunos.b4xcollections _b4xcollections = null;
public br.com.as2.cadastroalunos.b4xpages _b4xpages = null;
public br.com.as2.cadastroalunos.httputils2service _httputils2service = null;
public br.com.as2.cadastroalunos.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets the shared state; it runs inside innerInitialize, which is why _initialize assigns the
 * mode and folder only after that call.
 */
public String  _class_globals() throws Exception{
_sharedDir = "";
_usingfileprovider = false;
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _provider = null;
anywheresoftware.b4j.object.JavaObject _context1 = null;
// Without a FileProvider a plain file:// URI is used
if (_usingfileprovider==__c.False) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
return (Object)(_jo.InitializeStatic("android.net.Uri").RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_sharedDir,_filename))}));
 };
_jo = new anywheresoftware.b4j.object.JavaObject();
// Builds a java.io.File from folder and name, the form getUriForFile expects.
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedDir),(Object)(_filename)});
_provider = new anywheresoftware.b4j.object.JavaObject();
_context1 = new anywheresoftware.b4j.object.JavaObject();
_context1.InitializeContext(ba);
_provider.InitializeStatic("androidx.core.content.FileProvider");
// The authority is the package name plus ".provider", so for a package p the provider must be
// declared as p.provider for getUriForFile to resolve it.
return _provider.RunMethod("getUriForFile",new Object[]{_context1.getObject(),(Object)(__c.Application.getPackageName()+".provider"),_jo.getObject()});
}
public Object  _getdirectfileuri(String _filename) throws Exception{
return (Object)(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri").RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_sharedDir,_filename))}));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Below API 23 a writable external storage can be shared directly; otherwise files go through the FileProvider
if ((Phone.getSdkVersion()<23 && __c.File.getExternalWritable())) { 
_usingfileprovider = __c.False;
// GetSafeDirDefaultExternal returns an app-specific external folder named "shared".
_sharedDir = _permissions.GetSafeDirDefaultExternal("shared");
 }else {
_usingfileprovider = __c.True;
_sharedDir = __c.File.Combine(__c.File.getDirInternal(),"shared");
// The folder is created here because internal storage starts without it; with an empty parent,
// MakeDir takes _sharedDir as the full path.
__c.File.MakeDir("",_sharedDir);
 };
__c.LogImpl("670254602","Using FileProvider? "+__c.SmartStringFormatter("",(Object)(_usingfileprovider)),0);
return "";
}
public String  _setintenturi(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _intent.getObject());
// setData is called on the underlying Intent through JavaObject, and the URI comes from
// _getfileuri, so the current mode decides its scheme.
_jo.RunMethod("setData",new Object[]{_getfileuri(_filename)});
// ORing keeps flags already set; for an intent whose flags are 0 the result is just
// FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read a content URI.
_intent.setFlags(__c.Bit.Or(_intent.getFlags(),android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
