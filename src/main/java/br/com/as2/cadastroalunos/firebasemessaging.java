/*
 * Receives broadcast intents and passes each one to a Firebase messaging wrapper, which raises
 * fm_MessageArrived for incoming messages. On the first broadcast, onReceive sets up the static
 * processBA that every static sub here uses. The message handler is a resumable state machine that
 * reads "body", "title" and "image" from the message data. When there is an image it waits on
 * DownloadBitmap, which stores the bitmap in the static _downloadedbitmap, and then builds an
 * image notification from that field; otherwise it shows a text notification. _process_globals
 * must create _firebasemessage before _receiver_receive or the topic subs use it.
 */
package br.com.as2.cadastroalunos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class firebasemessaging extends BroadcastReceiver {

	// Downloads the image at _link into _downloadedbitmap and returns True on success.
	public static class ResumableSub_DownloadBitmap extends BA.ResumableSub {

		public ResumableSub_DownloadBitmap(br.com.as2.cadastroalunos.firebasemessaging parent,
			String _link) {
			this.parent = parent;
			this._link = _link;
		}
		/**
		 * Both callers shown pass null here, so the sub reaches module state only through static
		 * fields.
		 */
		br.com.as2.cadastroalunos.firebasemessaging parent;
		String _link;
		/**
		 * Stays false unless the download succeeds; it is the value handed back to the caller
		 * waiting on this sub.
		 */
		boolean _ret = false;
		httpjob _j = null;

		@Override
		public void resume(BA _ba, Object[] result) throws Exception{

			// Each case sets the next state and breaks to continue the loop, or returns to
			// suspend. A success runs 0, suspend, 5, 1, 3, 4; a failure skips 3.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;

					case 0:
						state = 1;
						_ret = false;
						_j = new httpjob();
						_j._initialize(firebasemessaging.processBA,"",firebasemessaging.getObject());
						_j._download(_link);
						// The sub waits for the "jobdone" event from _j. State 5 is set before
						// returning so that the next resume call, with the finished job in
						// result[0], continues from there.
						Common.WaitFor("jobdone", firebasemessaging.processBA, this, (Object)(_j));
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_j = (httpjob) result[0];
						;
						if (true) break;

					case 1:
						this.state = 4;
						// On failure the sub goes straight to state 4, so _ret stays false and
						// _downloadedbitmap keeps whatever it held before.
						if (_j._success) { 
							this.state = 3;
						};
						if (true) break;

					case 3:
						this.state = 4;
						// The bitmap goes into a static field, not the return value, so
						// _simple_notificationnb6img reads it later and each successful download
						// replaces the previous one.
						firebasemessaging._downloadedbitmap = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_j._getbitmap().getObject()));
						_ret = true;
						if (true) break;
					case 4:
						this.state = -1;
						;
						// The job is released on both the success and the failure path, before the
						// result reaches the waiting sub.
						_j._release();
						Common.ReturnFromResumableSub(this,_ret);
						return;						
					default:
						break;
				}
			}
		}
	}
	/**
	 * Created once per process on the first onReceive and reused afterwards; every static sub
	 * raises events and starts waits through it.
	 */
	public static BA processBA;
    private ReceiverHelper _receiver;
	/**
	 * Set at the start of every onReceive; static subs reach funcoes and _main through it, so
	 * these subs depend on a receive having happened first.
	 */
	static firebasemessaging mostCurrent;
    public Common __c = null;
    public ReceiverHelper receiverHelper = null;
    public dateutils dateUtils = null;
    public main _main = null;
    public starter starter = null;
    public historico historico = null;
    public funcoes funcoes = null;
    public listaprofessores listaProfessores = null;
    public listacursos listaCursos = null;
    public listaturmas listaTurmas = null;
    public actchooseimage actChooseImage = null;
    public assinatura3 assinatura3 = null;
    public atualiza atualiza = null;
    public backup backup = null;
    public calendario calendario = null;
    public camera1 camera1 = null;
    public cholidays holidays = null;
    public dbutils dbUtils = null;
    public display display = null;
    public editcad editCad = null;
    public editturma editTurma = null;
    public exportar exportar = null;
    public importar importar = null;
    public importarcontatos importarContatos = null;
    public listagem listagem = null;
    public msgerro msgErro = null;
    public opcoes opcoes = null;
    public receiverjobs receiverJobs = null;
    public relataniv relataNiv = null;
    public relatorio relatorio = null;
    public restaura restaura = null;
    public scalexy scaleXy = null;
    public statemanager stateManager = null;
    public sticker1 sticker1 = null;
    public sticker2 sticker2 = null;
    public themecolors themeColors = null;
    public transfere transfere = null;
    public utils utils = null;
    public b4xcollections b4xCollections = null;
    public b4xpages b4xPages = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;
public static FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
/**
 * Passed to receiver_receive and then cleared, so only the first broadcast of the process
 * initializes the Firebase wrapper.
 */
private static boolean firstTime = true;
public static B4XViewWrapper.B4XBitmapWrapper _downloadedbitmap = null;
public static void  _complete(boolean _success) throws Exception{
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		mostCurrent = this;
        // Setup runs only while processBA is null, which makes it a one-time step per process.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "br.com.as2.cadastroalunos.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main module's process-global setup by reflection; any failure is
                // rethrown unchecked and aborts this receive.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // Registers this class's subs so that events raised by name, such as
            // "receiver_receive", can find their handlers.
            processBA.loadHtSubs(this.getClass());
        }
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.firebasemessaging", processBA, _receiver, Common.Density);
        processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);

		// firstTime is read here before it is cleared below, so the first broadcast delivers true.
		processBA.raiseEvent(null, "receiver_receive", firstTime,
            iw);
        firstTime = false;
	}

public static void  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _messageobject) throws Exception{
// Runs synchronously until the first WaitFor, then returns while the download continues.
ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null,_messageobject);
rsub.resume(processBA, null);
}
// Shows a notification for an incoming message, with the downloaded image when the message carries one.
public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {

	public ResumableSub_fm_MessageArrived(br.com.as2.cadastroalunos.firebasemessaging parent,
		FirebaseNotificationsService.RemoteMessageWrapper _message) {
		this.parent = parent;
		this._message = _message;
	}
	br.com.as2.cadastroalunos.firebasemessaging parent;
	FirebaseNotificationsService.RemoteMessageWrapper _message;
	boolean _success = false;

	@Override
	public void resume(BA _ba, Object[] result) throws Exception{

		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
					Common.LogImpl("670844417","Message arrived",0);
					Common.LogImpl("670844418","Message data: " + Common.SmartStringFormatter("",_message.GetData().getObject()),0);
					if (true) break;

				case 1:
					this.state = 14;
					// A message produces a notification only when funcoes._isnull returns false
					// for its "body" value. Otherwise the sub jumps to state 14 and ends silently.
					if (!firebasemessaging.mostCurrent.funcoes._isnull(firebasemessaging.processBA,_message.GetData().Get((Object)("body")))) { 
						this.state = 3;
					};
					if (true) break;

				case 3:
					this.state = 4;
					;
					break;

				case 4:
					this.state = 13;
					// The image value must be longer than 2 characters to count. For example, "ab"
					// falls through to the text notification, while "a.png" starts a download.
					if (BA.ObjectToString(_message.GetData().Get((Object)("image"))).length()>2) { 
						this.state = 6;
					}
					else {
						this.state = 12;
					};
					if (true) break;

				case 6:
					this.state = 7;
					// _downloadbitmap has already started the job. Waiting on "complete" resumes
					// this sub at state 15 with DownloadBitmap's boolean result in result[0].
					Common.WaitFor("complete", firebasemessaging.processBA, this, (Object)(_downloadbitmap(BA.ObjectToString(_message.GetData().Get((Object)("image"))))));
					this.state = 15;
					return;
				case 15:
					this.state = 7;
					_success = (Boolean) result[0];
					;
					if (true) break;

				case 7:
					this.state = 10;
					// A failed download ends through states 10 and 13 with no notification at all;
					// there is no fallback to the text version.
					if (_success) { 
						this.state = 9;
					};
					if (true) break;

				case 9:
					this.state = 10;
					// Relies on _downloadedbitmap having just been filled by the successful
					// DownloadBitmap run.
					_simple_notificationnb6img(BA.ObjectToString(_message.GetData().Get((Object)("title"))),BA.ObjectToString(_message.GetData().Get((Object)("body"))));
					if (true) break;
				case 10:
					this.state = 13;
					;
					if (true) break;

				case 12:
					this.state = 13;
					_simple_notificationnb6txt(BA.ObjectToString(_message.GetData().Get((Object)("title"))),BA.ObjectToString(_message.GetData().Get((Object)("body"))));
					if (true) break;

				case 13:
					this.state = 14;
					;
					if (true) break;

				case 14:
					this.state = -1;
					;
					if (true) break;
				default:
					break;
			}
		}
	}
}

/**
 * By the time the first resume returns, the download has started and the sub is suspended. The
 * wrapper lets the caller wait on "complete", which ReturnFromResumableSub delivers with _ret.
 */
public static Common.ResumableSubWrapper  _downloadbitmap(String _link) throws Exception{
ResumableSub_DownloadBitmap rsub = new ResumableSub_DownloadBitmap(null,_link);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static String  _process_globals() throws Exception{
// Both fields get fresh wrappers; _firebasemessage is only initialized later, in
// _receiver_receive.
_firebasemessage = new FirebaseNotificationsService.FirebaseMessageWrapper();
_downloadedbitmap = new B4XViewWrapper.B4XBitmapWrapper();
return "";
}

public static String  _receiver_receive(boolean _firsttime,IntentWrapper _intent1) throws Exception{
if (_firsttime) { 
// The event prefix "fm" routes message events to _fm_messagearrived.
_firebasemessage.Initialize(processBA,"fm");};
_firebasemessage.HandleIntent((android.content.Intent)(_intent1.getObject()));
return "";
}

public static String  _simple_notificationnb6img(String _title,String _text) throws Exception{
CanvasWrapper.BitmapWrapper _icon = null;
CSBuilder _title1 = null;
CSBuilder _body = null;
nb6 _nb6 = null;

_icon = new CanvasWrapper.BitmapWrapper();
_title1 = new CSBuilder();
_body = new CSBuilder();
// Loads a 24-dip small icon from the assets folder for the notification.
_icon = Common.LoadBitmapResize(File.getDirAssets(),"smiley.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),false);
_title1.Initialize().Append(BA.ObjectToCharSequence(_title)).PopAll();
_body.Initialize().Append(BA.ObjectToCharSequence(_text)).PopAll();
_nb6 = new nb6();
_nb6._initialize(processBA,"default","Cadastro de Alunos","DEFAULT")._setautocancel(true)._setsmallicon(_icon);
_nb6._setsize("SMALL")._setpriority((int) (1));
// Passes a 256-dip copy of the downloaded bitmap, resized with its aspect ratio kept, along with
// the full-size bitmap and the styled title and body text.
_nb6._setlargeimage((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _downloadedbitmap.Resize(Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),true).getObject()),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _downloadedbitmap.getObject()),_title1.getObject(),_body.getObject());
// Uses id 2 while the text notification uses id 1, so an image notification and a text
// notification do not replace each other. A new notification of the same kind replaces the
// previous one.
_nb6._show(_title,"","fbPush",mostCurrent._main.getObject()).Notify((int) (2));
return "";
}

public static String  _simple_notificationnb6txt(String _title,String _text) throws Exception{
CanvasWrapper.BitmapWrapper _icon = null;
nb6 _nb6 = null;

_icon = new CanvasWrapper.BitmapWrapper();
_icon = Common.LoadBitmapResize(File.getDirAssets(),"smiley.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),false);
_nb6 = new nb6();
_nb6._initialize(processBA,"default","Cadastro de Alunos","DEFAULT")._setautocancel(true)._setsmallicon(_icon);
// Only the text notification gets this accent colour.
_nb6._setcolor(Colors.RGB((int) (50),(int) (85),(int) (200)));
_nb6._setsize("SMALL")._setpriority((int) (1));
_nb6._settext(_title,"",_text);
_nb6._show(_title,"","fbPush",mostCurrent._main.getObject()).Notify((int) (1));
return "";
}

public static String  _stt_result(String _result) throws Exception{
Common.LogImpl("670713345","STT: "+_result,0);
// Subscribes to the topic named exactly by the _result string.
_firebasemessage.SubscribeToTopic(_result);
return "";
}

public static String  _subscribetotopics() throws Exception{
_firebasemessage.SubscribeToTopic("general");
// Every call subscribes to "general"; "testes" is added only when funcoes._check_device_developer
// returns true.
if (mostCurrent.funcoes._check_device_developer(processBA)) { 
_firebasemessage.SubscribeToTopic("testes");};
return "";
}

public static String  _unsubscribefromtopic(String _topic) throws Exception{
Common.LogImpl("670778881","UTT: "+_topic,0);
_firebasemessage.UnsubscribeFromTopic(_topic);
return "";
}
}
