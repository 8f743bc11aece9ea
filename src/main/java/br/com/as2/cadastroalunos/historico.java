/*
 * Declares a code module with no subs of its own. _process_globals returns an empty string and
 * sets nothing, and getObject always throws because a code module has no object to hand out. The
 * instance fields mirror the app's other modules and are all null in the code here, while the
 * static mostCurrent holds the one instance created when the class loads.
 */
package br.com.as2.cadastroalunos;

public class historico {
    /**
     * Created eagerly at class load, so it is never null.
     */
    private static historico mostCurrent = new historico();
    

/**
 * Throws on every call; callers cannot obtain an object for this module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
   }
/**
 * Runs no setup, since the module has no process-wide state to initialize.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Module references are left null here, and nothing in this class reads them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroalunos.main _main = null;
public br.com.as2.cadastroalunos.starter _starter = null;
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
}
