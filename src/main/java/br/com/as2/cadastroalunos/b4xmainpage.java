/*
 * Runs the app's home page under B4XPages. It registers the other pages, upgrades the SQLite
 * database, and reads marker files in the internal folder to decide the ad, consent and premium
 * flags. It then shows an optional splash and builds the action bar, the drawer menu, the home
 * blocks and the calendar. Most user actions are asynchronous nested ResumableSub classes: an
 * entry method creates one and calls resume once, and the framework calls resume again with each
 * Wait For or Sleep result. Shared state lives in static members of starter (database,
 * preferences, flags, selected photo), which the subs reach through this class's module fields.
 * Drawer items carry numeric values that _criar_menu assigns and ResumableSub_clvMenu_ItemClick
 * dispatches, so both lists must change together.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that callSub can route the page-created event straight to its method;
 * other event subs are found through the method table held in htSubs.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance of the class: the first innerInitialize fills it by reflection over
	 * this class, and later instances pass the already filled table to their own BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Root view of the page, stored when the page is created; the main1 layout and, when enabled,
	 * the splash1 layout load into it, and the drawer and the custom dialog are attached to it.
	 */
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public pagediario _pgdiario = null;
	public pagedicas _pgdicas = null;
	public pagetodo _pgtodo = null;
	public pageabertura _pgabertura = null;
	public pageassina3 _pgassina3 = null;
	public pageperfil _pgperfil = null;
	/**
	 * Back presses since the page last appeared. B4XPage_CloseRequest lets the page close only
	 * once this reaches 2 or more, and B4XPage_Appear sets it back to 0.
	 */
	public int _backpresscount = 0;
	/**
	 * Top bar panel. The action bar is initialized inside it, its height becomes the bar height,
	 * and _resizecontent subtracts that height from the free screen space.
	 */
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
	/**
	 * Content area between the top bar and the bottom menu; only _resizecontent changes its
	 * height.
	 */
	public PanelWrapper _pcontent = null;
	public PanelWrapper _pnl1 = null;
	public PanelWrapper _pnl2 = null;
	public PanelWrapper _pnl3 = null;
	public PanelWrapper _pnl4 = null;
	public PanelWrapper _pnl5 = null;
	public PanelWrapper _pnlaux = null;
	/**
	 * The tip labels; ResumableSub_btnDica_Click restores their normal colors when the first one
	 * is shown in its highlight color, and the second and third go to receiverjobs in _criar_tela.
	 */
	public LabelWrapper _lbdica1 = null;
	public LabelWrapper _lbdica2 = null;
	public LabelWrapper _lbdica3 = null;
	public LabelWrapper _lbcadastro = null;
	/**
	 * Bottom menu. _resizecontent subtracts its height from the screen, and B4XPage_Appear selects
	 * its item 2 whenever the menu is initialized.
	 */
	public wobblemenu _wobblemenu1 = null;
	/**
	 * Badge label for today's open tasks, filled by _updatependingbadge.
	 */
	public LabelWrapper _lbdir2a = null;
	/**
	 * Left drawer created in _criar_tela with a 280dip panel. Home_Click toggles it; the menu
	 * handler and the close request both close it before doing anything else.
	 */
	public b4xdrawer _drawer = null;
	/**
	 * Drawer list bound by the leftmenu layout. Each item's value is the numeric code that
	 * ResumableSub_clvMenu_ItemClick switches on.
	 */
	public customlistview _clvmenu = null;
	public adshelper _ads = null;
	public assnackbar _snackbar = null;
	public PanelWrapper _pnlbackground = null;
	/**
	 * Home list. _criar_tela adds one panel per block layout, with the layout name as the item
	 * value, and _resizecontent stretches it to the free height.
	 */
	public customlistview _clv1 = null;
	public LabelWrapper _lbsubscribe = null;
	/**
	 * Calendar view configured by _setup_calendar; the label below it receives a random suggestion
	 * from _update_calendar.
	 */
	public ascalendaradvanced _ascalendaradvanced1 = null;
	public LabelWrapper _xlbl_back2currentday = null;
	public LabelWrapper _lbinfocalendar = null;
	public ImageViewWrapper _ivdica = null;
	public LabelWrapper _lblistagem = null;
	public LabelWrapper _lbrelat = null;
	public LabelWrapper _lbtarefa = null;
	/**
	 * BBCode view and text engine for the help dialog; ResumableSub_InfoUsar initializes the
	 * engine on _pnlpageusar before setting the text.
	 */
	public bbcodeview _bbcodeview1 = null;
	public bctextengine _textengine = null;
	public PanelWrapper _pnlpageusar = null;
	public PanelWrapper _pbloco1 = null;
	public PanelWrapper _pbloco2 = null;
	public PanelWrapper _pbloco3 = null;
	public PanelWrapper _pnlsubscribe = null;
	public PanelWrapper _pcalendar = null;
	public ImageViewWrapper _ivstick1 = null;
	/**
	 * Splash content panel. B4XPage_Created scales its text for large user font scales, and
	 * _criar_tela removes it once it is initialized.
	 */
	public PanelWrapper _pnlcontentsplash = null;
	/**
	 * Custom dialog bound to _root in _criar_tela. The photo gallery opens in it, and the close
	 * request closes it while it is visible.
	 */
	public b4xdialog _dialog = null;
	public LabelWrapper _lbcarometro = null;
	/**
	 * Photo grid, re-created by ResumableSub_CarregarImagens each time the gallery loads.
	 */
	public grid2 _grid = null;
	/**
	 * Panel that hosts the photo grid; ResumableSub_CarregarImagens builds the grid on it.
	 */
	public PanelWrapper _pgallery = null;
	/**
	 * File names of the photos to show. The list is initialized in _criar_tela and then cleared
	 * and refilled by each gallery load.
	 */
	public List _galleryitems = null;
	public PanelWrapper _pbanner = null;
	public PanelWrapper _pcarometro = null;
	/**
	 * Class_Globals never assigns these module references. The nested subs use them only to reach
	 * static members, such as parent._starter._fl_v, which Java resolves by the declared type, so
	 * the null value does not matter.
	 */
	public dateutils _dateutils = null;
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
	 * Creates the BA only on the first call, so a second _initialize keeps the existing one. The
	 * method table is loaded once per class and cached in htSubs. Class_Globals then runs, by
	 * reflection in shell mode and through raiseEvent2 otherwise, replacing the view fields with
	 * fresh wrappers that no layout has bound yet.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroalunos.b4xmainpage");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Each one-line entry method of this kind starts a resumable sub. The resume with null runs it
	 * up to its first Wait For, Sleep or end; the caller continues from there, and the rest runs
	 * on later callbacks.
	 */
	public void _abrir_politica() throws Exception {
		new ResumableSub_Abrir_Politica(this).resume(ba, null);
	}

	/**
	 * Returns "" on every path, the value B4A subs use when they have no result. A missing
	 * connection gives a long toast first. When the check below lets the flow go on, the
	 * Acesso_Assinatura analytics event is sent and then the assinatura3 activity starts.
	 */
	public String _comprarassinatura() throws Exception {
		if (!funcoes._isnetworkconnected(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a compra da assinatura!"), true);
			// Without internet only a developer device may go on
			if (Common.Not(funcoes._check_device_developer(ba))) {
				return "";
			}
		}
		starter._fba.SendEvent("Acesso_Assinatura", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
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
	 * Replaces the action bar background with a solid drawable of RGB(40, 80, 200) and corner
	 * radius 0. _create_actionbar calls this last, after every action has been added.
	 */
	public String _actionbar_cor() throws Exception {
		ColorDrawable bd = new ColorDrawable();
		bd.Initialize(Common.Colors.RGB(40, 80, 200), 0);
		_actionbar._setbackground(bd.getObject());
		return "";
	}

	/**
	 * Gives the home content the height left between the top bar and the bottom menu. Example:
	 * with 100%y = 1920 px, _pnlab 168 px high and a menu height of 210 px, _pcontent becomes 1920
	 * - (168 + 210) = 1542 px.
	 */
	public String _resizecontent() throws Exception {
		double _altura_principal = 0;
		_altura_principal = Common.PerYToCurrent(100.0F, ba);
		_pcontent.setHeight((int) (_altura_principal - (_pnlab.getHeight() + _wobblemenu1._getmenuheight())));
		// The list's base panel and its inner scroll view _sv both take the new height, so the
		// scrollable area matches the visible area.
		_clv1._getbase().setHeight(_pcontent.getHeight());
		_clv1._sv.setHeight(_pcontent.getHeight());
		return "";
	}

	/**
	 * Reads the stored schema version into starter._db_version. When that version differs from 11,
	 * an automatic backup is taken before any upgrade step touches the tables.
	 */
	public String _checkandupdatedatabase() throws Exception {
		starter._db_version = dbutils._getdatabaseversion(ba, starter._database);
		// Apply every migration step from the stored version up to version 11
		if (starter._db_version != 11) {
			// a copy of the data is kept before the database is changed
			atualiza._backup_automatico(ba);
			// switchObjectToInt gives the position of the version within (8, 9, 10). Example:
			// version 9 gives position 1, so steps 10 and 11 run in that order. A version outside
			// 8 to 10, other than 11, gets the backup but none of these steps.
			switch (BA.switchObjectToInt(starter._db_version, 8, 9, 10)) {
				case 0: {
					atualiza._updatedatabase(ba, starter._database, 9);
					atualiza._updatedatabase(ba, starter._database, 10);
					atualiza._updatedatabase(ba, starter._database, 11);
					break; }
				case 1: {
					atualiza._updatedatabase(ba, starter._database, 10);
					atualiza._updatedatabase(ba, starter._database, 11);
					break; }
				case 2: {
					atualiza._updatedatabase(ba, starter._database, 11);
					break; }
			}
		}
		return "";
	}

	/**
	 * The badge shows today's pending tasks once the label exists; it is hidden at zero.
	 */
	public String _updatependingbadge() throws Exception {
		// The count comes from a fresh SQL query on each call, so tasks checked on the to-do page
		// show up when this page appears again.
		int pending = _countpendingitems();
		// A label wrapper from Class_Globals counts as initialized only once a layout binds it, so
		// a call made before the home layouts load changes nothing.
		if (_lbdir2a.IsInitialized()) {
			_lbdir2a.setVisible(pending > 0);
			// The label shows the plain number, e.g. "3" for three open tasks; at 0 it is hidden
			// but its text is still set to "0".
			_lbdir2a.setText(BA.ObjectToCharSequence(Integer.valueOf(pending)));
		}
		return "";
	}

	/**
	 * Opens this app's store page with a market: VIEW intent; ResumableSub_MostrarAvisoRank calls
	 * it when the user agrees to rate.
	 */
	public String _openplaystore() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.intent.action.VIEW", "market://details?id=br.com.as2.cadastroalunos");
		Common.StartActivity(ba, intent.getObject());
		return "";
	}

	/**
	 * Runs each time the page is shown. B4XPage_Created also calls it directly when no
	 * subscription marker file exists.
	 */
	public String _b4xpage_appear() throws Exception {
		if (_wobblemenu1.IsInitialized()) {
			_wobblemenu1._selectitem(2, false);
		}
		_updatependingbadge();
		// Restarts the two-press exit, so a single earlier press does not count toward closing.
		_backpresscount = 0;
		return "";
	}

	/**
	 * Returns the sub wrapped so that B4XPages can wait for its Boolean: False keeps the page and
	 * True lets it close. The sub contains no Wait For, so this resume call already reaches the
	 * returned value.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
		request.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
	}

	/**
	 * The framework calls this through callSub once the root view exists; the root goes to the
	 * resumable sub, which stores it in _root.
	 */
	public void _b4xpage_created(B4XViewWrapper root) throws Exception {
		new ResumableSub_B4XPage_Created(this, root).resume(ba, null);
	}

	public void _backuprapido() throws Exception {
		new ResumableSub_BackupRapido(this).resume(ba, null);
	}

	/**
	 * Links tapped in the help text open in the browser through a PhoneIntents view intent.
	 */
	public String _bbcodeview1_linkclicked(String url) throws Exception {
		new Phone.PhoneIntents();
		Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(url));
		return "";
	}

	/**
	 * The list buttons start their activities and then apply the same right-to-left transition.
	 * The override is called right after StartActivity so that it applies to that transition.
	 */
	public String _btncadastro_click() throws Exception {
		Common.StartActivity(ba, listagem.getObject());
		utils._overrideactivityanimation(ba, utils._animation_right_left1, utils._animation_right_left);
		return "";
	}

	public void _btndica_click() throws Exception {
		new ResumableSub_btnDica_Click(this).resume(ba, null);
	}

	public String _btnlistagem_click() throws Exception {
		Common.StartActivity(ba, listaturmas.getObject());
		utils._overrideactivityanimation(ba, utils._animation_right_left1, utils._animation_right_left);
		return "";
	}

	public String _btnrelat_click() throws Exception {
		Common.StartActivity(ba, relatorio.getObject());
		utils._overrideactivityanimation(ba, utils._animation_right_left1, utils._animation_right_left);
		return "";
	}

	/**
	 * Same purchase path as the drawer entry, including its network check.
	 */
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
	 * Used when the subscription marker file exists. It sets starter._fl_v and _sb_cp, sets
	 * _adsstatus to 1, and makes _substate 1, the value passed to funcoes._isequaltoone before
	 * premium-only screens open. B4XPage_Created calls this before _criar_tela, so the Premium
	 * action and the subscription block are left out.
	 */
	public String _initstartupflags() throws Exception {
		starter._fl_v = true;
		starter._adsstatus = 1;
		starter._sb_cp = true;
		starter._substate = 1;
		Common.LogImpl("63866632", "LB_A", 0);
		return "";
	}

	/**
	 * Used when the ad-removal marker file exists. Only starter._fl_v and _adsstatus are set here;
	 * _substate and _sb_cp keep whatever values they already had.
	 */
	public String _initstartupflagsalt() throws Exception {
		starter._fl_v = true;
		starter._adsstatus = 1;
		Common.LogImpl("63735556", "LB", 0);
		return "";
	}

	/**
	 * Must be called before any other member, because it builds the BA the subs need and runs
	 * Class_Globals.
	 */
	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	/**
	 * Builds the home screen once the splash is gone: action bar, drawer menu, the home blocks in
	 * clv1 and the calendar.
	 * The subscription block is added only while starter._sb_cp is false, like the Premium button.
	 */
	public String _criar_tela() throws Exception {
		// The splash panel is removed only when a layout has bound it; when the splash was skipped
		// there is nothing to remove.
		if (_pnlcontentsplash.IsInitialized()) {
			_pnlcontentsplash.RemoveView();
		}
		// The action bar must be initialized on _pnlab before _create_actionbar adds actions and
		// sets the title, and the bar height passed here is the panel's own height.
		_actionbar._initialize(ba, _pnlab, Common.True, Common.True, _pnlab.getHeight(), Common.False, this);
		_create_actionbar();
		// The leftmenu layout loads into the drawer's left panel before _criar_menu runs, because
		// _criar_menu reads _clvmenu._designerlabel to size the icons.
		_drawer._initialize(ba, this, "Drawer", _root, Common.DipToCurrent(280));
		_drawer._getleftpanel().LoadLayout("leftmenu", ba);
		_criar_menu();
		// _dialog must exist before the gallery opens. The close request checks IsInitialized and
		// skips the dialog until this point.
		_dialog._initialize(ba, _root);
		// The gallery list is created here; ResumableSub_CarregarImagens only clears and refills
		// it.
		_galleryitems.Initialize();
		// Each block panel is sized to the list width with a margin of 0, and the item value
		// repeats the layout name, e.g. "bloco1".
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_menu_panel(_clv1._getbase().getWidth(), "bloco1", 0).getObject()), "bloco1");
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_menu_panel(_clv1._getbase().getWidth(), "bloco2", 0).getObject()), "bloco2");
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_menu_panel(_clv1._getbase().getWidth(), "bloco3", 0).getObject()), "bloco3");
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_menu_panel(_clv1._getbase().getWidth(), "blococalendar", 0).getObject()), "blococalendar");
		_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_menu_panel(_clv1._getbase().getWidth(), "blococarometro", 0).getObject()), "blococarometro");
		// The subscription block follows the same rule as the Premium action in _create_actionbar:
		// it appears only while starter._sb_cp is false.
		if (starter._sb_cp == Common.False) {
			_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _create_menu_panel(_clv1._getbase().getWidth(), "blocoassina", 0).getObject()), "blocoassina");
		}
		_setup_calendar();
		// The second and third tip labels are handed to receiverjobs._verificatemaoffline once the
		// home blocks have loaded.
		receiverjobs._verificatemaoffline(_lbdica2, _lbdica3);
		// Runs again here because the badge label may not have been bound yet when B4XPage_Appear
		// ran during creation.
		_updatependingbadge();
		return "";
	}

	/**
	 * Shows the opening page (onboarding) until it has been gone through once: pageabertura sets
	 * "show_onboard2" when it closes.
	 */
	public String _showstartpage() throws Exception {
		// Example: on a fresh install the store has no "show_onboard2" key, so the default False
		// is returned, equals(False) holds, and Page_Abertura is shown.
		if (starter._kvs._getdefault("show_onboard2", Common.False).equals(Common.False)) {
			b4xpages._showpage(ba, "Page_Abertura");
		}
		return "";
	}

	/**
	 * Today's to-do items not yet checked.
	 */
	public int _countpendingitems() throws Exception {
		// A row counts when its data column equals today's date, as formatted by
		// funcoes._returndateformat_yyyy_mm_dd, and its chk text is not 'true'. Rows whose chk is
		// NULL are not counted, because a comparison with NULL is never true in SQL. The single
		// result arrives as a string and is parsed, e.g. "3" → 3.0 → 3.
		return (int) Double.parseDouble(starter._database.ExecQuerySingleResult2("SELECT COUNT(*) FROM todo WHERE data = ? AND chk <> 'true'", new String[] {funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow()))}));
	}

	/**
	 * Writes the ad-removal marker file that B4XPage_Created looks for at the next start.
	 */
	public String _purchased_noads(boolean _value) throws Exception {
		// Only true writes the file; false leaves any existing marker in place. B4XPage_Created
		// checks only that the file exists, not the "1" written into it.
		if (_value) {
			Common.File.WriteString(Common.File.getDirInternal(), starter._adsfile, "1");
		}
		return "";
	}

	/**
	 * The calendar's info label receives one random suggestion from funcoes each time this runs.
	 */
	public String _update_calendar() throws Exception {
		_lbinfocalendar.setText(BA.ObjectToCharSequence(funcoes._getrandomcalendarsuggestion(ba)));
		return "";
	}

	/**
	 * SENDTO with a mailto: address offers only mail apps. The subject joins "Sugestões - ", the
	 * app label and the version name.
	 */
	public String _email_sugestoes() throws Exception {
		IntentWrapper _in = new IntentWrapper();
		_in.Initialize("android.intent.action.SENDTO", "mailto:contato@empresa.example");
		_in.PutExtra("android.intent.extra.SUBJECT", "Sugest\u00f5es - " + B4AApplication.getLabelName() + " " + B4AApplication.getVersionName());
		Common.StartActivity(ba, _in.getObject());
		return "";
	}

	// "Sobre" in the drawer menu
	public String _mostrarsobre() throws Exception {
		// The message shows the app label, a line break, then "Versão" with the version name,
		// followed by the version code in parentheses.
		Common.MsgboxAsync(BA.ObjectToCharSequence(B4AApplication.getLabelName() + Common.CRLF + "Vers\u00e3o " + B4AApplication.getVersionName() + " (" + BA.NumberToString(B4AApplication.getVersionCode()) + ")"), BA.ObjectToCharSequence("Sobre"), ba);
		return "";
	}

	public String _home_click(clsactionbar _ab, ConcreteViewWrapper _v) throws Exception {
		// Toggles the drawer: an open drawer closes and a closed one opens.
		_drawer.setOpen(Common.Not(_drawer.IsOpen()));
		return "";
	}

	public String _premium_click(clsactionbar _ab, ConcreteViewWrapper _v) throws Exception {
		// Opens the premium benefits dialog with this headline as its first line.
		_infoassinatura("Aproveite todos os recursos do app com a VERS\u00c3O PREMIUM!");
		return "";
	}

	// the sticker block ("Figurinhas") on the home screen
	public String _pstickers_click() throws Exception {
		Common.StartActivity(ba, sticker1.getObject());
		return "";
	}

	// the carômetro block on the home screen
	public String _pcarometro_click() throws Exception {
		_abrircarometro();
		return "";
	}

	/**
	 * A photo of the gallery was tapped: its tag is the student id (the photo file's name).
	 */
	public String _grid2_itemclick(Object _tag) throws Exception {
		// The tag is the id text stored by ResumableSub_CarregarImagens; ObjectToNumber turns "37"
		// into 37. The gallery load resets this index to -1, and ResumableSub_AbrirCarometro opens
		// the display activity only for values above -1.
		starter._indiceselecionado = (int) BA.ObjectToNumber(_tag);
		return "";
	}

	public void _importar_dados() throws Exception {
		new ResumableSub_Importar_Dados(this).resume(ba, null);
	}

	public void _info_gesc() throws Exception {
		new ResumableSub_Info_GESC(this).resume(ba, null);
	}

	public void _infoassinatura(String _txt) throws Exception {
		new ResumableSub_InfoAssinatura(this, _txt).resume(ba, null);
	}

	public void _infousar() throws Exception {
		new ResumableSub_InfoUsar(this).resume(ba, null);
	}

	public void _mostraravisorank() throws Exception {
		new ResumableSub_MostrarAvisoRank(this).resume(ba, null);
	}

	public void _msgpro() throws Exception {
		new ResumableSub_MsgPro(this).resume(ba, null);
	}

	public void _wobblemenu1_tab2click() throws Exception {
		new ResumableSub_WobbleMenu1_Tab2Click(this).resume(ba, null);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored so that the called sub can read it. Only B4XPage_Created is matched
		// here; every other name gets SubNotFound.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			_b4xpage_created((B4XViewWrapper) args[0]);
			return null;
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Creates new wrappers for the views and helper objects. It runs from innerInitialize on every
	 * initialization, so bindings from an earlier layout load are dropped.
	 */
	public String _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pgdiario = new pagediario();
_pgdicas = new pagedicas();
_pgtodo = new pagetodo();
_pgabertura = new pageabertura();
_pgassina3 = new pageassina3();
_pgperfil = new pageperfil();
_backpresscount = (int) (0);
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new clsactionbar();
_currentview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_animation = new flm.b4a.animationplus.AnimationPlusWrapper();
_ivinfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btncadastro = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnlistagem = new anywheresoftware.b4a.objects.ButtonWrapper();
_btntarefa = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnrelat = new anywheresoftware.b4a.objects.ButtonWrapper();
_btndica = new anywheresoftware.b4a.objects.ButtonWrapper();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl5 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlaux = new anywheresoftware.b4a.objects.PanelWrapper();
_lbdica1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdica2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdica3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcadastro = new anywheresoftware.b4a.objects.LabelWrapper();
_wobblemenu1 = new wobblemenu();
_lbdir2a = new anywheresoftware.b4a.objects.LabelWrapper();
_drawer = new b4xdrawer();
_clvmenu = new b4a.example3.customlistview();
_xui = new B4XViewWrapper.XUI();
_ads = new adshelper();
_snackbar = new assnackbar();
_pnlbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_clv1 = new b4a.example3.customlistview();
_lbsubscribe = new anywheresoftware.b4a.objects.LabelWrapper();
_ascalendaradvanced1 = new ascalendaradvanced();
_xlbl_back2currentday = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfocalendar = new anywheresoftware.b4a.objects.LabelWrapper();
_ivdica = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbdica3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblistagem = new anywheresoftware.b4a.objects.LabelWrapper();
_lbrelat = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtarefa = new anywheresoftware.b4a.objects.LabelWrapper();
_bbcodeview1 = new bbcodeview();
_textengine = new bctextengine();
_pnlpageusar = new anywheresoftware.b4a.objects.PanelWrapper();
_pbloco1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pbloco2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pbloco3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsubscribe = new anywheresoftware.b4a.objects.PanelWrapper();
_pcalendar = new anywheresoftware.b4a.objects.PanelWrapper();
_ivstick1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlcontentsplash = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog = new b4xdialog();
_lbcarometro = new anywheresoftware.b4a.objects.LabelWrapper();
_grid = new grid2();
_pgallery = new anywheresoftware.b4a.objects.PanelWrapper();
_galleryitems = new anywheresoftware.b4a.objects.collections.List();
_pbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_pcarometro = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * A drawer tap passes the item's index and its numeric value, and the resumable sub dispatches on
 * the value.
 */
public void _clvmenu_itemclick(int _index,Object _value) throws Exception{
new ResumableSub_clvMenu_ItemClick(this,_index,_value).resume(ba, null);
}
/**
 * Marks the purchase: sets starter._fl_v and _adsstatus for this session and writes the ad-removal
 * marker, so the next start takes the _initstartupflagsalt branch.
 */
public String  _confirmacompra() throws Exception{
starter._fl_v = anywheresoftware.b4a.keywords.Common.True;
starter._adsstatus = (int) (1);
_purchased_noads(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the action bar content; it must run after _actionbar._initialize in _criar_tela.
 */
public String  _create_actionbar() throws Exception{
// The menu button's view is kept in _currentview. Taps raise Home_Click.
_currentview = _actionbar._addaction(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Moves the title right by the bar's height, leaving room for the menu icon at the left edge; with
// a 56dip bar the title starts at 56dip.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Controle de Alunos"));
_actionbar._titlelabel.setTextSize((float) (17));
// When starter._is7 is set, the size grows by 30 percent and is floored, e.g. a read-back size of
// 17 becomes Floor(22.1) = 22.
if (starter._is7) { 
_actionbar._titlelabel.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));
 };
// While starter._sb_cp is false, a 30dip Premium icon is added, and tapping it raises
// Premium_Click.
if (starter._sb_cp==anywheresoftware.b4a.keywords.Common.False) { 
_actionbar._addaction(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"professional-hexagon-custom48.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.True).getObject(),"Premium",(byte) (2),(short) (-1),"Premium_Click","",(int) (2));
 };
_actionbar_cor();
return "";
}
/**
 * Sets Portuguese day and month abbreviations and greys out past days. It applies style and
 * properties, then refreshes, lays out and redraws the view. The range starts and ends at the
 * current time, and the suggestion label is filled last.
 */
public String  _setup_calendar() throws Exception{
_ascalendaradvanced1._setweeknameshort(_ascalendaradvanced1._createascalendaradvanced_weeknameshort("Dom","Seg","Ter","Qua","Qui","Sex","Sáb"));
_ascalendaradvanced1._setmonthnameshort(_ascalendaradvanced1._createascalendaradvanced_monthnameshort("Jan","Fev","Mar","Abr","Mai","Jun","Jul","Ago","Set","Out","Nov","Dez"));
_ascalendaradvanced1._getdayproperties().PastDaysTextColor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_ascalendaradvanced1._applystyle();
_ascalendaradvanced1._applyproperties();
_ascalendaradvanced1._setdaterange(DateTime.getNow(),DateTime.getNow());
_ascalendaradvanced1._refresh();
_ascalendaradvanced1._updatelayout();
_ascalendaradvanced1._redraw();
_update_calendar();
return "";
}
/**
 * Loads a block layout twice: first in a full-screen panel, only to read its natural height, and
 * then at the requested width with that height.
 */
public PanelWrapper  _create_menu_panel(int _wdth,String _layout,int _margin) throws Exception{
B4XViewWrapper _p = null;
PanelWrapper _pnl = null;
int _height = 0;
// first load at full screen size to measure the layout's height
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
// The measuring panel spans 100%x by 100%y, so the layout's root panel keeps its designer size
// instead of being squeezed.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout(_layout,ba);
_pnl = new PanelWrapper();
// The first view of the loaded layout is taken as the layout's root panel, and its height is the
// measurement.
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.GetView((int) (0)).getObject());
_height = _pnl.getHeight();
// The measuring panel is emptied and replaced; only the height value carries over to the second
// load.
_p.RemoveAllViews();
_p = _xui.CreatePanel(ba,"");
// The _margin argument shifts the panel's left edge; every call in _criar_tela passes 0.
_p.SetLayoutAnimated((int) (0),_margin,(int) (0),_wdth,_height);
_p.LoadLayout(_layout,ba);
// Final height = measured height + two margins + 1%x. Example: 400 px measured, margin 0 and 100%x
// = 1080 px give 400 + 0 + 10.8 = 410.8, which the int cast truncates to 410.
_p.setHeight((int) (_height+_margin*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
}
/**
 * Wraps a drawer entry in the cell_menu layout at 75%x by 60dip and puts the styled text in its
 * first label. Inside the layout's root panel, view 0 is the label and view 1 the base of a
 * switch, shown when _switch is true. View 2 is a panel, shown when _extrensiva is true. Otherwise
 * both extras keep the visibility the layout gave them.
 */
public PanelWrapper  _create_cell(CSBuilder _first,boolean _switch,boolean _extrensiva) throws Exception{
B4XViewWrapper _p = null;
PanelWrapper _pnl = null;
LabelWrapper _first_lbl = null;
b4xswitchas _switchs = null;
PanelWrapper _vv = null;
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_p.LoadLayout("cell_menu",ba);
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.GetView((int) (0)).getObject());
_first_lbl = new LabelWrapper();
_first_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (0)).getObject());
_first_lbl.setText(BA.ObjectToCharSequence(_first.getObject()));
if (_switch) { 
_switchs = new b4xswitchas();
_switchs._baseview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl.GetView((int) (1)).getObject());
_switchs._baseview.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_extrensiva) { 
_vv = new PanelWrapper();
_vv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl.GetView((int) (2)).getObject());
_vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
}
/**
 * Fills the drawer list. Each entry is a Material Icons glyph, two tab characters and a caption,
 * and its value must match a case in ResumableSub_clvMenu_ItemClick.
 */
public String  _criar_menu() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
int _menualturas = 0;
boolean _licenca_valida = false;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// The icon size is the designer label's text size plus 5, e.g. 16 → 21, so the glyphs stand
// slightly larger than the captions.
_menualturas = (int) (_clvmenu._designerlabel.getTextSize())+5;
// Initialize resets the same builder for every entry, and PopAll closes all open styles before
// getObject reads the text.
_csb.Initialize().Bold().Append(BA.ObjectToCharSequence("GESC - Gestão Escolar para Windows")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),12);
// funcoes._isequaltoone with starter._substate picks the caption of the subscription entry. Both
// captions use value 201, which opens the assinatura3 activity.
_licenca_valida = funcoes._isequaltoone(ba,starter._substate);
if (_licenca_valida==anywheresoftware.b4a.keywords.Common.False) { 
_csb.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59544)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200))).Append(BA.ObjectToCharSequence("Versão PREMIUM")).PopAll();
// Within each entry, VerticalAlign with a negative dip offset moves the caption relative to the
// glyph; the offset is 4 or 5 dip, depending on the entry.
_clvmenu._addtextitem(_csb.getObject(),201);
 }else {
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59504)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Gerenciar Assinatura")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),201);
 };
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59389)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Perfil do Usuário")).PopAll();
// Value 330 leads to ResumableSub_AbrirPerfilUsuario and value 16 to ResumableSub_AbrirCalendario,
// both gated by the subscription state.
_clvmenu._addtextitem(_csb.getObject(),330);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59512)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Calendário Escolar")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),16);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59578)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The backup entry is the only cell built through _create_cell, with its extra panel shown and no
// switch; its value 18 leads to ResumableSub_BackupRapido.
_csb.Append(BA.ObjectToCharSequence("Backup Rápido")).PopAll();
 // the backup entry is a custom panel built from the current builder
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _create_cell(_csb,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),18);
// the backup, restore and import screens and the erasing of all data, which nothing else opens
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59492)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Backup")).PopAll();
// Values 22, 24, 26 and 28 open the backup activity, the restore activity, the import flow and the
// erase confirmation, in that order.
_clvmenu._addtextitem(_csb.getObject(),22);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59571)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Restaurar Backup")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),24);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57539)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Importar Dados (GESC)")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),26);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59506)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Apagar Todos os Dados")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),28);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59645)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Como Usar")).PopAll();
// Values 20, 14 and 302 lead to the help dialog, the Page_Abertura page and the about box; 304
// shows the permissions screen from funcoes.
_clvmenu._addtextitem(_csb.getObject(),20);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59535)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Informativo")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),14);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59534)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Sobre")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),302);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57564)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Permissões")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),304);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57688)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Fale Conosco")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),306);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59448)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Gostou do App? Avalie...")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),308);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59405)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Compartilhe este App")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),310);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58154)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Política de Privacidade")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),414);
_csb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0))).Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59481)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Nossos Apps na Play Store")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),420);
 // extra entries shown only on developer devices
if (funcoes._check_device_developer(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_clvmenu._addtextitem("Diário de Classe",1010);
_clvmenu._addtextitem("Transferência",2000);
_clvmenu._addtextitem("PREMIUM",700);
 };
return "";
}

/**
 * Starts a new student record. A free user without a connection sees a notice first and, unless
 * the device is a developer device, stops there. Each case sets the next state before doing its
 * work: break goes round the loop to that state, and return hands control back to the framework.
 */
public static class ResumableSub_WobbleMenu1_Tab2Click extends BA.ResumableSub {
public ResumableSub_WobbleMenu1_Tab2Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Example: offline with starter._fl_v false → state 3, the notice. Online, or with _fl_v true →
// state 8, which opens editcad.
this.state = 8;
// without connection, only the premium version may go on
if (!parent._funcoes._isnetworkconnected(ba) && !parent._starter._fl_v) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Na vers\u00e3o gratuita esta op\u00e7\u00e3o s\u00f3 funciona com conex\u00e3o internet ativa."+parent.__c.CRLF+parent.__c.CRLF+"O uso OFF-LINE s\u00f3 est\u00e1 dispon\u00edvel ap\u00f3s a assinatura da VERS\u00c3O PREMIUM."),BA.ObjectToCharSequence("Sem conex\u00e3o!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),ba,true);
// The button pressed arrives later as result[0], when the framework resumes the sub in state 9.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 9:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
// Returning from state 6 with no Wait For pending means nothing resumes the sub, so it ends
// without opening editcad.
if (Common.Not(parent._funcoes._check_device_developer(ba))) {
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
// starter._mode is set before StartActivity, so the value is in place by the time editcad starts.
parent._starter._mode = "Add";
Common.StartActivity(ba,editcad.getObject());
parent._utils._overrideactivityanimation(ba,parent._utils._animation_right_left1,parent._utils._animation_right_left);
break;

default:
break;
            }
        }
    }
}
/**
 * Asks whether to send suggestions. Only the Enviar button (positive) goes on to _email_sugestoes;
 * any other result ends the sub.
 */
public static class ResumableSub_MsgPro extends BA.ResumableSub {
public ResumableSub_MsgPro(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Besides the text, the message shows the version name, the version code and
// starter._versaointerna.
Common.Msgbox2Async(BA.ObjectToCharSequence("Envie um e-mail com sugest\u00f5es de melhorias e/ou novas funcionalidades para:\ncontato@empresa.example\n\nVers\u00e3o do App:  "+B4AApplication.getVersionName()+" ("+BA.NumberToString(B4AApplication.getVersionCode())+" - "+BA.NumberToString(parent._starter._versaointerna)+")"),BA.ObjectToCharSequence("Sugest\u00f5es"),"Enviar","","Cancelar",Common.LoadBitmap(File.getDirAssets(),"talk-48.png"),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._email_sugestoes();
break;

case 4:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Rating prompt with three outcomes stored under the preferences key "avisorank". Avaliar sets it
 * to false and opens the store. Depois sets it to true and stores the current time as "lastrank".
 * Não, obrigado sets it to false. Any other result changes nothing.
 */
public static class ResumableSub_MostrarAvisoRank extends BA.ResumableSub {
public ResumableSub_MostrarAvisoRank(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
// five FontAwesome stars below the text
CSBuilder builder = _cs.Initialize().Append(BA.ObjectToCharSequence("Gostando do aplicativo?")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo na Google Play?")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("\u00c9 r\u00e1pido e sua avalia\u00e7\u00e3o nos ajuda a melhorar ainda mais o nosso app.")).PopAll().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(240,210,15)).Size(30);
CharSequence sequence = BA.ObjectToCharSequence(builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445)))).PopAll().getObject());
Common.Msgbox2Async(sequence,BA.ObjectToCharSequence("Avaliar o "+B4AApplication.getLabelName()),"Avaliar","Depois","N\u00e3o, obrigado",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
break;

case 1:
this.state = 8;
// The buttons map as Avaliar → POSITIVE, Depois → CANCEL and Não, obrigado → NEGATIVE, following
// the positive, cancel, negative argument order of Msgbox2Async.
switch (BA.switchObjectToInt(_actionmsg,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
}
break;

case 3:
this.state = 8;
parent._starter._pm.SetBoolean("avisorank",false);
parent._openplaystore();
break;

case 5:
this.state = 8;
// The time is stored as the tick count in text form, next to the flag that asks for the prompt
// again.
parent._starter._pm.SetString("lastrank",BA.NumberToString(DateTime.getNow()));
parent._starter._pm.SetBoolean("avisorank",true);
break;

case 7:
this.state = 8;
parent._starter._pm.SetBoolean("avisorank",false);
break;

case 8:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Shows the full-screen help dialog and fills it with formatted BBCode text. The dialog closes
 * with its FECHAR button.
 */
public static class ResumableSub_InfoUsar extends BA.ResumableSub {
public ResumableSub_InfoUsar(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
InputDialog.CustomLayoutDialog _cd = null;
PanelWrapper _dialogpanel = null;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cd = new InputDialog.CustomLayoutDialog();
// ShowAsync comes before SetSize, and the layout can only be loaded once dialog_ready hands over
// the dialog's content panel.
_cd.ShowAsync("Como Usar o App","FECHAR","","",ba,(Bitmap) Common.Null,true);
_cd.SetSize(Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
Common.WaitFor("dialog_ready", ba, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_dialogpanel = (PanelWrapper) result[0];
_dialogpanel.LoadLayout("pageusar",ba);
// The text engine and the BBCode view are used right after the pageusar layout loads into the
// dialog panel, since that load supplies _pnlpageusar and _bbcodeview1.
parent._textengine._initialize(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),parent._pnlpageusar.getObject()));
// The BBCode view renders the [b], [TextSize], [Alignment] and [url] tags and the icon font tags;
// a tapped link raises _bbcodeview1_linkclicked.
parent._bbcodeview1._settext("[Alignment=Center][TextSize=20][b]Cadastro de Cursos[/b][/TextSize][/Alignment]\nOs cursos ministrados s\u00e3o prenchidos na Tabela de Cursos, acessada atrav\u00e9s do bot\u00e3o [FontAwesome=0xF013/] Op\u00e7\u00f5es, no rodap\u00e9 da tela principal.\n\n[Alignment=Center][TextSize=20][b]Cadastro de Professores[/b][/TextSize][/Alignment]\nOs professores respons\u00e1veis pelas turmas s\u00e3o prenchidos na Tabela de Professores, acessada atrav\u00e9s do bot\u00e3o [FontAwesome=0xF013/] Op\u00e7\u00f5es na tela principal.\n\n[Alignment=Center][TextSize=20][b]Montagem de Turmas[/b][/TextSize][/Alignment]\nPreenchendo a lista de cursos e professores, fa\u00e7a o cadastro das turmas clicando no bot\u00e3o \"Turmas/Chamada\".\nOs bot\u00f5es, no topo da listagem de turmas, s\u00e3o, respectivamente: \n[MaterialIcons=0xE8FD/] - ajuda com os passos para cadastrar as turmas\n[MaterialIcons=0xE3C9/] - alterar a turma cadastrada\n[MaterialIcons=0xE145/] - cadastrar nova turma\n\nAp\u00f3s o cadastro, caso deseje apagar a turma, fa\u00e7a a sele\u00e7\u00e3o da mesma, clique no bot\u00e3o [MaterialIcons=0xE3C9/] para editar/alterar e no bot\u00e3o [MaterialIcons=0xE872/] Excluir, que ser\u00e1 exibido na tela de cadastro da turma. A exclus\u00e3o da turma n\u00e3o ir\u00e1 apagar a informa\u00e7\u00e3o da matr\u00edcula feita no cadastro do aluno.\n\n[Alignment=Center][TextSize=20][b]Cadastro do Aluno[/b][/TextSize][/Alignment]\nAo iniciar o app ser\u00e1 oferecida a op\u00e7\u00e3o de importar os dados b\u00e1sicos (nome e telefone) dos contatos armazenados no aparelho. Caso cancele a importa\u00e7\u00e3o, ela poder\u00e1 ser acessada posteriormente atrav\u00e9s do bot\u00e3o Op\u00e7\u00f5es.\n\nO bot\u00e3o [MaterialIcons=0xE7EF/] Alunos, na tela principal, acessa a listagem de alunos cadastrados. No tipo direito da listagem clique no bot\u00e3o [MaterialIcons=0xE145/] para incluir um novo cadastro de aluno.\nPreencha os dados cadastrais do aluno e a documenta\u00e7\u00e3o. \nO endere\u00e7o pode ser consultado online preenchendo o n\u00famero do CEP e clicando no bot\u00e3o Buscar. \nCom exce\u00e7\u00e3o do nome, todos os demais campos s\u00e3o opcionais.\nClique no bot\u00e3o [MaterialIcons=0xE5CA/] no topo direito da tela para gravar os dados.\nPara acessar diretamente a tela de cadastro, clique no bot\u00e3o [MaterialIcons=0xE148/] no rodap\u00e9 da tela principal. \n\n[Alignment=Center][TextSize=20][b]Matriculando o Aluno[/b][/TextSize][/Alignment]\nA matr\u00edcula no curso/turma \u00e9 feita na aba Curso/Financeiro no cadastro do aluno.\nClique no respectivo bot\u00e3o para selecionar o Nome/N\u00famero da Turma. \nA lista com os nomes das turmas ser\u00e1 exibida para clicar e matricular o aluno. \nAo clicar no nome da turma, os dados da mesma ser\u00e3o inseridos no cadastro do aluno. \n\n[Alignment=Center][TextSize=20][b]Financeiro do Aluno[/b][/TextSize][/Alignment]\nAinda na aba Cursos/Financeiro, informe o valor total do curso, a quantidade de parcelas nas quais o valor ser\u00e1 dividido e a data da primeira parcela. \nClique em \"Gerar Parcelas\" e a app ir\u00e1 criar as parcelas para controle e recebimento.\n\n[Alignment=Center][TextSize=20][b]Chamada / Di\u00e1rio de Classe[/b][/TextSize][/Alignment]\nCom as turmas montadas e os alunos matriculados nos cursos, clique no bot\u00e3o \"Turmas/Chamada\" para fazer a marca\u00e7\u00e3o de frequ\u00eancia. \nSelecione o Nome da Turma para exibir os alunos, selecione a data e clique na caixa, ao lado do nome do aluno, para marcar a Presen\u00e7a ou deixe em branco para indicar Falta.\nOs bot\u00f5es P e F, ao lado da data, marcam todos os alunos com, respectivamente, Presen\u00e7a ou Falta.\nO bot\u00e3o \"Di\u00e1rio de Classe em PDF\" gera um di\u00e1rio do per\u00edodo (m\u00eas) selecionado com todos os alunos.\n\n[Alignment=Center][TextSize=20][b]Tarefas[/b][/TextSize][/Alignment]\nO Controle de Tarefas pode ser acessado ao clicar no bot\u00e3o [MaterialIcons=0xE834/] Tarefas, que tamb\u00e9m exibe a quantidade de tarefas do dia. \nEste controle permite criar uma lista de afazeres, para um melhor controle do neg\u00f3cio e maior produtividade.\n\n[Alignment=Center][TextSize=20][b]Dica do Dia[/b][/TextSize][/Alignment]\nVoc\u00ea pode consultar e compartilhar todo dia uma nova dica, pensamento ou conselho sobre Educa\u00e7\u00e3o, Gest\u00e3o, Pedagogia, etc., que servir\u00e1 de inspira\u00e7\u00e3o e orienta\u00e7\u00e3o para o seu dia de trabalho.\n\nPara um sistema mais completo e transfer\u00eancia de dados para computadores com Windows, confira o [b]GESC - ESCOLAS E CURSOS[/b]: [url]https://www.empresa.example/gesc[/url].\n\n");
// The sub waits until the dialog is closed; the button arrives in result[0].
Common.WaitFor("dialog_result", ba, this, null);
this.state = 2;
return;

case 2:
this.state = -1;
_index = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
	/**
	 * Import flow: shows a requirement notice until the user confirms it once, then opens the
	 * importar activity in every case.
	 */
	public static class ResumableSub_Importar_Dados extends BA.ResumableSub {
		b4xmainpage parent = null;
		public ResumableSub_Importar_Dados(b4xmainpage parent) {
			this.parent = parent;
		}
		CSBuilder _cs = null;
		int _result = 0;

        /**Resumable sub logic.*/
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// avisa uma única vez que o GESC é necessário e então abre a importação
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// "if (true) break;" is the generated form of a plain break: it leaves the switch, and the loop
// runs the state just set.
if (true) break;

case 1:
this.state = 8;
// Example: on first use "avisoftp" is false, so the notice appears (state 3); after one OK it is
// true and the flow goes straight to state 8.
if (starter._pm.GetBoolean("avisoftp") == false) {
  this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
 _cs.Initialize().Append(BA.ObjectToCharSequence("Para utilizar esta opção é obrigatória a instalação do GESC - nosso sistema de gerenciamento de escolas e cursos para Windows - disponível em:")).Append(BA.ObjectToCharSequence("\n")).Color(Colors.RGB(0,0,128)).Bold().Size((int) (20)).Append(BA.ObjectToCharSequence("softwareescolar.example/gesc")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Atenção!"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 9:
this.state = 4;
_result = (int) (result[0]);
if (true) break;

case 4:
this.state = 7;
// Only OK (POSITIVE) stores the flag. Closing the dialog another way shows the notice again next
// time, but the import still opens now.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
starter._pm.SetBoolean("avisoftp",parent.__c.True);
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
parent.__c.StartActivity(ba,(Object)(importar.getObject()));
utils._overrideactivityanimation(ba,utils._animation_right_left1 /*String*/ ,utils._animation_right_left /*String*/ );
if (true) break;
}
}
    }
}
/**
 * Promotional dialog with a styled title. Abrir Site (positive) opens the site in the browser;
 * Fechar or dismissing the dialog ends the sub.
 */
public static class ResumableSub_Info_GESC extends BA.ResumableSub {
		b4xmainpage parent = null;
		public ResumableSub_Info_GESC(b4xmainpage parent) {
			this.parent = parent;
		}
		CSBuilder _cs = null;
		CSBuilder _cs_title = null;
		int _result = 0;
		String _url1 = "";
		Phone.PhoneIntents _p = null;

        /**Resumable sub logic.*/
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// apresenta o GESC e abre o site se o usuário confirmar
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs_title = new CSBuilder();
 _cs_title.Initialize().Append(BA.ObjectToCharSequence("GESC - Gestão Escolar  ")).Color(parent.__c.Colors.Blue).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf2bb)))).PopAll();
 _cs.Initialize().Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gestão escolar")).Pop().Append(BA.ObjectToCharSequence(" mais completo?")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Conheça a solução perfeita para melhorar a gestão da sua escola ou curso livre.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do aluno com controle pedagógico e financeiro.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Diário de Classe eletrônico.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de aulas e calendário acadêmico.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos e vários impressos.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Relatórios e gráficos para tomada de decisões.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Controle de vendas e caixa.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Controle de biblioteca e muito mais...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias:  ")).Bold().Color(parent.__c.Colors.RGB((int)(0x30),(int)(0x58), (int)(0xd0))).Append(BA.ObjectToCharSequence("softwareescolar.example/gesc")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (int) (result[0]);
if (true) break;

case 1:
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
_url1 = "https://www.softwareescolar.example/gesc";
_p = new Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_p.OpenBrowser(_url1)));
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
    }
}
/**
 * Shows _txt above a row of stars and the premium benefits list. Only the positive button
 * "Atualizar agora" calls _comprarassinatura, which then applies its own network check.
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
		b4xmainpage parent = null;
		public ResumableSub_InfoAssinatura(b4xmainpage parent, String _txt) {
			this.parent = parent;
			this._txt = _txt;
		}
		String _txt;
		CSBuilder _cs = null;
		int _result = 0;

        /**Resumable sub logic.*/
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// mostra principais benefícios da versão premium
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
 // Each Pop closes the most recently opened style, and the PopAll on the next line closes whatever
 // is still open before the text is read.
 _cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int)(0xff),(int)(0xd7),(int)(0x0))).Size((int)(28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int)(13)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- fichas e recibos em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- calendário completo com datas de ")).Bold().Append(BA.ObjectToCharSequence("eventos e feriados")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Versão Premium"),"Atualizar agora","","Cancelar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (int) (result[0]);
if (true) break;

case 1:
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent._comprarassinatura();
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
    }
}

/**
 * Handles a drawer tap: closes the drawer if it is open, then runs the action for the item's
 * value. A value that matches no case ends the sub at state 65.
 */
public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
public ResumableSub_clvMenu_ItemClick(b4xmainpage parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
b4xmainpage parent;
int _index;
Object _value;
CSBuilder _cs = null;
int _result1 = 0;
IntentWrapper _in = null;
String _txt_share = "";
IntentWrapper _it = null;
InputDialog _id = null;
Object _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                break;

            case 1:
                this.state = 6;
                if (parent._drawer.IsOpen()) { 
                this.state = 3;
                }
                break;

            case 3:
                // close the drawer before handling the selected item
                this.state = 6;
                // The drawer closes before the action runs, so dialogs and pages opened below are
                // not covered by it.
                parent._drawer.setOpen(false);
                break;

            case 6:
                this.state = 7;
                break;

            case 7:
                this.state = 65;
                // switchObjectToInt returns the position of _value in this list; e.g. 22 sits at
                // position 18 and leads to state 68, the backup activity. 12 leads to _info_gesc
                // and 201 to the assinatura3 activity. A value not in the list gives -1, which
                // matches no case, so the state stays 65.
                switch (BA.switchObjectToInt(_value,12,14,16,18,20,201,204,302,304,306,308,310,330,414,420,1010,700,2000,22,24,26,28)) {
                    case 0:
                        this.state = 9;
                        break;
                    case 1:
                        this.state = 11;
                        break;
                    case 2:
                        this.state = 13;
                        break;
                    case 3:
                        this.state = 15;
                        break;
                    case 4:
                        this.state = 17;
                        break;
                    case 5:
                        this.state = 19;
                        break;
                    case 6:
                        this.state = 21;
                        break;
                    case 7:
                        this.state = 23;
                        break;
                    case 8:
                        this.state = 25;
                        break;
                    case 9:
                        this.state = 27;
                        break;
                    case 10:
                        this.state = 33;
                        break;
                    case 11:
                        this.state = 35;
                        break;
                    case 12:
                        this.state = 37;
                        break;
                    case 13:
                        this.state = 39;
                        break;
                    case 14:
                        this.state = 41;
                        break;
                    case 15:
                        this.state = 43;
                        break;
                    case 16:
                        this.state = 45;
                        break;
                    case 17:
                        this.state = 64;
                        break;
                    case 18:
                        this.state = 68;
                        break;
                    case 19:
                        this.state = 69;
                        break;
                    case 20:
                        this.state = 70;
                        break;
                    case 21:
                        this.state = 71;
                        break;
                }
                break;

            case 9:
                this.state = 65;
                // Each simple action calls another entry method and falls through to state 65.
                // Those methods run their own resumable subs, so this sub ends without waiting for
                // them.
                parent._info_gesc();
                break;

            case 11:
                this.state = 65;
                parent._b4xpages._showpage(ba,"Page_Abertura");
                break;

            case 13:
                this.state = 65;
                parent._abrircalendario();
                break;

            case 15:
                this.state = 65;
                parent._backuprapido();
                break;

            case 17:
                this.state = 65;
                parent._infousar();
                break;

            case 19:
                this.state = 65;
                // Value 201 starts the assinatura3 activity directly, without the network check
                // that _comprarassinatura makes for value 204.
                parent.__c.StartActivity(ba,(Object)(parent._assinatura3.getObject()));
                break;

            case 21:
                this.state = 65;
                parent._comprarassinatura();
                break;

            case 23:
                this.state = 65;
                parent._mostrarsobre();
                break;

            case 25:
                this.state = 65;
                parent._funcoes._showpermissions(ba);
                break;

            case 27:
                this.state = 28;
_cs = new CSBuilder();
// Value 306 shows this notice first. Continuar (positive) opens the suggestions dialog through
// _msgpro; Cancelar ends the flow.
_cs.Initialize().Append(BA.ObjectToCharSequence("O Cadastro de Alunos é um app voltado para escolas e/ou professores que desejam cadastrar e controlar seus alunos.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold().Color(Colors.RGB((int) (200),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("Este app ")).Underline().Append(BA.ObjectToCharSequence("não tem")).Pop().Append(BA.ObjectToCharSequence(" nenhuma relação com registros, vagas, cadastros, matrículas ou informações de escolas públicas, particulares ou similares.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Para tirar dúvidas ou enviar sugestões em ")).Underline().Append(BA.ObjectToCharSequence("relação ao aplicativo")).Pop().Append(BA.ObjectToCharSequence(", clique em CONTINUAR")).Append(BA.ObjectToCharSequence("...")).PopAll();
// Buttons are Continuar (positive), no cancel button, and Cancelar (negative).
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("ATENÇÃO"),"Continuar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 66;
return;

case 66:
this.state = 28;
_result1 = (Integer) result[0];
break;

case 28:
this.state = 31;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
parent._msgpro();
break;

case 31:
this.state = 65;
break;

case 33:
this.state = 65;
parent._mostraravisorank();
break;

case 35:
this.state = 65;
_in = new IntentWrapper();
_txt_share = "";
// The shared text ends with this app's store link and goes out as plain text through a chooser
// titled "Compartilhar".
_txt_share = "Conheça um novo conceito em organização de dados dos alunos."+"\n"+"Confira este incrível app na Play Store: "+"\n"+"https://play.google.com/store/apps/details?id=br.com.as2.cadastroalunos";
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt_share));
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Compartilhar");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
break;

case 37:
this.state = 65;
parent._abrirperfilusuario();
break;

case 39:
this.state = 65;
parent._abrir_politica();
break;

case 41:
this.state = 65;
// opens the publisher's page in the store
_it = new IntentWrapper();
// The tilde stands in for double quotes, which replace restores before the intent is built, so the
// search query carries the quoted publisher name.
_it.Initialize("android.intent.action.VIEW","market://search?q=pub:~Exemplo Apps~".replace("~","\""));
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
break;

case 43:
this.state = 65;
// Value 1010 shows the Page_Diario page registered in B4XPage_Created.
parent._b4xpages._showpage(ba,"Page_Diario");
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 62;
// Value 700 asks for a code only on developer devices; on any other device the sub goes straight
// to state 62 and ends.
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
_id = new InputDialog();
// The dialog's sender object is passed to Wait For, so only this dialog's dialog_result resumes
// the sub.
_sf = _id.ShowAsync("Código de Acesso","Código","Continuar","Cancelar","",ba,(Bitmap)(parent.__c.Null),false);
parent.__c.WaitFor("dialog_result", ba, this, _sf);
this.state = 67;
return;

case 67:
this.state = 49;
_result1 = (Integer) result[0];
break;

case 49:
this.state = 61;
switch (BA.switchObjectToInt(_result1,DialogResponse.POSITIVE,DialogResponse.CANCEL)) {
case 0: {
this.state = 51;
break; }
case 1: {
this.state = 60;
break; }
}
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 55;
// An empty input shows a toast and returns with no Wait For pending, which ends the sub without
// changing any flag.
if (_id.getInput().equals("")) { 
this.state = 54;
}
break;

case 54:
this.state = 55;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"),parent.__c.False);
return;

case 55:
this.state = 58;
// developer access code
if (!_id.getInput().equals(BA.NumberToString(4282))) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"),parent.__c.False);
return;

case 58:
this.state = 61;
break;

case 60:
this.state = 61;
return;

// A matching code sets starter._test_mode, _sb_cp, _test_access and _fl_v for the rest of the
// session. The home screen and action bar already built keep their items, since those read _sb_cp
// only when they are built.
case 61:
this.state = 62;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("DISPOSITIVO DE TESTES"),parent.__c.False);
parent._starter._test_mode = (int) (1);
parent._starter._sb_cp = parent.__c.True;
parent._starter._test_access = (int) (1);
parent._starter._fl_v = parent.__c.True;
break;

case 62:
this.state = 65;
break;

case 64:
this.state = 65;
parent.__c.StartActivity(ba,(Object)(parent._transfere.getObject()));
break;

case 68:
this.state = 65;
parent.__c.StartActivity(ba,(Object)(parent._backup.getObject()));
break;

case 69:
this.state = 65;
parent.__c.StartActivity(ba,(Object)(parent._restaura.getObject()));
break;

case 70:
this.state = 65;
parent._importar_dados();
break;

case 71:
this.state = 72;
// Erasing all data needs a second confirmation. The state is set to 72 before the dialog, so the
// return here resumes there with the button.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Todos os dados cadastrados serão apagados. Deseja continuar?"),BA.ObjectToCharSequence("Apagar Todos os Dados"),"Apagar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
return;

case 72:
this.state = 65;
// Only Apagar (positive) calls atualiza._apagarbancodados; Cancelar or dismissing leaves the data
// untouched.
if ((Integer) result[0]==DialogResponse.POSITIVE) {
atualiza._apagarbancodados(ba);
}
break;

case 65:
this.state = -1;
break;
}
}
}
}
/**
 * Consent flow: initialize MobileAds and wait until ready, then mute ads. If the status is
 * UNKNOWN, request the consent information and wait for it. If the status is then REQUIRED and
 * a consent form is available, show the form and wait for it to close. The status is logged at
 * the end.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
AdViewWrapper.MobileAdsWrapper _m = null;
JavaObject _jo = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_m = new AdViewWrapper.MobileAdsWrapper();
// MobileAds initialization runs first; its returned object is the sender, so the sub resumes only
// on that call's mobileads_ready event.
parent.__c.WaitFor("mobileads_ready", ba, this, (Object)(_m.Initialize(ba)));
this.state = 14;
return;

case 14:
this.state = 1;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.ads.MobileAds");
// Calls the static setAppMuted method of the Google Mobile Ads SDK class through JavaObject,
// passing true.
_jo.RunMethod("setAppMuted",new Object[]{(Object)(parent.__c.True)});
break;

case 1:
this.state = 13;
// From here until state 13, an exception sends the sub to state 12: the catch block below moves
// state to catchState and records the exception.
this.catchState = 12;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 12;
break;

case 4:
this.state = 7;
// Consent information is requested only while the status is UNKNOWN; the helper's "complete" event
// carries a success flag in result[0].
if (parent._ads._getconsentstatus().equals("UNKNOWN")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._ads._requestconsentinformation(parent.__c.False)));
this.state = 15;
return;

case 15:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = 10;
// The form is shown only when the status is REQUIRED and the helper reports a form available; the
// sub then waits for the form to close.
if (parent._ads._getconsentstatus().equals("REQUIRED") && parent._ads._getconsentformavailable()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._ads._showconsentform()));
this.state = 16;
return;

case 16:
this.state = 10;
_success = (Boolean) result[0];
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
this.catchState = 0;
// The error is logged, and the flow still reaches state 13, which logs the consent status in
// yellow.
parent.__c.LogImpl("6851999",BA.ObjectToString(parent.__c.LastException(ba)),0);
break;

case 13:
this.state = -1;
this.catchState = 0;
parent.__c.LogImpl("6852002","ConsentStatus: "+parent._ads._getconsentstatus(),Colors.Yellow);
break;
    }
}catch (Exception e) {
      // Outside a try region catchState is 0, so the exception is thrown on to the caller.
      if (this.catchState == 0)
          throw e;
      else {
          this.state = this.catchState;
          ba.setLastException(e);
      }
    }
}
}
}

/**
 * The resumable subs below fill the photo gallery grid from _galleryitems and open the task and
 * tips pages.
 */
	// Loads the photo files into the gallery grid; the free version shows at most 10 photos.
	public static class ResumableSub_CarregarImagens extends BA.ResumableSub {
		/**
		 * Bounds and steps of the two For loops, kept as fields so that a loop can span resume
		 * calls.
		 */
		int limit13;
		int limit26;
		int step13;
		int step26;
		boolean _success = false;
		List _files = null;
		int _sz = 0;
		int _i = 0;
		CanvasWrapper.BitmapWrapper _bmp = null;
		String _nome_arq = "";
		String _id_arq = "";
		String _nome = "";
		b4xmainpage parent;

		public ResumableSub_CarregarImagens(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                case -1:
                    break;
                case 0:
                    this.state = 1;
                    parent._galleryitems.Clear();
                    // The listing of funcoes' photo folder is requested asynchronously; the
                    // framework resumes the sub in state 34 with the success flag and the file
                    // list.
                    Common.WaitFor("complete", ba, this, Common.File.ListFilesAsync(ba, funcoes._getphotosfolder(ba)));
                    this.state = 34;
                    // Here break leaves the switch and reaches the return below, which ends this
                    // resume call; continue moves on to the next state.
                    break;

                case 1:
                    this.state = 19;
                    // A failed listing skips both branches: the grid is still re-created in state
                    // 19, but it gets no items.
                    if (_success) {
                        this.state = 3;
                    }
                    continue;

                case 3:
                    this.state = 4;
                    continue;

                case 4:
                    this.state = 18;
                    // Without the subscription only 10 files are added.
                    if (!funcoes._isequaltoone(ba, starter._substate)) {
                        this.state = 6;
                        continue;
                    }
                    this.state = 17;
                    continue;

                case 6:
                    this.state = 7;
                    // Free users see this toast on every gallery load, even when the folder holds
                    // fewer than 10 files.
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Vers\u00e3o GRATUITA! Somente 10 fotos."), false);
                    _sz = 0;
                    // Free version example: 25 files → _sz = 9 → indices 0 to 9, the first 10
                    // files. 4 files → _sz = 3 → indices 0 to 3. No files → _sz = -1 → no pass.
                    _sz = _files.getSize();
                    continue;

                case 7:
                    this.state = 12;
                    if (_sz > 9) {
                        this.state = 9;
                        continue;
                    }
                    this.state = 11;
                    continue;

                case 9:
                    this.state = 12;
                    _sz = 9;
                    continue;

                case 11:
                    this.state = 12;
                    _sz--;
                    continue;

                case 12:
                    // For i = 0 To sz
                    this.state = 15;
                    this.step13 = 1;
                    limit13 = _sz;
                    _i = 0;
                    this.state = 35;
                    continue;

                case 14:
                    this.state = 36;
                    parent._galleryitems.Add(_files.Get(_i));
                    continue;

                case 15:
                    this.state = 18;
                    continue;

                case 17:
                    this.state = 18;
                    // With the subscription every listed file is added, in listing order.
                    parent._galleryitems.AddAll(_files);
                    continue;

                case 18:
                    this.state = 19;
                    continue;

                case 19:
                    this.state = 20;
                    // Clearing the selection means the dialog's Ok opens only a photo tapped
                    // during this gallery session.
                    starter._indiceselecionado = -1;
                    // The event prefix grid2 routes photo taps to _grid2_itemclick, and the grid
                    // is built on _pgallery with this page as its callback.
                    parent._grid._initialize(ba, "grid2", parent, parent._pgallery, 2, Common.DipToCurrent(10), 14, Colors.White, Common.DipToCurrent(2), true);
                    _bmp = new CanvasWrapper.BitmapWrapper();
                    _nome_arq = "";
                    _id_arq = "";
                    _nome = "";
                    continue;

                case 20:
                    // For i = 0 To list.Size - 1
                    this.state = 33;
                    this.step26 = 1;
                    // The bound is size - 1, so an empty list gives -1 and the loop body never
                    // runs.
                    limit26 = parent._galleryitems.getSize() - 1;
                    _i = 0;
                    this.state = 37;
                    continue;

                case 22:
                    this.state = 23;
                    _nome_arq = BA.ObjectToString(parent._galleryitems.Get(_i));
                    // The file name without its extension is the id, e.g. "37.jpg" → "37"; it is
                    // both the lookup key and the grid item's tag.
                    _id_arq = funcoes._removefileextension(ba, _nome_arq);
                    continue;

                case 23:
                    this.state = 28;
                    // Only the subscription looks up the student name; the free version gets the
                    // placeholder text and no database query.
                    if (!funcoes._isequaltoone(ba, starter._substate)) {
                        this.state = 25;
                        continue;
                    }
                    this.state = 27;
                    continue;

                case 25:
                    this.state = 28;
                    _nome = "(vers\u00e3o gratuita)";
                    continue;

                case 27:
                    this.state = 28;
                    // The id comes from the file name through funcoes._removefileextension and is passed
                    // as a bound parameter.
                    _nome = starter._database.ExecQuerySingleResult2("SELECT nome FROM aluno WHERE id = ?", new String[]{_id_arq});
                    continue;

                case 28:
                    this.state = 29;
                    // A single bitmap wrapper is re-initialized from each file in turn; a bitmap
                    // that did not load is not added to the grid.
                    _bmp.Initialize(funcoes._getphotosfolder(ba), _nome_arq);
                    continue;

                case 29:
                    this.state = 32;
                    if (_bmp.IsInitialized()) {
                        this.state = 31;
                    }
                    continue;

                case 31:
                    this.state = 32;
                    // Passes the item's position _i, the name, an empty second text, black text,
                    // the bitmap, and the id tag that _grid2_itemclick receives.
                    parent._grid._additem(_i, _nome, "", Colors.Black, _bmp, _id_arq);
                    continue;

                case 32:
                    this.state = 38;
                    continue;

                case 33:
                    this.state = -1;
                    continue;

                case 34:
                    this.state = 1;
                    _success = (Boolean) result[0];
                    _files = (List) result[1];
                    continue;

                case 35:
                    this.state = 15;
                    if (this.step13 > 0 && _i <= limit13 || this.step13 < 0 && _i >= limit13) {
                        this.state = 14;
                    }
                    continue;

                case 36:
                    this.state = 35;
                    _i = _i + 0 + this.step13;
                    continue;

                case 37:
                    this.state = 33;
                    if (this.step26 > 0 && _i <= limit26 || this.step26 < 0 && _i >= limit26) {
                        this.state = 22;
                    }
                    continue;

                case 38:
                    this.state = 37;
                    _i = _i + 0 + this.step26;
                    continue;

                default:
                    continue;
                }
                // Reached after a break: the current resume call ends here, and a pending Wait For
                // resumes the sub later.
                return;
            }
		}
	}

   // Opens the task page; without internet and without offline access a message is shown first.
   public static class ResumableSub_btnTarefa_Click extends BA.ResumableSub {
       /**
        * Same offline rule as the new-record flow, leading here to Page_Todo.
        */
       int _result = 0;
       b4xmainpage parent;

       public ResumableSub_btnTarefa_Click(b4xmainpage parent) {
           this.parent = parent;
       }

       @Override
       public void resume(BA ba, Object[] result) throws Exception {

           while (true) {
               switch (state) {
                   case -1:
                       return;

                   case 0:
                       this.state = 1;
                       continue;

                   case 1:
                       this.state = 8;
                       // Example: offline with starter._fl_v false → state 3, the notice, then the
                       // developer check. Online → state 8, which shows Page_Todo at once.
                       if (!funcoes._isnetworkconnected(ba) && !starter._fl_v) {
                           this.state = 3;
                       }
                       continue;

                   case 3: {
                       this.state = 4;
                       CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                       Common.Msgbox2Async(BA.ObjectToCharSequence("Na vers\u00e3o gratuita esta op\u00e7\u00e3o s\u00f3 funciona com conex\u00e3o internet ativa." + Common.CRLF + Common.CRLF + "O uso OFF-LINE s\u00f3 est\u00e1 dispon\u00edvel ap\u00f3s a assinatura da VERS\u00c3O PREMIUM."), BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "", icon, ba, true);
                       Common.WaitFor("msgbox_result", ba, this, null);
                       this.state = 9;
                       return;
                   }

                   case 4:
                       this.state = 7;
                       if (Common.Not(funcoes._check_device_developer(ba))) {
                           this.state = 6;
                       }
                       continue;

                   case 6:
                       this.state = 7;
                       // A non-developer device returns here with no Wait For pending, so the task
                       // page is not opened.
                       return;

                   case 7:
                       this.state = 8;
                       continue;

                   case 8:
                       this.state = -1;
                       b4xpages._showpage(ba, "Page_Todo");
                       continue;

                   case 9:
                       this.state = 4;
                       this._result = (Integer) result[0];
                       continue;

                   default:
                       continue;
               }
           }
       }
   }

   // Opens the tips page; without offline access it needs an internet connection.
   public static class ResumableSub_btnDica_Click extends BA.ResumableSub {
       b4xmainpage parent;

       public ResumableSub_btnDica_Click(b4xmainpage parent) {
           this.parent = parent;
       }

       @Override
       public void resume(BA ba, Object[] result) throws Exception {

           while (true) {
               switch (state) {
                   case -1:
                       return;

                   case 0:
                       this.state = 1;
                       continue;

                   case 1:
                       this.state = 14;
                       // With starter._fl_v set, no network check is made. Otherwise a missing
                       // connection shows a toast, and only developer devices go on.
                       if (!starter._fl_v) {
                           this.state = 3;
                       }
                       continue;

                   case 3:
                       this.state = 4;
                       continue;

                   case 4:
                       this.state = 13;
                       if (!funcoes._isnetworkconnected(ba)) {
                           this.state = 6;
                       }
                       continue;

                   case 6:
                       this.state = 7;
                       Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a dica!"), false);
                       continue;

                   case 7:
                       this.state = 12;
                       if (Common.Not(funcoes._check_device_developer(ba))) {
                           this.state = 9;
                       }
                       continue;

                   case 9:
                       this.state = 12;
                       return;

                   case 12:
                       this.state = 13;
                       continue;

                   case 13:
                       this.state = 14;
                       continue;

                   case 14:
                       this.state = 17;
                       // the first tip label is highlighted: reset the labels before leaving
                       if (parent._lbdica1.getTextColor() == Colors.RGB(124, 252, 0)) {
                           this.state = 16;
                       }
                       continue;

                   case 16:
                       this.state = 17;
                       // A 100 ms pause comes before the labels get their normal colors and the
                       // default typeface back; state 18 then moves on to state 17, which shows
                       // Page_Dicas.
                       Common.Sleep(ba, this, 100);
                       this.state = 18;
                       return;

                   case 17:
                       this.state = -1;
                       b4xpages._showpage(ba, "Page_Dicas");
                       continue;

                   case 18:
                       this.state = 17;
                       parent._lbdica1.setTextColor(Colors.White);
                       parent._lbdica2.setTextColor(Colors.Black);
                       parent._lbdica3.setTextColor(Colors.Black);
                       parent._lbdica1.setTypeface(TypefaceWrapper.DEFAULT);
                       continue;

                   default:
                       continue;
               }
           }
       }
   }

/**
 * Quick backup with confirmations. Declining shows a warning and ends; an empty student table asks
 * again. Then the database is closed, copied by clssqlitebackup and reopened, and the user may
 * share the new file.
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
// The builder is created up front because the decline warning and the empty-table message both
// reuse it.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Deseja fazer o backup rápido?"),BA.ObjectToCharSequence("Backup Rápido"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 47;
return;

case 1:
this.state = 10;
// Example: Cancelar → state 3 shows the warning without waiting for it. It logs Cancel_Backup with
// the device id when starter._servicesready is set, and state 9 returns with nothing pending,
// which ends the sub.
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
if (parent._starter._servicesready) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._starter._fba.SendEvent("Cancel_Backup",parent.__c.createMap(new Object[] {(Object)("device_id"),(Object)(parent._funcoes._get_device_id(ba))}));
if (true) break;

case 9:
this.state = 10;
return;

case 10:
this.state = 17;
// Example: zero rows in aluno → state 12 asks whether to back up an empty file; Cancelar there
// ends the sub in state 15.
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
// The date and time formats are switched only to build the name: "cadaluno_" followed by eight
// date digits and four time digits. State 46 later applies the system patterns.
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
_nomearqbak = "cadaluno_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow());
// The backup goes to the shared folder held by starter._fp, and 5 is passed as the helper's last
// initialization argument.
_bkpdir = parent._starter._fp._sharedDir;
_maxbackups = (int) (5);
if (true) break;

case 18:
this.state = 21;
if (parent.__c.Not(_mbackup.IsInitialized())) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// The helper receives the database path, the open connection, the path again, the database name,
// the target folder, true and _maxbackups.
_mbackup._initialize(ba,parent._starter._dbpath,parent._starter._database,parent._starter._dbpath,parent._starter._dbname,_bkpdir,parent.__c.True,_maxbackups);
if (true) break;

case 21:
this.state = 22;
_mbackup._setautobackupenabled(parent.__c.False);
// Automatic backups are switched off on the helper right after it is set up and before the manual
// backup below.
_mbackup._createautobackup();
if (true) break;

case 22:
this.state = 46;
// If a backup with this name already exists (two runs in the same minute give the same name), only
// a message appears. The flow then jumps to state 46 without closing the database.
if (_mbackup._backupexists(_nomearqbak)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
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
// States 29 to 39 run inside the try region. An exception goes to state 41, and both outcomes then
// reach state 42, which reopens the database.
this.catchState = 41;
this.state = 29;
if (true) break;

case 29:
this.state = 30;
this.catchState = 41;
if (true) break;

case 30:
this.state = 39;
// A false result skips the success messages and goes on to reopen the database.
if (_mbackup._createbackup(_nomearqbak,"")) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// The time of the last successful backup is stored before the export question, so it is kept
// whatever the user answers.
parent._starter._pm.SetString("lastbackup",BA.NumberToString(DateTime.getNow()));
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
// The shared file is the backup name plus ".dbbkp".
parent._funcoes._sharebackupfile(ba,_nomearqbak+".dbbkp");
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
this.catchState = 0;
// The failure is logged and shown as a short toast; the database is still reopened in state 42.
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
// Reopened from starter._dbpath and starter._dbname, with the create flag false.
parent._starter._database.Initialize(parent._starter._dbpath,parent._starter._dbname,parent.__c.False);
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = -1;
// Every path that reaches state 46 applies these system patterns in place of the formats used for
// the backup name.
DateTime.setDateFormat(parent._funcoes._getsystemdatepattern(ba));
DateTime.setTimeFormat(parent._funcoes._getsystemtimepattern(ba));
if (true) break;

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
if (catchState == 0) {
throw e;
}
state = catchState;
ba.setLastException(e);
}
}
}
}

	/**
	 * Start-up sequence, run when the page is created. It loads the main layout, registers pages,
	 * upgrades the database, sets the ad and subscription flags, optionally shows the splash, and
	 * finally builds the home screen.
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
						// The root is stored before any layout loads, since every later LoadLayout
						// call and _criar_tela use it.
						parent._root = Root;
						parent._root.LoadLayout("main1",ba);
						// App-wide date and time formats; the log line below prints the current
						// time with them.
						parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
						parent.__c.DateTime.setTimeFormat("HH:mm");
						parent.__c.LogImpl("6786438",("Current time: "+parent.__c.SmartStringFormatter("datetime",(Object)(parent.__c.DateTime.getNow()))),0);
						// Register every page with the page manager
						parent._pgdiario._initialize(ba);
						parent._b4xpages._addpage(ba,"Page_Diario",(Object)(parent._pgdiario));
						parent._pgdicas._initialize(ba);
						parent._b4xpages._addpage(ba,"Page_Dicas",(Object)(parent._pgdicas));
						parent._pgtodo._initialize(ba);
						parent._b4xpages._addpage(ba,"Page_Todo",(Object)(parent._pgtodo));
						parent._pgabertura._initialize(ba);
						parent._b4xpages._addpage(ba,"Page_Abertura",(Object)(parent._pgabertura));
						parent._pgassina3._initialize(ba);
						parent._b4xpages._addpage(ba,"Page_Assina3",(Object)(parent._pgassina3));
						parent._pgperfil._initialize(ba);
						parent._b4xpages._addpage(ba,"Page_Perfil",(Object)(parent._pgperfil));
						parent.__c.LogImpl("6786460",parent._starter._adsfile,0);
						// _showstartpage asks B4XPages for Page_Abertura, which the lines above
						// have just registered.
						parent._showstartpage();
						// The database is upgraded before its first query here, the pending-task
						// count logged in state 4.
						parent._checkandupdatedatabase();
						if (true) break;
						
					case 1:
						state = 4;
						// Empty preferences show the start page (the onboarding), but the flow then
						// still continues at state 4, so settings, ads and the page choice run
						// regardless.
						if (parent._starter._pm.GetAll().getSize()==0) { 
							this.state = 3;
						}if (true) break;
						
					case 3:
						state = 4;
						parent._showstartpage();
						if (true) break;

					case 4:
						state = 5;
						parent._resizecontent();
						parent.__c.LogImpl("6786475","cnt "+BA.ObjectToString(parent._countpendingitems()),0);
						parent.__c.LogImpl("6786477","chk rmvad "+BA.ObjectToString(parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent._starter._adsfile)),0);
						if (true) break;

					case 5:
						state = 10;
						// Example: ad-removal file present → _initstartupflagsalt, and no consent
						// flow. File absent → ResumableSub_CheckConsentAndAddAds starts and runs
						// on its own while this sub goes on.
						if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent._starter._adsfile)) { 
							this.state = 7;
						}else {
							this.state = 9;
						}if (true) break;

					case 7:
						state = 10;
						parent._initstartupflagsalt();
						if (true) break;

					case 9:
						state = 10;
						parent._checkconsentandaddads();
						if (true) break;

					case 10:
						state = 11;
						parent.__c.LogImpl("6786486","chk rmvas: "+BA.ObjectToString(parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent._starter._subsfile)),0);
						if (true) break;

					case 11:
						state = 16;
						// With the subscription file, _initstartupflags runs; without it,
						// _b4xpage_appear is called directly.
						if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent._starter._subsfile)) { 
							this.state = 13;
						}else {
							this.state = 15;
						}if (true) break;

					case 13:
						state = 16;
						parent._initstartupflags();
						if (true) break;

					case 15:
						state = 16;
						parent._b4xpage_appear();
						if (true) break;

					case 16:
						state = 17;
						parent._funcoes._updateusagecounter(ba);
						if (true) break;

					case 17:
						state = 26;
						// starter._showsplash decides whether splash1 is loaded and animated. It
						// is cleared below, so a later creation skips the splash.
						if (parent._starter._showsplash) { 
							this.state = 19;
						}if (true) break;

					case 19:
						state = 20;
						parent._root.LoadLayout("splash1",ba);
						if (true) break;

					case 20:
						state = 25;
						// The splash text is scaled only when the user font scale reported by
						// funcoes is above 1.
						if (parent._funcoes._getuserfontscale(ba)>1) { 
							this.state = 22;
						}if (true) break;

					case 22:
						state = 25;
						parent._funcoes._scaletextsizes(ba,parent._pnlcontentsplash);
						if (true) break;

					case 25:
						state = 26;
						// Splash animation, shown only once per start
						parent._animation.InitializeScaleCenter(ba,"AnimPlus",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(parent._ivinfo.getObject()));
						// The info image grows from scale 0 to 1 around its centre over 700 ms.
						// The sub then sleeps 1000 ms, so the animation has finished before
						// _criar_tela removes the splash.
						parent._animation.setDuration(700);
						parent._animation.SetInterpolator(5);
						parent._animation.Start((android.view.View)(parent._ivinfo.getObject()));
						parent._starter._showsplash = parent.__c.False;
						parent.__c.Sleep(ba,this,1000);
						this.state = 27;
						return;
					case 27:
						this.state = 26;
						if (true) break;

					case 26:
						state = -1;
						// The home screen is built last, after the flags above, because
						// _criar_tela and _create_actionbar read starter._sb_cp. The AutoUpdate
						// state is then saved as the text of False.
						parent._criar_tela();
						parent._statemanager._savestate(ba,"AutoUpdate",BA.ObjectToString(parent.__c.False));
						if (true) break;

					default:
						break;
				}
			}
		}
	}
/**
 * Decides whether Back closes the page. An open drawer is closed first, then a visible dialog;
 * only after that is the press counter checked.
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
						// Finishing without a value hands null to the waiting caller.
						if (true) {parent.__c.ReturnFromResumableSub(this,null); return;}
					case 0:
						state = 1;
						if (true) break;
						
					case 1:
						state = 4;
						if (parent._drawer.IsOpen()) { 
							this.state = 3;
						}if (true) break;
						
					case 3:
						state = 4;
						parent._drawer.setOpen(parent.__c.False);
						// Each press consumed by the drawer or the dialog returns False at once,
						// so the counter moves only when neither was open.
						if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False); return;}

					case 4:
						state = 11;
						if (parent._dialog.IsInitialized()) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						if (true) break;

					case 7:
						this.state = 10;
						if (parent._dialog._getvisible()) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						parent._dialog._close(parent._xui.DialogResponse_Cancel);
						if (true) {parent.__c.ReturnFromResumableSub(this,parent.__c.False); return;}

					case 10:
						this.state = 11;
						if (true) break;

					case 11:
						state = 12;
						// Count back presses: the first one only warns, the second closes
						parent._backpresscount = (int) (parent._backpresscount+1);
						if (true) break;

					case 12:
						state = 15;
						// Example: first press → count 1 → toast and False. Second press → count 2
						// → True, and the page may close.
						if (parent._backpresscount==1) { 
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

    /**
     * Opens Page_Perfil only when funcoes._isequaltoone accepts starter._substate; otherwise a
     * premium offer appears instead.
     */
    public static class ResumableSub_AbrirPerfilUsuario extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_AbrirPerfilUsuario(b4xmainpage parent) {
            this.parent = parent;
        }

        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 10;
                        // without permission, offer the premium version instead of opening the page
                        if (!parent._funcoes._isequaltoone(ba, parent._starter._substate)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _cs = new CSBuilder();
                        _cs = _cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao Perfil do Usuário com o "));
                        _cs.Bold().Append(BA.ObjectToCharSequence("cadastro de seus dados")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na "));
                        _cs.BackgroundColor(parent.__c.Colors.RGB(((int) (240)), ((int) (0)), ((int) (240)))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB(((int) (255)), ((int) (215)), ((int) (0)))).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))))).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Append(parent.__c.CRLF);
                        _cs.Size(13).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- fichas e recibos em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- calendário completo com datas de ")).Bold().Append(BA.ObjectToCharSequence("eventos e feriados")).Pop().Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
                        _cs.PopAll();
                        // The buttons are passed as positive "", cancel "Cancelar" and negative
                        // "Versão PREMIUM". No positive button shows, and the premium button
                        // reports NEGATIVE.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Versão Premium"), "", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, true);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;
                    case 4:
                        this.state = 9;
                        // NEGATIVE (Versão PREMIUM) goes to _comprarassinatura. CANCEL returns at
                        // once; any other result passes through state 9, which also returns.
                        switch (BA.switchObjectToInt(_result, parent.__c.DialogResponse.NEGATIVE, parent.__c.DialogResponse.CANCEL)) {
                            case 0:
                                this.state = 6;
                                break;
                            case 1:
                                this.state = 8;
                                break;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        parent._comprarassinatura();
                        return;
                    case 8:
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        // Reached only when _isequaltoone returned true, since every dialog
                        // path returns before this state.
                        parent._b4xpages._showpage(ba, "Page_Perfil");
                        break;
                    case 11:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Resumable form of AbrirCarometro. It shows the photo gallery in a custom dialog and opens
     * the display activity only after Ok, and only when a photo has been tapped.
     */
    public static class ResumableSub_AbrirCarometro extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_AbrirCarometro(b4xmainpage parent) {
            this.parent = parent;
        }

        B4XViewWrapper _p = null;
        Object _rs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _p = new B4XViewWrapper();
                        _p = parent._xui.CreatePanel(ba, "");
                        // The gallery panel is 96%x by 90%y and loads laygallery.
                        // ResumableSub_CarregarImagens then builds its grid on _pgallery.
                        _p.SetLayoutAnimated((int) (0), (int) (0), (int) (0), parent.__c.PerXToCurrent((float) (96), ba), parent.__c.PerYToCurrent((float) (90), ba));
                        _p.LoadLayout("laygallery", ba);
                        // _carregarimagens returns at its first Wait For, the file listing, so the
                        // dialog opens at once and the grid fills once the listing completes.
                        parent._carregarimagens();
                        _rs = parent._dialog._showcustom(_p, "Ok", "", "Cancelar");
                        // The dialog's result arrives as result[0] in state 11 and is compared
                        // with the XUI positive response.
                        parent.__c.WaitFor("complete", ba, this, _rs);
                        this.state = 11;
                        return;
                    case 1:
                        this.state = 10;
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 9;
                        // Without a photo tapped in the gallery (grid2_ItemClick) the toast is shown
                        // instead of opening the display activity.
                        if (parent._starter._indiceselecionado > -1) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        parent.__c.StartActivity(ba, (Object) (parent._display.getObject()));
                        break;
                    case 8:
                        this.state = 9;
                        parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto não selecionada!"), parent.__c.False);
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    case 10:
                        this.state = -1;
                        break;
                    case 11:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Same gate and offer as the profile flow, with a benefit list that mentions enrolment in more
     * than one course. Users who pass the gate go to the calendario activity.
     */
    public static class ResumableSub_AbrirCalendario extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_AbrirCalendario(b4xmainpage parent) {
            this.parent = parent;
        }

        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 10;
                        // without permission, offer the premium version instead of opening the calendar
                        if (!parent._funcoes._isequaltoone(ba, parent._starter._substate)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _cs = new CSBuilder();
                        _cs = _cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao calendário com as "));
                        _cs.Bold().Append(BA.ObjectToCharSequence("datas, eventos e comemorações escolares")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na "));
                        _cs.BackgroundColor(parent.__c.Colors.RGB(((int) (240)), ((int) (0)), ((int) (240)))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB(((int) (255)), ((int) (215)), ((int) (0)))).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))))).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Append(parent.__c.CRLF);
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- fichas e recibos em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("- matricule o aluno em ")).Bold().Append(BA.ObjectToCharSequence("mais de um curso")).Pop().Append(parent.__c.CRLF);
                        _cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
                        _cs.PopAll();
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Versão Premium"), "", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, true);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;
                    case 4:
                        this.state = 9;
                        switch (BA.switchObjectToInt(_result, parent.__c.DialogResponse.NEGATIVE, parent.__c.DialogResponse.CANCEL)) {
                            case 0:
                                this.state = 6;
                                break;
                            case 1:
                                this.state = 8;
                                break;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        parent._comprarassinatura();
                        return;
                    case 8:
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        // Reached only when funcoes._isequaltoone accepted starter._substate,
                        // since every dialog path returns earlier.
                        parent.__c.StartActivity(ba, (Object) (parent._calendario.getObject()));
                        break;
                    case 11:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Explains the privacy notice. Only Ver Política (positive) opens the policy page in the
     * browser with an ACTION_VIEW intent.
     */
    public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_Abrir_Politica(b4xmainpage parent) {
            this.parent = parent;
        }

        CSBuilder _cs = null;
        int _res = 0;
        IntentWrapper _inten = null;
        String _url = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados."));
                        _cs.PopAll();
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Política de Privacidade"), "Ver Política", "", "Fechar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, true);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // Fechar or any other result returns with no Wait For pending, which ends
                        // the sub.
                        if (_res != parent.__c.DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        return;
                    case 4:
                        this.state = -1;
                        _inten = new IntentWrapper();
                        _url = "https://privacy.example/download/politicaapps.html";
                        _inten.Initialize(_inten.ACTION_VIEW, _url);
                        parent.__c.StartActivity(ba, (Object) (_inten.getObject()));
                        break;
                    case 5:
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }

/**
 * Plain record type with a size in Width and Height and an opaque Native object. Initialize marks
 * it as initialized and sets both sizes to 0, and toString lists the fields through
 * BA.TypeToString.
 */
public static class _adsize {
	public boolean IsInitialized;
public Object Native;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Native = new Object();
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			  return BA.TypeToString(this, false);
		}}
}
