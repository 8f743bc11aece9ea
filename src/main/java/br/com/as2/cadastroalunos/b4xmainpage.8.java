package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public dbutils _dbutils = null;

/**
 * Resumable state machine for the quick backup. Each dialog saves a resume state (47, 48, 49) and
 * returns; Wait For later re-enters resume() with the dialog result in result[0].
 */
public static class ResumableSub_BackupRapido extends BA.ResumableSub {
public ResumableSub_BackupRapido(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
CSBuilder _cs = null;
int _result = 0;
clssqlitebackup _mbackup = null;
String _nomearqbak = "";
String _bkpdir = "";
int _maxbackups = 0;
CSBuilder _cs1 = null;

// State machine of the BackupRapido sub: every Wait For stores the next state and returns,
// and the dialog result comes back in result[0].
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_cs = new CSBuilder();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Deseja fazer o backup rápido?"),BA.ObjectToCharSequence("Backup Rápido"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 47;
return;

case 1:
this.state = 10;
// Any answer other than POSITIVE leads to the warning and then ends the sub, including Cancel and
// dismissing the dialog by tapping outside it.
if (_result!=DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// backup declined: warn the user about the risk
_cs.Initialize().Color(-5103070).Bold().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Cancelando o backup você está ciente de que NÃO SERÁ POSSÍVEL RECUPERAR OS DADOS, caso ocorra algum problema.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Faça BACKUP")).Pop().Append(BA.ObjectToCharSequence(" dos dados periodicamente e ")).Bold().Append(BA.ObjectToCharSequence("EXPORTE")).Pop().Append(BA.ObjectToCharSequence(" o arquivo para seu próprio E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Color(-5103070).Append(BA.ObjectToCharSequence("* Esta é a única forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("ATENÇÃO"),ba);
if (true) break;

case 4:
this.state = 9;
if (parent._funcoes._isstorageready(ba)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._starter._firebaseanalytics.SendEvent("Cancel_Backup",parent.__c.createMap(new Object[] {(Object)("device_id"),(Object)(parent._starter._deviceid)}));
if (true) break;

// Ends the sub after a refusal. The global date and time formats have not been changed yet, so
// nothing needs restoring.
case 9:
this.state = 10;
return;

case 10:
this.state = 17;
if (parent._dbutils._countrecords(ba,parent._starter._database,"aluno","")==0L) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_cs.Initialize().Color(-5103070).Bold().Append(BA.ObjectToCharSequence("ATENÇÃO!")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Não existem registros na tabela de alunos.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo de backup estará vazio!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja fazer o backup?")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Backup SEM dados"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 48;
return;

case 13:
this.state = 16;
if (_result!=DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The user refused an empty backup. This exits before the formats are changed.
return;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 18;
_mbackup = new clssqlitebackup();
_nomearqbak = "";
_bkpdir = "";
_maxbackups = (int) (0);
// These formats are global and are restored in state 46. The name becomes "cadaluno_" plus 8 date
// digits and 4 time digits.
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
_nomearqbak = "cadaluno_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow());
_bkpdir = parent._starter._backupconfig.backupDir;
_maxbackups = (int) (5);
if (true) break;

case 18:
this.state = 21;
if (parent.__c.Not(_mbackup.IsInitialized())) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_mbackup._initialize(ba,parent._starter._dbdir,parent._starter._database,parent._starter._dbdir,parent._starter._dbfilename,_bkpdir,parent.__c.True,_maxbackups);
if (true) break;

case 21:
this.state = 22;
_mbackup.setAutoBackupEnabled(parent.__c.False);
_mbackup.startBackup();
if (true) break;

case 22:
this.state = 46;
// The name only goes down to the minute, so a second backup in the same minute is rejected rather
// than overwriting the first.
if (_mbackup.fileExists(_nomearqbak)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
// Skips the close and reopen of the database and only restores the formats.
this.state = 46;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Arquivo de backup "+_nomearqbak+" já existe."),BA.ObjectToCharSequence(""),ba);
if (true) break;

case 26:
this.state = 27;
// the database is closed while the backup file is written
parent._starter._database.Close();
if (true) break;

case 27:
this.state = 42;
// From here on, exceptions go to state 41 instead of propagating. State 42 runs on both the
// success path and the failure path.
this.catchState = 41;
this.state = 29;
if (true) break;

case 29:
this.state = 30;
this.catchState = 41;
if (true) break;

case 30:
this.state = 39;
if (_mbackup.createBackup(_nomearqbak,"")) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// Stored as milliseconds since the epoch, written as a string.
parent._starter._preferencemanager.SetString("lastbackup",BA.NumberToString(DateTime.getNow()));
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Backup "+_nomearqbak+" CRIADO COM SUCESSO!\n\nDeseja exportar este backup?"),BA.ObjectToCharSequence("Exportar arquivo"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 49;
return;

case 33:
this.state = 38;
if (_result==DialogResponse.POSITIVE) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
// The exported file name is the backup name with ".dbbkp" appended.
parent._funcoes._exportbackupfile(ba,_nomearqbak+".dbbkp");
if (true) break;

case 37:
this.state = 38;
_cs = new CSBuilder();
(_cs1 = new CSBuilder()).Initialize().Color(-5103070).Append(BA.ObjectToCharSequence("ATENÇÃO")).PopAll();
_cs.Initialize().Append(BA.ObjectToCharSequence("O backup deve ser EXPORTADO e o arquivo armazenado em E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Color(-5103070).Append(BA.ObjectToCharSequence("* Esta é a única forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs1.getObject()),ba);
if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
if (true) break;

case 41:
this.state = 42;
// Exceptions from the later states propagate again.
this.catchState = 0;
parent.__c.LogImpl("61441862",parent.__c.LastException(ba).getMessage(),(int) (0));
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao efetuar o backup."+"\n"+"Contate o suporte!"),parent.__c.False);
if (true) break;

case 42:
this.state = 45;
this.catchState = 0;
// reopen the database if it was left closed
if (!parent._starter._database.IsInitialized()) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
// The last argument False opens the existing file without creating one.
parent._starter._database.Initialize(parent._starter._dbdir,parent._starter._dbfilename,parent.__c.False);
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = -1;
DateTime.setDateFormat(parent._funcoes._getdateformat(ba));
DateTime.setTimeFormat(parent._funcoes._gettimeformat(ba));
if (true) break;

// Resume targets: store the dialog result, then go to the state that checks it.
case 47:
this.state = 1;
this._result = (Integer) result[0];
if (true) break;

case 48:
this.state = 13;
this._result = (Integer) result[0];
if (true) break;

case 49:
this.state = 33;
this._result = (Integer) result[0];
if (true) break;

default:
if (true) break;
}
}
} catch (Exception e) {
// A catchState of 0 means no try block is active, so the exception is rethrown. Otherwise the
// state jumps to the handler and the exception is kept for LastException.
if (catchState == 0) {
throw e;
}
state = catchState;
ba.setLastException(e);
}
}
}
}
}
