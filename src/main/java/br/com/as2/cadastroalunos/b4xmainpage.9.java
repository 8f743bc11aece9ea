package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper pageRoot = null;
	public B4XViewWrapper.XUI xui = null;
	public pagediario diaryPage = null;
	public pagedicas tipsPage = null;
	public pagetodo allPage = null;
	public pageabertura openingPage = null;
	public pageassina3 pageAssina = null;
	public pageperfil profilePage = null;
	public int badgeCount = 0;
	public AnimationPlusWrapper animation = null;
	public ImageViewWrapper _ivinfo = null;
	public b4xdrawer drawer = null;
	public PanelWrapper _pnlcontentsplash = null;
	public b4xdialog dialog = null;
	public starter starterModule = null;
	public funcoes funcoesModule = null;
	public statemanager stateManager = null;
	public b4xpages pages2 = null;
	/**
	 * This is a state machine. Each case sets the next state, state -1 ends it, and a Sleep leaves
	 * resume() and later re-enters at the stored state.
	 */
	public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
		public ResumableSub_B4XPage_Created(b4xmainpage parent,B4XViewWrapper Root) {
			this.parent = parent;
			this.Root = Root;
		}
		b4xmainpage parent;
		B4XViewWrapper Root;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						// The root must be stored before LoadLayout so that later steps, including
						// the splash layout, load into the same view.
						parent.pageRoot = Root;
						parent.pageRoot.LoadLayout("main1",ba);
						parent.__c.DateTime_2.setDateFormat("dd/MM/yyyy");
						parent.__c.DateTime_2.setTimeFormat("HH:mm");
						parent.__c.LogImpl("6786438",("Current time: "+parent.__c.SmartStringFormatter("datetime",(Object)(parent.__c.DateTime_2.getNow()))),0);
						// Register every page with the page manager
						parent.diaryPage._initialize(ba);
						parent.pages2.addPage(ba,"Page_Diario",(Object)(parent.diaryPage));
						parent.tipsPage._initialize(ba);
						parent.pages2.addPage(ba,"Page_Dicas",(Object)(parent.tipsPage));
						parent.allPage._initialize(ba);
						parent.pages2.addPage(ba,"Page_Todo",(Object)(parent.allPage));
						parent.openingPage._initialize(ba);
						parent.pages2.addPage(ba,"Page_Abertura",(Object)(parent.openingPage));
						parent.pageAssina._initialize(ba);
						parent.pages2.addPage(ba,"Page_Assina3",(Object)(parent.pageAssina));
						parent.profilePage._initialize(ba);
						parent.pages2.addPage(ba,"Page_Perfil",(Object)(parent.profilePage));
						parent.__c.LogImpl("6786460",parent.starterModule._removedadfile,0);
						parent._showstartpage();
						parent._checkstorage();
						if (true) break;
						
					case 1:
						state = 4;
						// Empty preferences send the user to the login page, but the flow then
						// still continues at state 4, so settings, ads and the page choice run
						// regardless.
						if (parent.starterModule._prefs.GetAll().getSize()==0) { 
							this.state = 3;
						}if (true) break;
						
					case 3:
						state = 4;
						parent._openloginpage();
						if (true) break;

					case 4:
						state = 5;
						parent._applysettings();
						parent.__c.LogImpl("6786475","cnt "+BA.ObjectToString(parent.funcoesModule._countitems(ba)),0);
						parent.__c.LogImpl("6786477","chk rmvad "+BA.ObjectToString(parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent.starterModule._removedadfile)),0);
						if (true) break;

					case 5:
						state = 10;
						// Whether this file exists decides between the ad-free and the ad-enabled
						// setup.
						if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent.starterModule._removedadfile)) { 
							this.state = 7;
						}else {
							this.state = 9;
						}if (true) break;

					case 7:
						state = 10;
						parent._applyadsremoved();
						if (true) break;

					case 9:
						state = 10;
						parent._applyadsenabled();
						if (true) break;

					case 10:
						state = 11;
						parent.__c.LogImpl("6786486","chk rmvas: "+BA.ObjectToString(parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent.starterModule._removedsignfile)),0);
						if (true) break;

					case 11:
						state = 16;
						// Whether this file exists decides between the legacy page and the main
						// page.
						if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent.starterModule._removedsignfile)) { 
							this.state = 13;
						}else {
							this.state = 15;
						}if (true) break;

					case 13:
						state = 16;
						parent._openlegacypage();
						if (true) break;

					case 15:
						state = 16;
						parent._openmainpage();
						if (true) break;

					case 16:
						state = 17;
						parent.funcoesModule._preparedata(ba);
						if (true) break;

					case 17:
						state = 26;
						if (parent.starterModule._showsplash) { 
							this.state = 19;
						}if (true) break;

					case 19:
						state = 20;
						// The splash layout is loaded on top of main1 in the same root, not in
						// place of it.
						parent.pageRoot.LoadLayout("splash1",ba);
						if (true) break;

					case 20:
						state = 25;
						// The splash panel is only refitted when the scale is greater than 1.
						if (parent.funcoesModule._getscale(ba)>1) { 
							this.state = 22;
						}if (true) break;

					case 22:
						state = 25;
						parent.funcoesModule._fitpanel(ba,parent._pnlcontentsplash);
						if (true) break;

					case 25:
						state = 26;
						// Splash animation, shown only once per start
						parent.animation.InitializeScaleCenter(ba,"AnimPlus",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(parent._ivinfo.getObject()));
						parent.animation.setDuration(700);
						parent.animation.SetInterpolator(5);
						parent.animation.Start((android.view.View)(parent._ivinfo.getObject()));
						// The flag is cleared before the Sleep, so if this sub runs again in the
						// same start it skips the splash even if the first run never resumed.
						parent.starterModule._showsplash = parent.__c.False;
						// Sleep returns control here and resumes at state 27. The 1000 ms wait
						// outlasts the 700 ms animation by 300 ms before the main screen is built.
						parent.__c.Sleep(ba,this,1000);
						this.state = 27;
						return;
					case 27:
						this.state = 26;
						if (true) break;

					case 26:
						state = -1;
						parent._criar_tela();
						// The value is stored as a string, not a boolean.
						parent.stateManager._savestate(ba,"AutoUpdate",BA.ObjectToString(parent.__c.False));
						if (true) break;

					default:
						break;
				}
			}
		}
	}
/**
 * The result tells the page manager whether to close: False keeps the page open, True lets it
 * close.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		b4xmainpage parent;
		public ResumableSub_B4XPage_CloseRequest(b4xmainpage parent) {
		this.parent = parent;
	}
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						if (true) {parent.__c.ReturnFromResumableSub(this,null); return;}
					case 0:
						state = 1;
						if (true) break;
						
					case 1:
						state = 4;
						if (parent.drawer.IsOpen()) { 
							this.state = 3;
						}if (true) break;
						
					case 3:
						state = 4;
						parent.drawer.setOpen(parent.__c.False);
						if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False); return;}

					case 4:
						state = 11;
						// IsInitialized is checked before getVisible because the dialog may never
						// have been initialized.
						if (parent.dialog.IsInitialized()) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						if (true) break;

					case 7:
						this.state = 10;
						if (parent.dialog.getVisible()) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						parent.dialog.Close(parent.xui.DialogResponse_Cancel);
						if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False); return;}

					case 10:
						this.state = 11;
						if (true) break;

					case 11:
						state = 12;
						// Count back presses: the first one only warns, the second closes
						parent.badgeCount = (int) (parent.badgeCount+1);
						if (true) break;

					case 12:
						state = 15;
						if (parent.badgeCount==1) { 
							this.state = 14;
						}if (true) break;

					case 14:
						state = 15;
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Pressione Voltar novamente para sair"),parent.__c.False);
						if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False); return;}

					case 15:
						state = -1;
						if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.True); return;}

					default:
						break;
				}
			}
		}
	}


}
