/*
 * A broadcast receiver that, on each broadcast it gets, records itself as mostCurrent and builds
 * the shared processBA, but only on the very first delivery in the process. It then raises
 * receiver_receive with a first-time flag and the wrapped intent, and that handler does nothing.
 * _verificatemaoffline is a separate static helper. It reads the enabled message row for today's
 * day of year from starter's database, stores its tipo and titulo in starter's static fields and
 * writes both into two labels. It relies on processBA, which only exists once onReceive has run.
 */
package br.com.as2.cadastroalunos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class receiverjobs extends BroadcastReceiver {

	
	/** Replaced on every broadcast. */
	static receiverjobs mostCurrent;
    /**
     * Shared by every broadcast and by the static helper below; it stays null until the first
     * onReceive in the process.
     */
    public static BA processBA;
	/**
	 * Because it is static, it stays false for the rest of the process after the first broadcast,
	 * not just for one receiver object.
	 */
	private static boolean firstTime = true;
    private ReceiverHelper _receiver;
  
    public static Class<?> getObject() {
		return receiverjobs.class;
    }
    
	@Override
	public void onReceive(Context context, Intent intent) {
		mostCurrent = this;
		// One-time setup: the process BA, main's process globals and this class's sub table are
		// created only while processBA is still null.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "br.com.as2.cadastroalunos.receiverjobs");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);			
			}
			try {
                // Finds the main module from the app's package name and runs its
                // initializeProcessGlobals by reflection; any failure is rethrown unchecked and
                // ends this onReceive.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
            	throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
			
		}
		// Each broadcast gets a fresh helper bound to the receiver object that is handling it.
		_receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.receiverjobs", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		processBA.setActivityPaused(false);		
		anywheresoftware.b4a.BA.LogInfo("*** Receiver (receiverjobs) Receive " + (firstTime ? "(first time)" : "") + " ***");
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(intent);
		// The first-time flag is cleared only after this call returns, so the handler sees true
		// exactly on the first delivery that gets this far.
		processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
		firstTime = false;
	}

public Common __c = null;
public ReceiverHelper _receiverhelper = null;
public dateutils _dateutils = null;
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
public static String  _process_globals() throws Exception{
return "";
}
public static String  _receiver_receive(boolean firsttime,IntentWrapper intent) throws Exception{
return "";
}
public static String  _verificatemaoffline(LabelWrapper _tipolabel,LabelWrapper _titulolabel) throws Exception{
SQL.ResultSetWrapper _rs = null;
String _sql = "";
int _dia = 0;
// Day of year for the current time: for example, 1 February gives 32, which the query compares as
// the text '32' against the dia column.
_dia = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
try { 
_sql = "SELECT tipo, titulo FROM msgalunos WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(_dia)+"') ORDER BY dia DESC LIMIT 1";
// The query text is logged only when funcoes reports a developer device.
if (funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("686573065","(DEV): "+_sql,0);};
_rs = new SQL.ResultSetWrapper();
// Uses the shared database handle held by starter, which must already be open.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), starter._database.ExecQuery(_sql));
// When no row matches, starter._tipo and starter._titulo keep whatever values they held before.
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
starter._tipo = _rs.GetString("tipo");
starter._titulo = _rs.GetString("titulo");
 };
_rs.Close();
 } 
       catch (Exception e12) {
			// A query error is stored as processBA's last exception and logged, and the method
			// then goes on to fill the labels.
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("686573076",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Logs the values about to be shown, again only on developer devices.
if (funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("686573080","(DEV) tema: "+starter._tipo,0);
anywheresoftware.b4a.keywords.Common.LogImpl("686573081","(DEV) titulo: "+starter._titulo,0);
 };
// Shows the stored values, whether or not the query found a row
_tipolabel.setText(BA.ObjectToCharSequence(starter._tipo));
_titulolabel.setText(BA.ObjectToCharSequence(starter._titulo));
return "";
}
}
