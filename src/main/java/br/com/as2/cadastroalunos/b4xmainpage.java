package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public pagediario _pgdiario = null;
	public pagedicas _pgdicas = null;
	public pagetodo _pgtodo = null;
	public pageabertura _pgabertura = null;
	public pageassina3 _pgassina3 = null;
	public pageperfil _pgperfil = null;
	public int _backpresscount = 0;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public ConcreteViewWrapper _currentview = null;
	public AnimationPlusWrapper _animation = null;
	public ImageViewWrapper _ivinfo = null;
	public ButtonWrapper _btncadastro = null;
	public ButtonWrapper _btnlistagem = null;
	public ButtonWrapper _btntarefa = null;
	public ButtonWrapper _btnrelat = null;
	public ButtonWrapper _btndica = null;
	public PanelWrapper _pcontent = null;
	public PanelWrapper _pnl1 = null;
	public PanelWrapper _pnl2 = null;
	public PanelWrapper _pnl3 = null;
	public PanelWrapper _pnl4 = null;
	public PanelWrapper _pnl5 = null;
	public PanelWrapper _pnlaux = null;
	public LabelWrapper _lbdica1 = null;
	public LabelWrapper _lbdica2 = null;
	public LabelWrapper _lbdica3 = null;
	public LabelWrapper _lbcadastro = null;
	public wobblemenu _wobblemenu1 = null;
	public LabelWrapper _lbdir2a = null;
	public b4xdrawer _drawer = null;
	public customlistview _clvmenu = null;
	public adshelper _ads = null;
	public assnackbar _snackbar = null;
	public PanelWrapper _pnlbackground = null;
	public customlistview _clv1 = null;
	public LabelWrapper _lbsubscribe = null;
	public ascalendaradvanced _ascalendaradvanced1 = null;
	public LabelWrapper _xlbl_back2currentday = null;
	public LabelWrapper _lbinfocalendar = null;
	public ImageViewWrapper _ivdica = null;
	public LabelWrapper _lblistagem = null;
	public LabelWrapper _lbrelat = null;
	public LabelWrapper _lbtarefa = null;
	public bbcodeview _bbcodeview1 = null;
	public bctextengine _textengine = null;
	public PanelWrapper _pnlpageusar = null;
	public PanelWrapper _pbloco1 = null;
	public PanelWrapper _pbloco2 = null;
	public PanelWrapper _pbloco3 = null;
	public PanelWrapper _pnlsubscribe = null;
	public PanelWrapper _pcalendar = null;
	public ImageViewWrapper _ivstick1 = null;
	public PanelWrapper _pnlcontentsplash = null;
	public b4xdialog _dialog = null;
	public LabelWrapper _lbcarometro = null;
	public grid2 _grid = null;
	public PanelWrapper _pgallery = null;
	public List _galleryitems = null;
	public PanelWrapper _pbanner = null;
	public PanelWrapper _pcarometro = null;
	public dateutils _dateutils = null;
	public main_2 _main_2 = null;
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
	 * Sets up the runtime link once per instance. The sub table is static, so only the first
	 * instance scans the class by reflection and later instances reuse the cached table.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroalunos.b4xmainpage");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// Field defaults must run after the runtime link exists. In shell mode they are called by
		// reflection, otherwise through the event system.
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Each of these entry points starts its resumable sub, which runs until its first wait and
	 * then continues later.
	 */
	public void _abrir_politica() throws Exception {
		new ResumableSub_Abrir_Politica(this).resume(ba, null);
	}

	/**
	 * Without internet, the toast is shown on every device. Only a developer device continues to
	 * the purchase screen; any other device returns here.
	 */
	public String _comprarassinatura() throws Exception {
		if (!funcoes._isinternetavailable(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a compra da assinatura!"), true);
			// Without internet only a developer device may go on
			if (Common.Not(funcoes._check_device_developer(ba))) {
				return "";
			}
		}
		// The event carries no parameter map.
		starter._eventsender.SendEvent("Acesso_Assinatura", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		Common.StartActivity(ba, assinatura3.getObject());
		return "";
	}

	public void _abrircalendario() throws Exception {
		new ResumableSub_AbrirCalendario(this).resume(ba, null);
	}

	public void _abrircarometro() throws Exception {
		new ResumableSub_AbrirCarometro(this).resume(ba, null);
	}

	public void _abrirperfilusuario() throws Exception {
		new ResumableSub_AbrirPerfilUsuario(this).resume(ba, null);
	}

	/**
	 * Colors the action bar with a solid RGB(40, 80, 200) drawable with a corner radius of 0.
	 */
	public String _actionbar_cor() throws Exception {
		ColorDrawable bd = new ColorDrawable();
		bd.Initialize(Common.Colors.RGB(40, 80, 200), 0);
		_actionbar._setactionbarbackground(bd.getObject());
		return "";
	}

	/**
	 * Content height is the full screen height minus the action bar panel and the menu. For
	 * example, 1920 - (168 + 224) = 1528. The list base and its scroll view are both set to this
	 * height so they stay the same size.
	 */
	public String _resizecontent() throws Exception {
		double _altura_principal = 0;
		_altura_principal = Common.PerYToCurrent(100.0F, ba);
		_pcontent.setHeight((int) (_altura_principal - (_pnlab.getHeight() + _wobblemenu1._getmenuheight())));
		_clv1._getbase().setHeight(_pcontent.getHeight());
		_clv1._sv.setHeight(_pcontent.getHeight());
		return "";
	}

	public String _checkandupdatedatabase() throws Exception {
		starter._dbversion = dbutils._getdatabaseversion(ba, starter._sql);
		// Apply every migration step from the stored version up to version 11
		if (starter._dbversion != 11) {
			// The stored version maps to a case by position: 8 goes to case 0, 9 to 1 and 10 to 2.
			// Any other version matches no case and leaves the database untouched.
			switch (BA.switchObjectToInt(starter._dbversion, 8, 9, 10)) {
				case 0: {
					atualiza._updatedatabase(ba, starter._sql, 9);
					atualiza._updatedatabase(ba, starter._sql, 10);
					break; }
				case 1: {
					atualiza._updatedatabase(ba, starter._sql, 10);
					atualiza._updatedatabase(ba, starter._sql, 11);
					break; }
				case 2: {
					atualiza._updatedatabase(ba, starter._sql, 11);
					break; }
			}
		}
		return "";
	}

	/**
	 * The badge is updated only when the label exists and the count is above zero. A count of zero
	 * leaves the label as it was.
	 */
	public String _updatependingbadge() throws Exception {
		int pending = _countpendingitems();
		if (_lbdir2a.IsInitialized() && pending > 0) {
			_lbdir2a.setVisible(true);
			_lbdir2a.setText(BA.ObjectToCharSequence(Integer.valueOf(pending)));
		}
		return "";
	}

	public String _openplaystore() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.intent.action.VIEW", "market://details?id=br.com.as2.cadastroalunos");
		Common.StartActivity(ba, intent.getObject());
		return "";
	}

	/**
	 * The menu may not exist yet on the first appearance, hence the check. The back-press counter
	 * restarts from zero each time the page is shown.
	 */
	public String _b4xpage_appear() throws Exception {
		if (_wobblemenu1.IsInitialized()) {
			_wobblemenu1._selectitem(2, false);
		}
		_backpresscount = 0;
		return "";
	}

	/**
	 * Starts the close request and returns it as a wrapper so the caller can wait for its result.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
		request.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
	}

	public void _b4xpage_created(B4XViewWrapper root) throws Exception {
		new ResumableSub_B4XPage_Created(this, root).resume(ba, null);
	}

	public void _backuprapido() throws Exception {
		new ResumableSub_BackupRapido(this).resume(ba, null);
	}

	public String _bbcodeview1_linkclicked(String url) throws Exception {
		new Phone.PhoneIntents();
		Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(url));
		return "";
	}

	/**
	 * The transition is set right after the activity is started so it applies to that launch.
	 */
	public String _btncadastro_click() throws Exception {
		Common.StartActivity(ba, listagem.getObject());
		utils._setanimation(ba, utils._animation_right_left1, utils._animation_right_left);
		return "";
	}

	public void _btndica_click() throws Exception {
		new ResumableSub_btnDica_Click(this).resume(ba, null);
	}

	public String _btnlistagem_click() throws Exception {
		Common.StartActivity(ba, listaturmas.getObject());
		utils._setanimation(ba, utils._animation_right_left1, utils._animation_right_left);
		return "";
	}

	public String _btnrelat_click() throws Exception {
		Common.StartActivity(ba, relatorio.getObject());
		utils._setanimation(ba, utils._animation_right_left1, utils._animation_right_left);
		return "";
	}

	public String _btnsubscribe_click() throws Exception {
		_comprarassinatura();
		return "";
	}

	public void _btntarefa_click() throws Exception {
		new ResumableSub_btnTarefa_Click(this).resume(ba, null);
	}

	public void _carregarimagens() throws Exception {
		new ResumableSub_CarregarImagens(this).resume(ba, null);
	}

	public void _checkconsentandaddads() throws Exception {
		new ResumableSub_CheckConsentAndAddAds(this).resume(ba, null);
	}

	/**
	 * Sets both the fl_* and sb_* startup flags, then logs the path taken.
	 */
	public String _initstartupflags() throws Exception {
		starter._fl_v = true;
		starter._fl_level = 1;
		starter._sb_cp = true;
		starter._sb_level = 1;
		Common.LogImpl("63866632", "LB_A", 0);
		return "";
	}

	/**
	 * Sets only the fl_* flags and leaves sb_cp and sb_level as they were.
	 */
	public String _initstartupflagsalt() throws Exception {
		starter._fl_v = true;
		starter._fl_level = 1;
		Common.LogImpl("63735556", "LB", 0);
		return "";
	}
}
