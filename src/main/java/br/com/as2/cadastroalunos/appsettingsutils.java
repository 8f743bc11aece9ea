/*
 * Keeps string settings in an in-memory map and saves them to a file in the app's internal
 * directory. Call _initialize first. It sets up the BA context, runs _class_globals to create an
 * empty map and a blank file name, and then records the file name. _loadsettings fills the map
 * from that file. _getsetting, _getsettingordefault and _putsetting work only on the map.
 * _savesettings writes the whole map back to the file, and _deletesettings removes the file but
 * leaves the map as it is.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class appsettingsutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; the first instance fills it from this class and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is built only once per instance, but the globals step below still runs on
        // every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.appsettingsutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both routes run _class_globals, which resets _settings and _filename, so calling
        // _initialize again drops any unsaved settings.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", br.com.as2.cadastroalunos.appsettingsutils.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _settings = null;
/**
 * Path relative to the internal directory; stays empty until _initialize assigns it.
 */
public String _filename = "";
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroalunos.main _main = null;
public br.com.as2.cadastroalunos.starter _starter = null;
public br.com.as2.cadastroalunos.historico _historico = null;
public br.com.as2.cadastroalunos.funcoes _functions = null;
public br.com.as2.cadastroalunos.listaprofessores _listaprofessores = null;
public br.com.as2.cadastroalunos.listacursos _listacursos = null;
public br.com.as2.cadastroalunos.listaturmas _listaturmas = null;
public br.com.as2.cadastroalunos.actchooseimage _actchooseimage = null;
public br.com.as2.cadastroalunos.assinatura3 _assinatura = null;
public br.com.as2.cadastroalunos.atualiza _atualiza = null;
public br.com.as2.cadastroalunos.backup _backup = null;
public br.com.as2.cadastroalunos.calendario _calendario = null;
public br.com.as2.cadastroalunos.camera1 _camera = null;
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
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

public String  _class_globals() throws Exception{
_settings = new anywheresoftware.b4a.objects.collections.Map();
_filename = "";
return "";
}
public boolean  _deletesettings() throws Exception{
// Only the file is removed; the map keeps its values, so a later _savesettings writes the file
// again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("623658499","<File setting was deleted>",0);
// Returns File.Delete's own result rather than assuming success.
return anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("623658503","<File setting does not exist>",0);
return __c.False;
 }
}
public String  _getsetting(String _key) throws Exception{
String _value = "";
// A missing key yields "", so callers cannot tell a missing key from a stored empty string; for
// example, _getsetting("x") with no "x" entry returns "".
_value = BA.ObjectToString(_settings.GetDefault((Object)(_key),(Object)("")));
anywheresoftware.b4a.keywords.Common.LogImpl("623527427","<"+_key+" = "+_value+">",0);
return _value;
}
public String  _getsettingordefault(String _key,Object _defaultvalue) throws Exception{
String _value = "";
// The default is converted with ObjectToString, so passing 5 for a missing key returns "5".
_value = BA.ObjectToString(_settings.GetDefault((Object)(_key),_defaultvalue));
anywheresoftware.b4a.keywords.Common.LogImpl("623592963","<"+_key+" = "+_value+">",0);
return _value;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, because the _class_globals step inside it sets _filename back to
// "".
_filename = _name;
anywheresoftware.b4a.keywords.Common.LogImpl("623265282","<File setting name was set to:"+_name+">",0);
return "";
}
public boolean  _loadsettings() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)) { 
// Replaces the map object itself, so any keys put before loading are lost.
_settings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("623330819","<File setting was loaded>",0);
return __c.True;
 }else {
// no settings file yet: start with an empty map
_settings.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("623330823","<File setting was not found>",0);
return __c.False;
 }
}
public String  _savesettings() throws Exception{
// Writes every entry in the map and overwrites the existing file; it depends on _filename having
// been set by _initialize.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,_settings);
anywheresoftware.b4a.keywords.Common.LogImpl("623396354","<File setting was saved>",0);
return "";
}
public String  _putsetting(String _key,String _value) throws Exception{
// An existing key is overwritten, and nothing is stored on disk until _savesettings is called.
_settings.Put((Object)(_key),(Object)(_value));
anywheresoftware.b4a.keywords.Common.LogImpl("623461890","<"+_key+" = "+_value+">",0);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is recorded even though no sub is dispatched.
BA.senderHolder.set(sender);
// this class handles no subs dynamically
return BA.SubDelegator.SubNotFound;
}
}
