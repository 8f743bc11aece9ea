/*
 * Starts with the process: the first creation builds the runtime context and runs Service_Create,
 * which opens four SQLite databases, sets up log capture, storage folders, analytics, the
 * key-value store and the billing client, and then restores purchases. The static fields hold
 * process-wide state shared with the activities and modules, such as database handles, billing
 * flags and the names of the ads and subscription marker files in internal storage. Billing work
 * runs in resumable subs: each resume call advances a switch on state and returns when it waits on
 * a billing event through WaitFor, then continues when that event delivers its result array. A
 * subscription is recorded locally by writing a marker file named after the device id, and that
 * file is deleted when the store reports no subscription or a purchase that is not in the
 * purchased state. Captured logcat text collects in _lbuffer and is extended with the stack trace
 * when an uncaught error reaches _application_error.
 */
package br.com.as2.cadastroalunos;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;
import com.stickerbook.StickerContentProvider;

public class starter extends Service {
public static boolean _atualiza_tela;
public static String _billing_key = "";
public static boolean _fl_v;
public static int _niv_dia;
public static boolean _sb_cp;
public static String _sku_id1 = "";
public static String _sku_id2 = "";
public static String _sku_id4 = "";
public static String _sku_id5 = "";
public static String _txt_sql = "";
/**
 * Main database handle, opened by _initializedatabase from _databasepath and _databasename.
 */
public static SQL _databasesql;
public static int _status;
/**
 * Recent logcat text. _logcat_logcatdata appends to it and trims it, and _application_error adds
 * the stack trace at the end.
 */
public static StringBuilderWrapper _lbuffer;
public static String _tb = "";
public static int _flag_count;
public static String _tb_sql = "";
public static String _sqlcmd = "";
public static keyvaluestore _kvs;
public static String _databasepath = "";
public static String _databasename = "";
public static SQL _sqlpackage;
public static preferenceactivity.PreferenceManager _pm;
public static RuntimePermissions _rp;
public static int _last_result;
public static int _numero_pendentes;
public static String _txt_pendentes = "";
/**
 * True when the approximate screen size is over 6.9, as measured in _service_create.
 */
public static boolean _is7;
public static CanvasWrapper.BitmapWrapper _bmp;
/**
 * Becomes true in _service_create once the databases have been opened and copied.
 */
public static boolean _servicesready;
public static FirebaseAnalyticsWrapper _fba;
/**
 * File name in the internal folder for the subscription marker, set to the device id in
 * _service_create.
 */
public static String _subsfile = "";
public static String _dirdefault = "";
public static String _dirshared = "";
public static String _dirbackup = "";
public static BillingClientWrapper _billing;
/**
 * 0 at start. Set to 1 when an ads purchase completes or a subscription is confirmed.
 */
public static int _adsstatus;
public static String _adsfile = "";
/**
 * Written as the first line of the marker file by _write_asn. _confirmaassinatura sets it to 1.
 */
public static int _substate;
public static SQL _database_bkp;
public static fileprovider _fp;
public static String _tempfolder = "";
public static String _tempfile = "";
public static SQL _database;
public static String _dbpath = "";
public static String _dbdeletar = "";
public static String _dbname = "";
public static String _dbfile_default = "";
public static String _bkp_dbfolder = "";
public static String _bkp_dbname = "";
public static String _bkp_dbasset = "";
/**
 * Key passed to funcoes._applyxorkey to encode the timestamp in the marker file and to decode it
 * for developer logging.
 */
public static String _cipherkey = "";
public static List _listastart;
public static SQL _sqldb_default;
public static String _dbdefault_folder = "";
public static int _db_version;
/**
 * Category titles filled in _service_create. Their positions match the entries of _listaslot.
 */
public static List _lcategorias;
public static List _listaslot;
public static String _secondary_key = "";
public static B4XViewWrapper.XUI _xui;
public static Phone.LogCat _lc;
public static String _mode = "";
public static String _currentscreen = "";
public static int _currentid;
public static String _filtrotipo = "";
public static int _packagenumber;
public static String _tipo = "";
public static String _titulo = "";
public static boolean _showsplash = true;
public static int _indiceselecionado = -1;
public static int _test_mode;
public static int _test_access;
public static int _versaointerna;
/**
 * Set in onCreate. _service_start uses it to reach the instance's ServiceHelper from static code.
 */
static starter mostCurrent;
/**
 * Shared runtime context for the process. It is built only while null, so a later re-creation of
 * the service reuses the same context and its loaded subs.
 */
public static BA processBA;
private ServiceHelper _service;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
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
     * Returns the class object. Other code passes it, as main.getObject() and msgerro.getObject()
     * are passed here, to address this component in calls such as CallSubDelayed.
     */
    public static Class<?> getObject() {
        return starter.class;
    }

    /**
     * On the first creation in a process this builds processBA, initializes process globals
     * through main and loads the event-sub table. Every creation then wraps itself in a
     * ServiceHelper, raises service_create (handled by _service_create) and runs the oncreate
     * hook.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, so service creation aborts instead of continuing with unset globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                        .invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs. handleStart looks up service_start in that table.
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.starter", processBA, _service,
                    Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When StarterHelper reports nothing to run, the service was created without a start
        // request, and it stops itself after its create event.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }

    /**
     * Older start entry point. It forwards to onStartCommand with zero flags and id.
     */
    @Override
    public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // StarterHelper either runs handleStart at once (true result) or the start is queued in
        // the else branch until layouts are ready.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
            ;
        else {
            // The queued runnable raises service_create again before handleStart and then clears
            // the wait, so on this path the create sub runs ahead of the start sub.
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                BA.LogInfo("** Service (starter) Create **");
                processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: Android does not recreate the service after the process is killed
        // unless a new start request arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * Raises service_start only if such a sub is registered. An IntentWrapper is built for it only
     * when the sub declares a parameter.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
    public void onDestroy() {
        // Only logs. No destroy event is raised, so _service_destroy is not reached from here.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Returns null, so clients cannot bind to this service.
        return null;
    }
/**
 * Logs the time, the Android version and the device info, stops log capture, appends the stack
 * trace to _lbuffer and then opens msgerro. The boolean result goes back to the runtime's error
 * hook.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
Common.LogImpl("","Current time: "+Common.SmartStringFormatter("time",DateTime.getNow()),0);
Common.LogImpl("",funcoes._getandroidversionname(processBA),0);
// The device-info lookup is wrapped on its own, so a failure there logs "tb: ERROR" and the rest
// of the report still runs.
try {
Common.LogImpl("",""+BA.ObjectToString(funcoes._getdeviceinfo(processBA)),0);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("","tb: ERROR",0);
 };
// gives the log reader time to flush before it is stopped
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
Phone.LogCat.LogCatStop();
// Appended after log capture stops and before msgerro starts, so no later log lines follow the
// stack trace in the buffer.
_lbuffer.Append(_stacktrace);
Common.StartActivity(processBA,msgerro.getObject());
return true;
}
/**
 * On a successful result each purchase goes through two independent tests. A product matching
 * _sku_id1 goes to the ads handler. A product whose sku starts with "assin" goes to the
 * subscription handler, and the app then shows a toast and restarts. Each purchase also logs
 * "Unexpected product" from whichever test it fails.
 */
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
if (funcoes._check_device_developer(processBA)) 
{Common.LogImpl("","#-Sub starter.Sub billing_PurchasesUpdated, Result.IsSuccess="+BA.ObjectToString(_result.getIsSuccess()),0);};
if (_result.getIsSuccess()) { 
new BillingClientWrapper.PurchaseWrapper();
final int groupLen6 = _purchases.getSize();
for (int index6 = 0; index6 < groupLen6;index6++){
BillingClientWrapper.PurchaseWrapper _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) _purchases.Get(index6));
if (funcoes._check_device_developer(processBA)) 
{Common.LogImpl("",""+_p.getSku(),0);};
if (_p.getSku().equals(_sku_id1)) { 
_handleadspurchase(_p);
 }else {
Common.LogImpl("","Unexpected product...",0);
 };
if (_p.getSku().startsWith("assin")) { 
_handlesubspurchase(_p);
Common.ToastMessageShow(BA.ObjectToCharSequence("Assinatura efetuada com sucesso!\nO aplicativo ser\u00e1 REINICIADO para aplicar as altera\u00e7\u00f5es."),false);
// _handlesubspurchase returns at its first WaitFor, the acknowledgment, so the toast and the
// queued Restart_Activity do not wait for acknowledgment to finish.
Common.CallSubDelayed(processBA,main.getObject(),"Restart_Activity");
 }else {
Common.LogImpl("","#-x43, Unexpected product...",0);
 };
 }
 };
return "";
}
/**
 * Marks the subscription as active. It also sets the ads flags, so a subscription counts as an ads
 * purchase too, and it writes the marker file through _purchased_subsc(true).
 */
public static String  _confirmaassinatura() throws Exception{
if (funcoes._check_device_developer(processBA)) 
{Common.LogImpl("","ConfirmaAssinatura",-16711681);};
_sb_cp = true;
_substate = 1;
_fl_v = true;
_adsstatus = 1;
_purchased_subsc(true);
return "";
}
/**
 * Starts the consume state machine. This returns as soon as the first Consume call is waiting, not
 * after all purchases are consumed.
 */
public static void  _consumeadsproduct(List _purchases) throws Exception{
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Like _consumeadsproduct, but for the three subscription ids. It returns at the first consume
 * wait.
 */
public static void  _consumesubsproduct(List _purchases) throws Exception{
ResumableSub_ConsumeSubsProduct rsub = new ResumableSub_ConsumeSubsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Copies the asset into _folder only when no file of that name exists there. An existing copy is
 * left untouched, so data in it survives later runs.
 */
public static String  _copydbifneeded(String _filename,String _folder) throws Exception{
Common.LogImpl("","CopyDBIfNeeded: "+_filename,Common.Colors.Cyan);
Common.LogImpl("",BA.ObjectToString(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(),_filename)),Common.Colors.Red);
if (!File.Exists(_folder,_filename)) { 
File.Copy(File.getDirAssets(),_filename,_folder,_filename);
Common.LogImpl("",_filename+" copiado",Common.Colors.Blue);
 };
return "";
}
/**
 * Starts the ads-purchase state machine and returns when it first waits, or after it finishes if
 * it never has to wait.
 */
public static void  _handleadspurchase(BillingClientWrapper.PurchaseWrapper _purchase) throws Exception{
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_purchase);
rsub.resume(processBA, null);
}
/**
 * Starts the subscription-purchase state machine and returns when it first waits on
 * acknowledgment, or after it finishes.
 */
public static void  _handlesubspurchase(BillingClientWrapper.PurchaseWrapper _purchase) throws Exception{
ResumableSub_HandleSubsPurchase rsub = new ResumableSub_HandleSubsPurchase(null,_purchase);
rsub.resume(processBA, null);
}
/**
 * Opens _databasesql only if it is not open yet, so repeated calls are harmless. On failure a
 * toast and a log show the error, and the handle stays uninitialized.
 */
public static String  _initializedatabase() throws Exception{
if (!_databasesql.IsInitialized()) { 
try {
_databasesql.Initialize(_databasepath,_databasename,true);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao iniciar database:"+BA.ObjectToString(Common.LastException(processBA))),true);
Common.LogImpl("","InicializarDatabase:"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
 };
return "";
}
/**
 * The chunk is decoded as UTF-8 using only its first _length bytes, because the buffer may be
 * longer than the data read.
 */
public static String  _logcat_logcatdata(byte[] _buffer,int _length) throws Exception{
_lbuffer.Append(Common.BytesToString(_buffer,0,_length,"utf8"));
// keeps only the most recent part of the log
if (_lbuffer.getLength()>5000) { 
// Trims to the last 4000 characters. For example, at 5200 characters the first 1200 are removed,
// and at exactly 5000 nothing is removed.
_lbuffer.Remove(0,_lbuffer.getLength()-4000);};
return "";
}
/**
 * Assigns the starting value of every process-wide field. Several objects created here, such as
 * _lbuffer, _listastart and the lists, are initialized later in _service_create.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_status = 0;
_lbuffer = new StringBuilderWrapper();
_lc = new Phone.LogCat();
_tb = main.decodeString(new byte[] {},141109);
_databasesql = new SQL();
_txt_sql = "";
_tb_sql = "";
_sqlcmd = "";
_kvs = new keyvaluestore();
_databasepath = "";
_databasename = main.decodeString(new byte[] {},457790);
_sqlpackage = new SQL();
_pm = new preferenceactivity.PreferenceManager();
_flag_count = 0;
// -1 before any result has been stored.
_last_result = -1;
_numero_pendentes = 0;
_txt_pendentes = "";
_is7 = false;
_bmp = new CanvasWrapper.BitmapWrapper();
_servicesready = false;
_fba = new FirebaseAnalyticsWrapper();
_rp = new RuntimePermissions();
_dirdefault = "";
_dirshared = "";
_dirbackup = "";
_niv_dia = 0;
_billing = new BillingClientWrapper();
_sku_id1 = main.decodeString(new byte[] {},152269);
_billing_key = main.decodeString(new byte[] {},578042);
_fl_v = false;
_adsstatus = 0;
_adsfile = "";
_sku_id2 = main.decodeString(new byte[] {},868097);
_sku_id4 = main.decodeString(new byte[] {},26218);
_sku_id5 = main.decodeString(new byte[] {},940483);
_sb_cp = false;
_substate = 0;
_subsfile = "";
_fp = new fileprovider();
_tempfolder = "";
_tempfile = "";
_database = new SQL();
_dbpath = "";
_dbdeletar = main.decodeString(new byte[] {},676006);
_dbname = main.decodeString(new byte[] {},550260);
_database_bkp = new SQL();
_bkp_dbfolder = "";
_bkp_dbname = main.decodeString(new byte[] {},702302);
_bkp_dbasset = main.decodeString(new byte[] {},708941);
_cipherkey = main.decodeString(new byte[] {},706288);
_listastart = new List();
_atualiza_tela = false;
_sqldb_default = new SQL();
_dbdefault_folder = "";
_dbfile_default = main.decodeString(new byte[] {},10756);
// Fixed at 1 here.
_db_version = 1;
_lcategorias = new List();
_listaslot = new List();
_secondary_key = main.decodeString(new byte[] {},563208);
return "";
}
/**
 * With true, the marker is written only when it is missing, so an existing file keeps the
 * timestamp from its first write. With false, the marker is deleted if present.
 */
public static String  _purchased_subsc(boolean _value) throws Exception{
if (funcoes._check_device_developer(processBA)) 
{Common.LogImpl("","Purchased_Subs: "+BA.ObjectToString(_value),-5374161);};
if (_value) { 
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_subsfile)),0);
if (!File.Exists(File.getDirInternal(),_subsfile)) { 
_write_asn();
 };
 }else {
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_subsfile)),-7829368);
if (File.Exists(File.getDirInternal(),_subsfile)) { 
File.Delete(File.getDirInternal(),_subsfile);
 };
Common.LogImpl("","_dlass",0);
 };
return "";
}
/**
 * Starts the reset sequence, which consumes the current ads and subscription purchases. It returns
 * at the first billing wait.
 */
public static void  _resetads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
/**
 * Starts the restore sequence against the store's purchase lists. It returns at the connect wait.
 */
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
/**
 * The order matters here. _lbuffer is initialized before log capture starts, so incoming data has
 * a buffer. The billing client is initialized before _restorepurchases uses it. The databases are
 * opened before _servicesready is set and before topic subscription is queued.
 */
public static String  _service_create() throws Exception{
_fp._initialize(processBA);
_listastart.Initialize();
_lbuffer.Initialize();
// The "logcat" event prefix routes captured output to _logcat_logcatdata.
Phone.LogCat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
_dirdefault = _rp.GetSafeDirDefaultExternal("");
_dirshared = _rp.GetSafeDirDefaultExternal("shared");
_dirbackup = _rp.GetSafeDirDefaultExternal("backup");
_fba.Initialize();
_billing.Initialize(processBA,"billing");
// _restorepurchases returns at its first WaitFor, so _adsfile and _subsfile, assigned just below,
// are set before its later steps touch the marker files.
_restorepurchases();
_adsfile = funcoes._get_device_id(processBA)+"";
_subsfile = funcoes._get_device_id(processBA);
// On a developer device the marker file is read and its second line is decoded with _cipherkey,
// for logging only.
if (funcoes._check_device_developer(processBA)) { 
Common.LogImpl("",""+_adsfile,-16711936);
Common.LogImpl("",""+_subsfile,0);
if (File.Exists(File.getDirInternal(),_subsfile)) { 
String _content = File.ReadString(File.getDirInternal(),_subsfile);
Common.LogImpl("",_content,0);
Common.LogImpl("",funcoes._applyxorkey(processBA,_content,_cipherkey),-65281);
 };
 };
_xui = new B4XViewWrapper.XUI();
B4XViewWrapper.XUI.SetDataFolder("");
// Key-value data lives in cadaluno.dat in the XUI default folder, after the data folder is set on
// the line above.
_kvs._initialize(processBA,B4XViewWrapper.XUI.getDefaultFolder(),"cadaluno.dat");
// For example, a size of 7.0 gives true, and exactly 6.9 gives false.
if (Common.GetDeviceLayoutValues(processBA).getApproximateScreenSize()>6.9) { 
_is7 = true;
 }else {
_is7 = false;
 };
_opendatabase(true);
// Only _copybd is caught here. Errors from _copybdbkp and _copybddefault that get past their own
// internal handling propagate out of Service_Create.
try {
_copybd(true);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados"),false);
 };
_copybdbkp(true);
_copybddefault();
_servicesready = true;
// Queued rather than called, so topic subscription runs after Service_Create returns.
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
_lcategorias.Initialize();
_lcategorias.Clear();
_lcategorias.Add("Motiva\u00e7\u00e3o para Alunos");
_lcategorias.Add("Atendimento");
_lcategorias.Add("Marketing");
_lcategorias.Add("Volta \u00e0s Aulas");
_lcategorias.Add("Avisos");
_lcategorias.Add("Datas Comemorativas");
// Left blank, matching the blank slot entry below, so that positions stay in step with _listaslot.
_lcategorias.Add("");
_lcategorias.Add("Natal e Ano Novo");
// "size,count" of each pack's stickers in assets/<n>/ (sticker1 shows "count figurinhas, size"); pack 7 has none
_listaslot.Initialize();
_listaslot.Clear();
_listaslot.Add("1 KB,4");
_listaslot.Add("1 KB,4");
_listaslot.Add("1 KB,4");
_listaslot.Add("1 KB,4");
_listaslot.Add("1 KB,4");
_listaslot.Add("1 KB,4");
_listaslot.Add("");
_listaslot.Add("1 KB,4");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Leaves the automatic foreground mode the runtime may use when the service is started from the
 * background. It is called on every start.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * In local mode the database is copied through dbutils and its folder is stored in _databasepath.
 * Otherwise the shared setup runs. Either way _initializedatabase then opens _databasesql. If the
 * copy fails, _databasepath keeps its previous value, which starts as "".
 */
public static String  _opendatabase(boolean _islocal) throws Exception{
if (_islocal) { 
try {
_databasepath = dbutils._copydatabase(processBA,_databasename);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao acessar pasta do banco de dados"),true);
Common.LogImpl("","SetupDatabase: "+BA.ObjectToString(Common.LastException(processBA)),0);
 };
 }else {
dbutils._setupdatabaseshared(processBA);
 };
_initializedatabase();
return "";
}
/**
 * First removes the file named _dbdeletar from the internal folder. It then copies _dbname when
 * _copy is true and opens _database if it is not open. With _copy false, the previous _dbpath is
 * used.
 */
public static String  _copybd(boolean _copy) throws Exception{
if (File.Exists(File.getDirInternal(),_dbdeletar)) { 
File.Delete(File.getDirInternal(),_dbdeletar);
 };
if (_copy) { 
try {
_dbpath = dbutils._copydatabase(processBA,_dbname);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"),false);
 };
 };
if (!_database.IsInitialized()) { 
_database.Initialize(_dbpath,_dbname,true);
 };
return "";
}
/**
 * Deletes the file named _bkp_dbname from the internal folder. When _copy is true it then copies
 * the asset _bkp_dbasset and opens it from the returned folder. The deleted name and the opened
 * name are separate fields.
 */
public static String  _copybdbkp(boolean _copy) throws Exception{
if (File.Exists(File.getDirInternal(),_bkp_dbname)) { 
File.Delete(File.getDirInternal(),_bkp_dbname);
 };
if (_copy) { 
try {
_bkp_dbfolder = dbutils._copydatabase(processBA,_bkp_dbasset);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"),false);
 };
 };
if (!_database_bkp.IsInitialized()) { 
_database_bkp.Initialize(_bkp_dbfolder,_bkp_dbasset,true);
 };
return "";
}
/**
 * Copies the default database into the XUI default folder only if it is absent, then opens
 * _sqldb_default once.
 */
public static String  _copybddefault() throws Exception{
_dbdefault_folder = B4XViewWrapper.XUI.getDefaultFolder();
_copydbifneeded(_dbfile_default,_dbdefault_folder);
if (!_sqldb_default.IsInitialized()) { 
_sqldb_default.Initialize(_dbdefault_folder,_dbfile_default,true);
 };
return "";
}
/**
 * Writes the marker file in two lines. The first line is _substate. The second line is the current
 * date and time, shaped "dd/MM/yyyy HH:mm" and XOR-encoded with _cipherkey.
 */
public static String  _write_asn() throws Exception{
File.TextWriterWrapper _tm1 = new File.TextWriterWrapper();
// The false argument opens the file for overwrite rather than append, so each write replaces the
// whole marker.
_tm1.Initialize(File.OpenOutput(File.getDirInternal(),_subsfile,false).getObject());
_tm1.WriteLine(BA.NumberToString(_substate));
// DateTime formats are process-wide, so all later date and time formatting in the app uses these
// patterns.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
Common.LogImpl("",DateTime.Date(DateTime.getNow()),0);
Common.LogImpl("",dateutils._tickstostring(processBA,DateTime.getNow()),0);
Common.LogImpl("",Common.SmartStringFormatter("date",DateTime.getNow())+" "+Common.SmartStringFormatter("time",DateTime.getNow()),-65281);
String _encoded = funcoes._applyxorkey(processBA,Common.SmartStringFormatter("date",DateTime.getNow())+" "+Common.SmartStringFormatter("time",DateTime.getNow()),_cipherkey);
Common.LogImpl("",_encoded,0);
_tm1.WriteLine(_encoded);
_tm1.Close();
Common.LogImpl("","_svass",0);
return "";
}
/**
 * These handlers have empty bodies. The billing events are taken by the WaitFor calls in the
 * resumable subs below, which read the result arrays themselves.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{}

public static class MyContentProvider extends StickerContentProvider {}

/**
 * Connects to billing, and ends if that fails. Otherwise it queries in-app purchases and hands
 * _sku_id1 to the ads handler. It then queries subscriptions whatever the in-app result was. A
 * successful empty subscription list deletes the marker, and each purchase matching _sku_id2,
 * _sku_id4 or _sku_id5 goes to the subscription handler.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(starter parent) {
this.parent = parent;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;
BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group9;
int index9;
int groupLen9;
BA.IterableList group28;
int index28;
int groupLen28;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
Common.LogImpl("","",0);
Common.WaitFor("billing_connected", processBA, this, _billing.ConnectIfNeeded(processBA));
this.state = 94;
// break leaves the switch and reaches the return after it, so this suspends the sub just like the
// return used at the other waits.
break;

case 94:
this.state = 1;
// Element 0 of the billing_connected event arguments is the connect result.
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 1:
this.state = 6;
if (funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
Common.LogImpl("","RestorePurchases: "+BA.ObjectToString(_result.getIsSuccess()),-256);
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 93;
if (_result.getIsSuccess()) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _billing.QueryPurchases(processBA,"inapp"));
this.state = 95;
return;

case 95:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
// The query event carries the result and the purchase list as elements 0 and 1.
_purchases = (List) result[1];
Common.LogImpl("","P.Query(inapp) completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 10:
this.state = 29;
if (_result.getIsSuccess()) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
Common.LogImpl("",""+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 13:
this.state = 28;
_p = new BillingClientWrapper.PurchaseWrapper();
group9 = _purchases;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 96;
continue;

case 96:
this.state = 28;
// The loop runs as states: 96 tests the index and loads the next purchase, 15 to 27 handle it, and
// 97 increments the index and comes back here. After the last purchase it continues at 28.
if (index9 < groupLen9) {
this.state = 15;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group9.Get(index9));}
continue;

case 97:
this.state = 96;
index9++;
continue;

case 15:
this.state = 16;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
continue;

case 16:
this.state = 21;
if (funcoes._check_device_developer(processBA)) { 
this.state = 18;
}
continue;

case 18:
this.state = 21;
Common.LogImpl("",""+_p.getSku(),0);
continue;

case 21:
this.state = 22;
continue;

case 22:
this.state = 27;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 24;
}
continue;

case 24:
this.state = 27;
_handleadspurchase(_p);
continue;

case 27:
this.state = 97;
continue;

case 28:
this.state = 29;
continue;

case 29:
this.state = 30;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _billing.QueryPurchases(processBA,"subs"));
this.state = 98;
return;

case 98:
this.state = 30;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
continue;

case 30:
this.state = 35;
if (funcoes._check_device_developer(processBA)) { 
this.state = 32;
}
continue;

case 32:
this.state = 35;
Common.LogImpl("","billing.QueryPurchases (subs) completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = 92;
if (_result.getIsSuccess()) { 
this.state = 38;
}
continue;

case 38:
this.state = 39;
continue;

case 39:
this.state = 44;
if (funcoes._check_device_developer(processBA)) { 
this.state = 41;
}
continue;

case 41:
this.state = 44;
Common.LogImpl("","sb Purchases.Size: "+BA.NumberToString(_purchases.getSize()),0);
continue;

case 44:
this.state = 45;
continue;

case 45:
this.state = 52;
// Zero subscriptions from a successful query removes the local marker, so the file does not
// outlive the store's answer.
if (_purchases.getSize()==0) { 
this.state = 47;
}
continue;

case 47:
this.state = 48;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_subsfile)),-8388864);
continue;

case 48:
this.state = 51;
if (File.Exists(File.getDirInternal(),_subsfile)) { 
this.state = 50;
}
continue;

case 50:
this.state = 51;
Common.LogImpl("","",0);
File.Delete(File.getDirInternal(),_subsfile);
continue;

case 51:
this.state = 52;
Common.LogImpl("",""+BA.ObjectToString(File.Exists(File.getDirInternal(),_subsfile)),-65281);
continue;

case 52:
this.state = 57;
if (funcoes._check_device_developer(processBA)) { 
this.state = 54;
}
continue;

case 54:
this.state = 57;
Common.LogImpl("","Purchases: "+BA.ObjectToString(_purchases),0);
continue;

case 57:
this.state = 58;
continue;

case 58:
this.state = 91;
_p = new BillingClientWrapper.PurchaseWrapper();
group28 = _purchases;
index28 = 0;
groupLen28 = group28.getSize();
this.state = 99;
continue;

case 99:
this.state = 91;
if (index28 < groupLen28) {
this.state = 60;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group28.Get(index28));}
continue;

case 100:
this.state = 99;
index28++;
continue;

case 60:
this.state = 61;
continue;

case 61:
this.state = 66;
if (funcoes._check_device_developer(processBA)) { 
this.state = 63;
}
continue;

case 63:
this.state = 66;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
continue;

case 66:
this.state = 67;
continue;

case 67:
this.state = 72;
if (funcoes._check_device_developer(processBA)) { 
this.state = 69;
}
continue;

case 69:
this.state = 72;
Common.LogImpl("",""+_p.getSku(),0);
continue;

case 72:
this.state = 73;
continue;

case 73:
this.state = 78;
// The three subscription ids are tested separately. A purchase matching any of them is handed to
// _handlesubspurchase.
if (_p.getSku().equals(_sku_id2)) { 
this.state = 75;
}
continue;

case 75:
this.state = 78;
_handlesubspurchase(_p);
continue;

case 78:
this.state = 79;
continue;

case 79:
this.state = 84;
if (_p.getSku().equals(_sku_id4)) { 
this.state = 81;
}
continue;

case 81:
this.state = 84;
_handlesubspurchase(_p);
continue;

case 84:
this.state = 85;
continue;

case 85:
this.state = 90;
if (_p.getSku().equals(_sku_id5)) { 
this.state = 87;
}
continue;

case 87:
this.state = 90;
_handlesubspurchase(_p);
continue;

case 90:
this.state = 100;
continue;

case 91:
this.state = 92;
continue;

case 92:
this.state = 93;
continue;

case 93:
this.state = -1;
continue;

default:
continue;
            }
            return;
        }
    }
}
/**
 * Connects and ends if that fails. Otherwise it queries in-app purchases and consumes them, then
 * queries subscriptions and consumes those. The subscription query runs even when the in-app query
 * failed.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(starter parent) {
this.parent = parent;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
if (funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
Common.LogImpl("","ResetAds",0);
continue;

case 6:
this.state = 7;
Common.WaitFor("billing_connected", processBA, this, _billing.ConnectIfNeeded(processBA));
this.state = 19;
return;

case 19:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 7:
this.state = 18;
if (_result.getIsSuccess()) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _billing.QueryPurchases(processBA,"inapp"));
this.state = 20;
return;

case 20:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
continue;

case 10:
this.state = 13;
if (_result.getIsSuccess()) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
// The consume sub returns at its first wait, so the subscription query below can run while in-app
// consumption is still in progress.
_consumeadsproduct(_purchases);
continue;

case 13:
this.state = 14;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _billing.QueryPurchases(processBA,"subs"));
this.state = 21;
return;

case 21:
this.state = 14;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
continue;

case 14:
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 16;
}
continue;

case 16:
this.state = 17;
_consumesubsproduct(_purchases);
continue;

case 17:
this.state = 18;
continue;

case 18:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Logs the purchase details on developer devices. A purchase not in state 1 deletes the marker and
 * ends. An unverified purchase ends after a log. Otherwise the purchase is acknowledged if needed
 * and the subscription is confirmed.
 */
public static class ResumableSub_HandleSubsPurchase extends BA.ResumableSub {
public ResumableSub_HandleSubsPurchase(starter parent,BillingClientWrapper.PurchaseWrapper _purchase) {
this.parent = parent;
this._purchase = _purchase;
}
starter parent;
BillingClientWrapper.PurchaseWrapper _purchase;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
if (funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
Common.LogImpl("","HandleSubsPurchase: "+_purchase.getSku(),-16711936);
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
if (funcoes._check_device_developer(processBA)) { 
this.state = 9;
}
continue;

case 9:
this.state = 12;
Common.LogImpl("","PurchaseState: "+BA.NumberToString(_purchase.getPurchaseState()),0);
continue;

case 12:
this.state = 13;
continue;

case 13:
this.state = 18;
if (funcoes._check_device_developer(processBA)) { 
this.state = 15;
}
continue;

case 15:
this.state = 18;
// Logs the numeric purchase-state codes (1, 2 and 0) that the tests below compare against.
Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 24;
if (funcoes._check_device_developer(processBA)) { 
this.state = 21;
}
continue;

case 21:
this.state = 24;
Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
continue;

case 24:
this.state = 25;
continue;

case 25:
this.state = 30;
if (funcoes._check_device_developer(processBA)) { 
this.state = 27;
}
continue;

case 27:
this.state = 30;
Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
continue;

case 30:
this.state = 31;
continue;

case 31:
this.state = 36;
if (_purchase.getPurchaseState()==1) { 
this.state = 33;
}
continue;

case 33:
this.state = 36;
Common.LogImpl("","STATE_PURCHASED ",-256);
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 42;
if (_purchase.getPurchaseState()==2) { 
this.state = 39;
}
continue;

case 39:
this.state = 42;
Common.LogImpl("","STATE_PENDING",-256);
continue;

case 42:
this.state = 43;
continue;

case 43:
this.state = 48;
if (_purchase.getPurchaseState()==0) { 
this.state = 45;
}
continue;

case 45:
this.state = 48;
Common.LogImpl("","STATE_UNSPECIFIED",-256);
continue;

case 48:
this.state = 49;
continue;

case 49:
this.state = 54;
if (funcoes._check_device_developer(processBA)) { 
this.state = 51;
}
continue;

case 51:
this.state = 54;
Common.LogImpl("","OrderId: "+_purchase.getOrderId(),0);
continue;

case 54:
this.state = 55;
// Sets the date pattern before the purchase time is formatted below. As in _write_asn, this
// changes the format for the whole process.
DateTime.setDateFormat("dd/MM/yyyy");
continue;

case 55:
this.state = 60;
if (funcoes._check_device_developer(processBA)) { 
this.state = 57;
}
continue;

case 57:
this.state = 60;
Common.LogImpl("","p.PurchaseTime = "+BA.NumberToString(_purchase.getPurchaseTime())+" --> "+Common.SmartStringFormatter("datetime",_purchase.getPurchaseTime()),0);
continue;

case 60:
this.state = 61;
continue;

case 61:
this.state = 66;
if (funcoes._check_device_developer(processBA)) { 
this.state = 63;
}
continue;

case 63:
this.state = 66;
Common.LogImpl("","p.IsAutoRenewing = "+BA.ObjectToString(_purchase.getIsAutoRenewing()),0);
continue;

case 66:
this.state = 67;
continue;

case 67:
this.state = 80;
if (_purchase.getPurchaseState()!=1) { 
this.state = 69;
}
continue;

case 69:
this.state = 70;
continue;

case 70:
this.state = 75;
if (funcoes._check_device_developer(processBA)) { 
this.state = 72;
}
continue;

case 72:
this.state = 75;
Common.LogImpl("","<> p.STATE_PURCHASED",-65281);
continue;

case 75:
this.state = 76;
continue;

case 76:
this.state = 79;
if (File.Exists(File.getDirInternal(),_subsfile)) { 
this.state = 78;
}
continue;

case 78:
this.state = 79;
File.Delete(File.getDirInternal(),_subsfile);
continue;

case 79:
this.state = 80;
// Returning without a pending WaitFor ends the sub here, so state 80 is never reached on this
// path.
return;

case 80:
this.state = 83;
// Checks the purchase signature against _billing_key.
if (!_billing.VerifyPurchase(_purchase,_billing_key)) { 
this.state = 82;
}
continue;

case 82:
this.state = 83;
Common.LogImpl("","Invalid purchase!",0);
// The sub ends here for an invalid purchase, so the subscription is not confirmed.
return;

case 83:
this.state = 88;
if (funcoes._check_device_developer(processBA)) { 
this.state = 85;
}
continue;

case 85:
this.state = 88;
Common.LogImpl("","p.IsAcknowledged: "+BA.ObjectToString(_purchase.getIsAcknowledged()),0);
continue;

case 88:
this.state = 89;
continue;

case 89:
this.state = 98;
if (!_purchase.getIsAcknowledged()) { 
this.state = 91;
}
continue;

case 91:
this.state = 92;
// Only unacknowledged purchases wait here. An acknowledged one goes straight to state 98.
Common.WaitFor("billing_acknowledgecompleted", processBA, this, _billing.AcknowledgePurchase(processBA,_purchase.getPurchaseToken(),""));
this.state = 99;
return;

case 99:
this.state = 92;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 92:
this.state = 97;
if (funcoes._check_device_developer(processBA)) { 
this.state = 94;
}
continue;

case 94:
this.state = 97;
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 97:
this.state = 98;
continue;

case 98:
this.state = -1;
// Runs after acknowledgment whatever its result, and also for purchases that were already
// acknowledged.
_confirmaassinatura();
continue;

default:
continue;
            }
        }
    }
}
/**
 * Follows the same path as the subscription handler, but with the ads marker _adsfile. A purchase
 * that passes verification, and acknowledgment if needed, sets _fl_v and _adsstatus to 1 and calls
 * ConfirmaCompra on main. This path does not write the ads marker.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(starter parent,BillingClientWrapper.PurchaseWrapper _purchase) {
this.parent = parent;
this._purchase = _purchase;
}
starter parent;
BillingClientWrapper.PurchaseWrapper _purchase;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("","",0);
Common.LogImpl("","PurState: "+BA.NumberToString(_purchase.getPurchaseState()),0);
Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
continue;

case 1:
this.state = 6;
if (_purchase.getPurchaseState()==1) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
Common.LogImpl("","STATE_PURCHASED ",0);
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
if (_purchase.getPurchaseState()==2) { 
this.state = 9;
}
continue;

case 9:
this.state = 12;
Common.LogImpl("","STATE_PENDING",0);
continue;

case 12:
this.state = 13;
continue;

case 13:
this.state = 18;
if (_purchase.getPurchaseState()==0) { 
this.state = 15;
}
continue;

case 15:
this.state = 18;
Common.LogImpl("","STATE_UNSPECIFIED",0);
continue;

case 18:
this.state = 19;
Common.LogImpl("","OrderId: "+_purchase.getOrderId(),0);
continue;

case 19:
this.state = 26;
if (_purchase.getPurchaseState()!=1) { 
this.state = 21;
}
continue;

case 21:
this.state = 22;
Common.LogImpl("","<> p.STATE_PURCHASED",0);
continue;

case 22:
this.state = 25;
if (File.Exists(File.getDirInternal(),_adsfile)) { 
this.state = 24;
}
continue;

case 24:
this.state = 25;
File.Delete(File.getDirInternal(),_adsfile);
continue;

case 25:
this.state = 26;
// Returning with no pending wait ends the sub for a purchase that is not in state 1.
return;

case 26:
this.state = 29;
if (!_billing.VerifyPurchase(_purchase,_billing_key)) { 
this.state = 28;
}
continue;

case 28:
this.state = 29;
Common.LogImpl("","Invalid purchase",0);
return;

case 29:
this.state = 32;
if (!_purchase.getIsAcknowledged()) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
Common.WaitFor("billing_acknowledgecompleted", processBA, this, _billing.AcknowledgePurchase(processBA,_purchase.getPurchaseToken(),""));
this.state = 33;
return;

case 33:
this.state = 32;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 32:
this.state = -1;
_fl_v = true;
_adsstatus = 1;
// CallSubNew calls main at once, unlike the CallSubDelayed queueing used elsewhere in this
// service.
Common.CallSubNew(processBA,main.getObject(),"ConfirmaCompra");
continue;

default:
continue;
            }
        }
    }
}
/**
 * Walks the purchases one at a time. Each purchase matching a subscription id is consumed, and the
 * sub waits for the result before the next item. Each successful consume deletes the subscription
 * marker if it exists.
 */
public static class ResumableSub_ConsumeSubsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeSubsProduct(starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group2;
int index2;
int groupLen2;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("",""+BA.ObjectToString(_purchases),0);
continue;

case 1:
this.state = 28;
_p = new BillingClientWrapper.PurchaseWrapper();
group2 = _purchases;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 29;
continue;

case 29:
this.state = 28;
if (index2 < groupLen2) {
this.state = 3;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group2.Get(index2));}
continue;

case 30:
this.state = 29;
index2++;
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 27;
// Any of the three subscription ids qualifies. Other purchases go straight to the next index
// through state 27.
if (_p.getSku().equals(_sku_id5) || _p.getSku().equals(_sku_id4) || _p.getSku().equals(_sku_id2)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
Common.WaitFor("billing_consumecompleted", processBA, this, _billing.Consume(processBA,_p.getPurchaseToken(),""));
this.state = 31;
return;

case 31:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("",BA.ObjectToString(_result.getIsSuccess()),-65536);
continue;

case 7:
this.state = 26;
if (_result.getIsSuccess()) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
continue;

case 10:
this.state = 15;
if (funcoes._check_device_developer(processBA)) { 
this.state = 12;
}
continue;

case 12:
this.state = 15;
Common.LogImpl("","consumed",0);
continue;

case 15:
this.state = 16;
Common.LogImpl("",""+BA.ObjectToString(File.Exists(File.getDirInternal(),_subsfile)),0);
continue;

case 16:
this.state = 25;
if (File.Exists(File.getDirInternal(),_subsfile)) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 24;
if (funcoes._check_device_developer(processBA)) { 
this.state = 21;
}
continue;

case 21:
this.state = 24;
Common.LogImpl("","delete subs",-65536);
continue;

case 24:
this.state = 25;
File.Delete(File.getDirInternal(),_subsfile);
continue;

case 25:
this.state = 26;
continue;

case 26:
this.state = 27;
continue;

case 27:
this.state = 30;
continue;

case 28:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Same sequence as the subscription consumer, but limited to _sku_id1. A successful consume
 * removes _adsfile.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group2;
int index2;
int groupLen2;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("","CAP: "+BA.ObjectToString(_purchases),0);
continue;

case 1:
this.state = 22;
_p = new BillingClientWrapper.PurchaseWrapper();
group2 = _purchases;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 23;
continue;

case 23:
this.state = 22;
if (index2 < groupLen2) {
this.state = 3;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group2.Get(index2));}
continue;

case 24:
this.state = 23;
index2++;
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 21;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
Common.WaitFor("billing_consumecompleted", processBA, this, _billing.Consume(processBA,_p.getPurchaseToken(),""));
this.state = 25;
return;

case 25:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
continue;

case 7:
this.state = 20;
if (_result.getIsSuccess()) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
continue;

case 10:
this.state = 15;
if (funcoes._check_device_developer(processBA)) { 
this.state = 12;
}
continue;

case 12:
this.state = 15;
Common.LogImpl("","consumed: "+_sku_id1,0);
continue;

case 15:
this.state = 16;
Common.LogImpl("",""+BA.ObjectToString(File.Exists(File.getDirInternal(),_adsfile)),0);
continue;

case 16:
this.state = 19;
if (File.Exists(File.getDirInternal(),_adsfile)) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
Common.LogImpl("","",-65281);
File.Delete(File.getDirInternal(),_adsfile);
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 21;
continue;

case 21:
this.state = 24;
continue;

case 22:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Record with the string fields data, evento and tipo. Initialize sets all three to "" and marks
 * the record initialized.
 */
public static class _feriado {
public boolean IsInitialized;
public String data;
public String evento;
public String tipo;

public void Initialize() {
IsInitialized = true;
data = "";
tipo = "";
evento = "";
}

@Override
public String toString() {
// BA.TypeToString builds the text from the record's fields.
return BA.TypeToString(this, false);
}
}
/**
 * Receiver that starts this service for each broadcast. A non-null broadcast intent is attached to
 * the start intent as the extra "b4a_internal_intent".
 */
public static class starter_BR extends BroadcastReceiver {
@Override
public void onReceive(Context context, Intent intent) {
BA.LogInfo("** Receiver (starter) OnReceive **");
Intent in = new Intent(context, starter.class);
if (intent != null) {
in.putExtra("b4a_internal_intent", intent);
}
ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
}
}
}
