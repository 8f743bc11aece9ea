/*
 * Keeps copies of an SQLite database file in a backup directory and creates, prunes, deletes,
 * restores and lists them. Each backup is an entry in _backupinfos, keyed by backup name, whose
 * value holds its creation time and note. That map and the settings MaxBackups, AutoBackupONOFF
 * and AutoBackupPeriod are persisted in starter._kvs. _initialize must run first: it stores the
 * paths and the SQL handle, loads settings, drops entries whose file is gone and may create an
 * automatic backup.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class clssqlitebackup
    extends B4AClass.ImplB4AClass
        implements BA.SubDelegator
{

    /**
     * Static, so every instance shares it; it is filled from this class's methods on the first
     * initialization and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

	/**
	 * Creates the BA only once, then sets every field to its default through _class_globals, by
	 * reflection in shell mode or by raising the class_globals event otherwise.
	 */
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception
    {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.clssqlitebackup");

			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}

		}

        if (BA.isShellModeRuntimeCheck(ba)) {
			java.lang.reflect.Method m;
			m = this.getClass().getMethod("_class_globals" , clssqlitebackup.class);
			m.invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Metadata stored as the value for each backup name; Created holds ticks from DateTime.getNow, and
 * Note is free text or a size such as "- 1.5 Mb".
 */
public static class _typbkpinfo{
public boolean IsInitialized;
public long Created;
public String Note;
public void Initialize() {
IsInitialized = true;
Created = 0L;
Note = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * File extension that _withdbextension adds to every backup name, set to "dbbkp" in
 * _class_globals.
 */
public String _backupprefix = "";
public String _dbfolder = "";
public anywheresoftware.b4a.sql.SQL _sql = null;
public String _backupfolder = "";
public String _dbname = "";
public String _backupdirectory = "";
public anywheresoftware.b4a.objects.collections.Map _backupinfos = null;
public int _maxbackups = 0;
public boolean _autobackupenabled = false;
/**
 * One of the codes 1, 2 or 3 returned by the three getters below; any other value turns off the
 * age check in _createautobackup.
 */
public int _autobackupperiod = 0;
public boolean _showmessages = false;
public int _getauto_daily() throws Exception{
return 1;
}
public int _getauto_weekly() throws Exception{
return 2;
}
public int _getauto_monthly() throws Exception{
return 3;
}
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
/**
 * Returns whether the backup directory can be used; when it can't, no field is set and no settings
 * are loaded. An empty directory means starter._dirbackup, which is taken to exist. A missing
 * directory is created only if _afolderalwayscreate is true, and is otherwise just logged.
 */
public boolean  _initialize(anywheresoftware.b4a.BA _ba,String _adbfolder,anywheresoftware.b4a.sql.SQL _asql,String _abackupfolder,String _adbname,String _abackupdirectory,boolean _afolderalwayscreate,int _amaxbackups) throws Exception{
innerInitialize(_ba);
boolean _folderexists = false;
_folderexists = false;
if ((_abackupdirectory).equals("")) { 
_abackupdirectory = starter._dirbackup;
_folderexists = __c.True;
 }else {
if (__c.Not(__c.File.Exists(_abackupdirectory,""))) { 
if (_afolderalwayscreate==__c.False) { 
__c.LogImpl("617104913",_abackupdirectory+" não existe.",0);
 }else {
__c.File.MakeDir("",_abackupdirectory);
_folderexists = __c.True;
 }
 }else {
_folderexists = __c.True;
 }
 }
if (_folderexists==__c.True) { 
_dbfolder = _adbfolder;
_sql = _asql;
_backupfolder = _abackupfolder;
_dbname = _adbname;
_backupdirectory = _abackupdirectory;
// _loadsettings below replaces this with the stored MaxBackups value, or with 5 when none is
// stored.
_maxbackups = _amaxbackups;
// When no "BkpInfos" key is stored, the wrapper holds null and is not initialized, so
// _initbackupinfos on the next line starts an empty map.
_backupinfos = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) starter._kvs._getdefault("BkpInfos",__c.Null));
_loadsettings();
_initbackupinfos();
// Entries whose file was deleted outside this class are removed before the auto backup, so they
// don't count toward the limit or hide the last Auto_ backup.
_removemissingbackups();
if (_autobackupenabled==__c.True) { 
_createautobackup();
 }
 }
return _folderexists;
}
public String  _class_globals() throws Exception{
_backupprefix = "dbbkp";
_dbfolder = "";
_sql = new anywheresoftware.b4a.sql.SQL();
_backupfolder = "";
_dbname = "";
_backupdirectory = "";
_backupinfos = new anywheresoftware.b4a.objects.collections.Map();
_maxbackups = 0;
_autobackupenabled = false;
_autobackupperiod = 0;
_showmessages = true;
return "";
}
/**
 * Returns false when the name is already in the map or the copy fails. The source is
 * _backupfolder/_dbname, while _restoredatabase writes to _dbfolder/_dbname.
 */
public boolean  _createbackup(String _backupname,String _note) throws Exception{
String _oldestname = "";
_typbkpinfo _binfo = null;
_removemissingbackups();
if (_backupexists(_backupname)==__c.True) { 
if (_showmessages) __c.ToastMessageShow(BA.ObjectToCharSequence(_backupname+" já existe."),__c.False);
return __c.False;
 }
try {
__c.File.Copy(_backupfolder,_dbname,_backupdirectory,_withdbextension(_backupname));
_binfo = new _typbkpinfo();
_binfo.Initialize();
_binfo.Created = __c.DateTime.getNow();
_binfo.Note = _note;
// An empty note becomes the copied file's size; a 1536-byte file gives "- 1.5 Kb".
if ((_note).equals("")) { 
_note = "- "+_formatsize(__c.File.Size(_backupdirectory,_withdbextension(_backupname)));}
_binfo.Note = _note;
_initbackupinfos();
// limit reached: drop the oldest backups (first keys) before adding the new one
while (_backupinfos.getSize()>=_maxbackups) { 
_oldestname = BA.ObjectToString(_backupinfos.GetKeyAt((int) (0)));
_deletebackup(_oldestname);
// Removes the key even when _deletebackup returned false because the file was missing, so the loop
// still shrinks the map and ends.
_backupinfos.Remove((Object)(_oldestname));
 }
_backupinfos.Put((Object)(_backupname),(Object)(_binfo));
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
if (_showmessages) __c.ToastMessageShow(BA.ObjectToCharSequence("Falha no backup"+__c.CRLF+"Verifique se existe um cartão instalado e permissão para gravar!"),__c.True);
return __c.False;
 }
// The map is persisted only after a successful copy; the early returns leave the stored list
// unchanged.
_savebackupinfos();
return __c.True;
}
public boolean  _deletebackup(String _backupname) throws Exception{
_removemissingbackups();
// Returns false unless the name is both in the map and on disk. The map change is not persisted
// here; _createbackup saves after its pruning loop.
if (_backupinfos.ContainsKey((Object)(_backupname))==__c.False || __c.Not(__c.File.Exists(_backupdirectory,_withdbextension(_backupname)))) { 
return __c.False;
 }
__c.File.Delete(_backupdirectory,_withdbextension(_backupname));
_backupinfos.Remove((Object)(_backupname));
return __c.True;
}
/**
 * Divides by 1024 until the value is at most 1024 and moves to the next unit each time. 1536 gives
 * "1.5 Kb", 2048 gives "2 Kb" and 1024 stays "1024 bytes".
 */
public String  _formatsize(double _fsize) throws Exception{
String[] _tstr = null;
int _i = 0;
_tstr = new String[(int) (4)];
java.util.Arrays.fill(_tstr,"");
_tstr = new String[]{"bytes","Kb","Mb","Gb"};
_i = (int) (0);
while (_fsize>1024) {
_fsize = _fsize/(double)1024;
_i = (int) (_i+1);
 }
// Whole values print without decimals, and others print with exactly one decimal.
if (_fsize!=__c.Floor(_fsize)) { 
return __c.NumberFormat(_fsize,(int) (1),(int) (1))+" "+_tstr[_i];
 }else {
return BA.NumberToString(_fsize)+" "+_tstr[_i];
 }
}
public String  _initbackupinfos() throws Exception{
if (__c.Not(_backupinfos.IsInitialized())) { 
_backupinfos.Initialize();}
return "";
}
/**
 * Checks only the in-memory map, not the disk.
 */
public boolean  _backupexists(String _backupname) throws Exception{
if (_backupinfos.IsInitialized()==__c.True) { 
return _backupinfos.ContainsKey((Object)(_backupname));
 }else {
return __c.False;
 }
}
/**
 * The reload happens only after a miss, and the result is still false, so a caller must ask again
 * to see the reloaded list.
 */
public boolean  _backupexistsorreload(String _backupname) throws Exception{
if (_backupexists(_backupname)) { 
return __c.True;
 }else {
// unknown backup: reload the stored backup list
_backupinfos = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) starter._kvs._getdefault("BkpInfos",__c.Null));
_initbackupinfos();
return __c.False;
 }
}
public String  _withdbextension(String _bname) throws Exception{
// The check ignores case: "Auto_5" becomes "Auto_5.dbbkp", while "x.DBBKP" is returned unchanged.
return (__c.Not(_bname.toLowerCase().contains("."+_backupprefix)))?BA.ObjectToString(_bname)+"."+_backupprefix:_bname;
}
public String  _removemissingbackups() throws Exception{
int _i = 0;
String _name = "";
// the index only advances when nothing was removed at that position
while (_i < _backupinfos.getSize()) {
_name = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
if (__c.Not(__c.File.Exists(_backupdirectory,_withdbextension(_name)))) { 
_backupinfos.Remove((Object)(_name));
// Removing the key moves the next key into index _i, so the index must not advance here or that
// key would be skipped.
continue;
 }
_i = (int) (_i+1);
 }
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getbackupinfos() throws Exception{
return _backupinfos;
}
public boolean  _getautobackupenabled() throws Exception{
return _autobackupenabled;
}
public int  _getmaxbackups() throws Exception{
return _maxbackups;
}
public int  _getautobackupperiod() throws Exception{
return _autobackupperiod;
}
/**
 * Discards any unsaved in-memory changes and replaces them with the stored map, reconciled against
 * the disk.
 */
public String  _reloadbackupinfos() throws Exception{
_backupinfos = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) starter._kvs._getdefault("BkpInfos",__c.Null));
_initbackupinfos();
_removemissingbackups();
return "";
}
public String  _createautobackup() throws Exception{
String _name = "";
boolean _found = false;
boolean _einvalido = true;
String _freq = "";
int _i = 0;
long _ticks = 0L;
dateutils._period _in = null;
// nothing to do while automatic backups are off
if (_autobackupenabled==__c.False) return "";
// find the most recent automatic backup
for (_i = _backupinfos.getSize()-1; _i >= 0; _i--) {
_name = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
// Automatic backups are named "Auto_" followed by the creation ticks, as built in the
// _createbackup call below.
if (_name.startsWith("Auto_")) { 
_found = __c.True;
break;
 }
 }
// When no Auto_ backup exists, _einvalido keeps its initial true value, so the first automatic
// backup is made at once.
if (_found==__c.True) { 
// Skips the five characters of "Auto_" and parses the remaining ticks.
_ticks = (long) Double.parseDouble(_name.substring((int) (5)));
_in = dateutils._periodbetween(getActivityBA(),_ticks,__c.DateTime.getNow());
// Daily requires at least one whole day since the last one, weekly more than 6 days (7 or more)
// and monthly at least one whole month; any other code makes no backup.
switch (_autobackupperiod) {
case 1: {
_einvalido = _in.Days>0;
break; }
case 2: {
_einvalido = _in.Days>6;
_freq = _freq.replace("daily","weekly");
break; }
case 3: {
_einvalido = _in.Months>0;
_freq = _freq.replace("daily","monthly");
break; }
default: {
_einvalido = __c.False;
break; }
}
 }
if (_einvalido==__c.True) { 
// _freq is empty on every path, so _createbackup stores the file size as the note.
_createbackup("Auto_"+BA.NumberToString(__c.DateTime.getNow()),_freq);
 }
return "";
}
/**
 * Any missing setting gets a default (5 backups, auto backup off, weekly) and is written back, so
 * later reads find the key.
 */
public String  _loadsettings() throws Exception{
if (starter._kvs._containskey("MaxBackups")==__c.True) { 
_maxbackups = (int)(BA.ObjectToNumber(starter._kvs._get("MaxBackups")));
 }else {
_maxbackups = (int) (5);
starter._kvs._put("MaxBackups",(Object)(_maxbackups));
 }
if (starter._kvs._containskey("AutoBackupONOFF")==__c.True) { 
_autobackupenabled = BA.ObjectToBoolean(starter._kvs._get("AutoBackupONOFF"));
 }else {
_autobackupenabled = __c.False;
starter._kvs._put("AutoBackupONOFF",(Object)(_autobackupenabled));
 }
if (starter._kvs._containskey("AutoBackupPeriod")==__c.True) { 
_autobackupperiod = (int)(BA.ObjectToNumber(starter._kvs._get("AutoBackupPeriod")));
 }else {
_autobackupperiod = _getauto_weekly();
starter._kvs._put("AutoBackupPeriod",(Object)(_autobackupperiod));
 }
return "";
}
public String  _stripdbextension(String _bkpname) throws Exception{
if (_bkpname.toLowerCase().contains("."+_backupprefix)) { 
// Keeps the text before the first dot: "bk.dbbkp" gives "bk", and "a.b.dbbkp" gives "a".
_bkpname = __c.Regex.Split("\\.",_bkpname)[(int) (0)].trim();
 }
return _bkpname;
}
/**
 * Order: close the connection, copy the live database to BkpTemp.db, delete it, copy the backup
 * in, then reopen. Returns false if any step fails.
 */
public boolean  _restoredatabase(String _backupname) throws Exception{
if (__c.Not(__c.File.Exists(_backupdirectory,_withdbextension(_backupname)))) { 
if (_showmessages) __c.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+_backupname+" não encontrado."),__c.False);
return __c.False;
 }
// A leftover temp file from an earlier run is removed so the copy below starts clean.
if (__c.File.Exists(_backupdirectory,"BkpTemp.db")) { 
__c.File.Delete(_backupdirectory,"BkpTemp.db");
 }
// keep a temporary copy of the current database
try {
_sql.Close();
__c.File.Copy(_dbfolder,_dbname,_backupdirectory,"BkpTemp.db");
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
// The temp copy failed before anything was deleted, so only the connection closed above needs
// reopening.
try {
_sql.Initialize(_dbfolder,_dbname,__c.True);
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
__c.LogImpl("617956892","Reopen original db failed.",0);
 }
if (_showmessages) __c.ToastMessageShow(BA.ObjectToCharSequence("Falha na restauração."),__c.False);
return __c.False;
 }
try {
__c.File.Delete(_dbfolder,_dbname);
__c.File.Copy(_backupdirectory,_withdbextension(_backupname),_dbfolder,_dbname);
_sql.Initialize(_dbfolder,_dbname,__c.True);
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
// restore the temporary copy
__c.File.Copy(_backupdirectory,"BkpTemp.db",_dbfolder,_dbname);
// Reopens on the restored temporary copy, so the connection is usable again after a failed
// restore.
_sql.Initialize(_dbfolder,_dbname,__c.True);
return __c.False;
 }
return __c.True;
}
public String  _savebackupinfos() throws Exception{
starter._kvs._put("BkpInfos",_backupinfos.getObject());
return "";
}
/**
 * The three public setters that persist their value call this; _setshowmessages is not persisted.
 */
public String  _savesettings() throws Exception{
starter._kvs._put("MaxBackups",(Object)(_maxbackups));
starter._kvs._put("AutoBackupONOFF",(Object)(_autobackupenabled));
starter._kvs._put("AutoBackupPeriod",(Object)(_autobackupperiod));
return "";
}
public String  _setautobackupenabled(boolean _isenabled) throws Exception{
_autobackupenabled = _isenabled;
_savesettings();
return "";
}
public String  _setautobackupperiod(int _period) throws Exception{
_autobackupperiod = _period;
_savesettings();
return "";
}
public String  _setshowmessages(boolean _show) throws Exception{
_showmessages = _show;
return "";
}
public String  _setmaxbackups(int _max) throws Exception{
_maxbackups = _max;
_savesettings();
return "";
}
/**
 * Fills the list newest first by walking the keys from the last index. Each row shows the name,
 * then the date, time and note, and carries the name as its tag. The reload discards unsaved
 * in-memory changes.
 */
public String  _loadbackuplist(anywheresoftware.b4a.objects.ListViewWrapper _lvw) throws Exception{
int _i = 0;
String _name = "";
_typbkpinfo _info = null;
String _in = "";
_removemissingbackups();
_info = new _typbkpinfo();
_reloadbackupinfos();
_lvw.Clear();
if (_backupinfos.IsInitialized()==__c.True) { 
for (_i = _backupinfos.getSize()-1; _i >= 0; _i--) {
_name = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
// Depends on each stored value being a _typbkpinfo, as _createbackup puts it.
_info = (_typbkpinfo)(_backupinfos.Get((Object)(_name)));
_in = __c.DateTime.Date(_info.Created)+" "+__c.DateTime.Time(_info.Created)+" "+_info.Note;
_lvw.AddTwoLines2(BA.ObjectToCharSequence(_name),BA.ObjectToCharSequence(_in),(Object)(_name));
 }
 }
return "";
}
/**
 * Records the sender and reports every sub name as not found here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
