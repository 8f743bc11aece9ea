/*
 * Drives a B4XPages screen that sells two subscription plans, monthly and semester, through the
 * Google Play Billing Library, reached via the billing client held by starter. When the page is
 * created it loads its layouts, builds the action bar and the benefits text, and preselects the
 * semester card. It then starts ResumableSub_GetInventoryInformation, which connects, queries
 * three subscription products and writes titles, descriptions and prices into monthlyDetails and
 * semesterDetails; setPlanInfo then copies them to the labels. Tapping a card stores the choice in
 * _id_compra, and the buy button shows the purchase terms; on acceptance it starts assin0 or
 * assin1, each of which connects again, queries one product and calls launchBillingFlow. Every
 * asynchronous step is a ResumableSub state machine: WaitFor re-enters its resume method with the
 * awaited event's parameters in the result array, and flags held in starter decide whether the
 * cards can be selected at all.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns one BA, created in innerInitialize. The view fields are replaced with fresh
 * wrappers by _class_globals and then filled when the layouts are loaded in _b4xpage_created.
 */
public class pageassina3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance: the sub-name-to-method table is loaded by reflection on the first
	 * innerInitialize and reused afterwards, so later instances skip the scan.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper root;
	public B4XViewWrapper.XUI xui;
	public LabelWrapper _lbinfo2;
	public List productList;
	/**
	 * Filled by ResumableSub_GetInventoryInformation under the keys title, description, price and
	 * sku, and read by setPlanInfo. _b4xpage_created initializes it before the query starts, so
	 * the writes land in a live map.
	 */
	public Map monthlyDetails;
	/**
	 * Same keys as monthlyDetails, filled from the second product returned by the inventory query.
	 */
	public Map semesterDetails;
	public LabelWrapper _lbinfoassinatura1;
	public LabelWrapper _lbpreco1;
	public LabelWrapper _lbdesconto1;
	public LabelWrapper _lbtipoassinatura1;
	public LabelWrapper _lbtipoassinatura2;
	/**
	 * Selected plan: 0 for monthly, set by _pnlassinatura1_click, and 1 for semester, set by
	 * _pnlassinatura2_click. ResumableSub_btnAssinar_Click reads it, and any other value starts no
	 * purchase.
	 */
	public int _id_compra;
	public ButtonWrapper _btnassinar;
	public PanelWrapper _pnlab;
	/**
	 * Custom action bar built on _pnlab. Its actions are registered with the callback names
	 * Home_Click and Help_Click, which match _home_click and _help_click.
	 */
	public clsactionbar actionBar;
	/**
	 * Holds the view returned by the first _addaction. Its height sets the title indent computed
	 * in _create_actionbar.
	 */
	public ConcreteViewWrapper homeButton;
	public ScrollViewWrapper _scvtest;
	public PanelWrapper _pcontentpremium;
	public LabelWrapper _lbinfoassinatura2;
	public LabelWrapper _lbpreco2;
	public LabelWrapper _lbdesconto2;
	public B4XViewWrapper _pnlassinatura2;
	public B4XViewWrapper _pnlassinatura1;
	public LabelWrapper _lbinfo3;
	public ImageViewWrapper _ivmark1;
	public ImageViewWrapper _ivmark2;
	public PanelWrapper _pcontent;
	public dateutils dateUtils;
	public main mainModule;
	public starter starterModule;
	public historico historicoModule;
	public funcoes funcoesModule;
	public listaprofessores listaProfessoresModule;
	public listacursos listaCursosModule;
	public listaturmas listaTurmasModule;
	public actchooseimage chooseImageActivity;
	public assinatura3 assinatura3Module;
	public atualiza atualizaModule;
	public backup backupModule;
	public calendario calendarioModule;
	public camera1 cameraPage;
	public cholidays holidays;
	public dbutils dbUtils;
	public display displayModule;
	public editcad editCadModule;
	public editturma editTurmaModule;
	public exportar exportarModule;
	public firebasemessaging firebaseMessaging;
	public importar importer;
	public importarcontatos importContacts;
	public listagem listing;
	public msgerro errorMessage;
	public opcoes options;
	public receiverjobs jobReceiver;
	public relataniv relatanivModule;
	public relatorio report;
	public restaura restore;
	public scalexy scaleXy;
	public statemanager stateManager;
	public sticker1 stickerFirst;
	public sticker2 stickerSecond;
	public themecolors themeColors;
	public transfere transfereModule;
	public utils utilsModule;
	public b4xcollections b4xCollections;
	public b4xpages b4xPages;
	public httputils2service httpUtils2Service;
	public xuiviewsutils xuiViewsUtils;

	/**
	 * The BA is created only while this.ba is null, and the class method table is loaded only
	 * while the static htSubs is null, so repeated calls reuse both.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroalunos.pageassina3");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// The class_globals sub is invoked by reflection under the shell runtime check and raised
		// as an event otherwise. Either way _class_globals resets the fields before
		// B4XPage_Created loads the layouts.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pageassina3.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Builds a flat ColorDrawable with a corner radius of 0 and hands its native drawable to the
	 * action bar as background. It is called last in _create_actionbar.
	 */
	public String _actionbar_cor() throws Exception {
		ColorDrawable _d = null;
		_d = new ColorDrawable();
		_d.Initialize(Colors.RGB(40, 80, 200), 0);
		actionBar._setbackground(_d.getObject());
		return "";
	}

	/**
	 * Starts ResumableSub_assin0 and returns as soon as it first waits, so the caller does not
	 * block on the purchase.
	 */
	public void assinarMensal() throws Exception {
		ResumableSub_assin0 rsub = new ResumableSub_assin0(this);
		rsub.resume(ba, null);
	}

	/**
	 * Starts ResumableSub_assin1 and returns at its first WaitFor.
	 */
	public void assinarSemestral() throws Exception {
		ResumableSub_assin1 rsub = new ResumableSub_assin1(this);
		rsub.resume(ba, null);
	}

	/**
	 * Fills the labels of both plans. It is called once both maps have been
	 * filled by GetInventoryInformation.
	 */
	public String setPlanInfo() throws Exception {
		// Only description and price reach the labels. Title and sku are logged below, and only on
		// developer devices.
		_lbinfoassinatura1.setText(BA.ObjectToCharSequence(monthlyDetails.Get((Object) ("description"))));
		_lbpreco1.setText(BA.ObjectToCharSequence(monthlyDetails.Get((Object) ("price"))));
		// funcoes._check_device_developer gates these four logs, so they print only on devices it
		// accepts.
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("681133573", BA.ObjectToString(monthlyDetails.Get((Object) ("title"))), Common.Colors.Cyan);
			Common.LogImpl("681133574", BA.ObjectToString(monthlyDetails.Get((Object) ("description"))), 0);
			Common.LogImpl("681133575", BA.ObjectToString(monthlyDetails.Get((Object) ("price"))), 0);
			Common.LogImpl("681133576", BA.ObjectToString(monthlyDetails.Get((Object) ("sku"))), 0);
		}
		// The monthly card never shows a discount label here, while the semester one is switched
		// on below.
		_lbdesconto1.setVisible(Common.False);
		_lbinfoassinatura2.setText(BA.ObjectToCharSequence(semesterDetails.Get((Object) ("description"))));
		_lbpreco2.setText(BA.ObjectToCharSequence(semesterDetails.Get((Object) ("price"))));
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("681133585", BA.ObjectToString(semesterDetails.Get((Object) ("title"))), Common.Colors.Green);
			Common.LogImpl("681133586", BA.ObjectToString(semesterDetails.Get((Object) ("description"))), 0);
			Common.LogImpl("681133587", BA.ObjectToString(semesterDetails.Get((Object) ("price"))), 0);
			Common.LogImpl("681133588", BA.ObjectToString(semesterDetails.Get((Object) ("sku"))), 0);
		}
		_lbdesconto2.setVisible(Common.True);
		return "";
	}

	/**
	 * Runs each time the page is shown. When starter._substate passes funcoes._isequaltoone, it
	 * disables the buy button, greys both cards and replaces the plan pitch in _lbinfo3 with a
	 * premium banner; otherwise it changes nothing.
	 */
	public String _b4xpage_appear() throws Exception {
		CSBuilder _cs = null;
		// This log is not behind the developer check and prints on every device.
		Common.LogImpl("680150531", "@$n: " + BA.ObjectToString(funcoes._isequaltoone(ba, starter._substate)), Common.Colors.Yellow);
		_cs = new CSBuilder();
		if (funcoes._isequaltoone(ba, starter._substate)) {
			_btnassinar.setEnabled(Common.False);
			_resetmonthlyplan();
			_resetsemesterplan();
			// Initialize resets the builder, and PopAll closes the Bold span so the styling ends
			// with the banner text.
			_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Você é um USUÁRIO PREMIUM !")).PopAll();
			_lbinfo3.setText(BA.ObjectToCharSequence(_cs.getObject()));
		}
		return "";
	}

	/**
	 * Order matters here. The layouts must be loaded before any view field is used, the action bar
	 * must be initialized before _create_actionbar adds actions, and the maps must be initialized
	 * before _getinventoryinformation can write into them.
	 */
	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		CSBuilder _cs = null;
		int _tamanho = 0;
		root = _root1;
		root.LoadLayout("layassina3", ba);
		// The scroll view's inner panel receives the second layout. Its height is then set to
		// _pcontentpremium's height so the whole content can be scrolled.
		_scvtest.getPanel().LoadLayout("layassina3a", ba);
		_scvtest.getPanel().setHeight(_pcontentpremium.getHeight());
		// actionBar receives this page as its callback target and takes its height from _pnlab as
		// laid out in layassina3.
		actionBar._initialize(ba, _pnlab, __c.True, __c.True, _pnlab.getHeight(), __c.True, this);
		_create_actionbar();
		productList.Initialize();
		monthlyDetails.Initialize();
		semesterDetails.Initialize();
		// Runs asynchronously. The prices appear later through setPlanInfo, and the rest of
		// this method does not wait for them.
		_getinventoryinformation();
		// Preselects the semester card as if it had been tapped. When starter._sb_cp is True the
		// call does nothing, and _id_compra keeps the 0 from _class_globals, which means monthly.
		_pnlassinatura2_click();
		_cs = new CSBuilder();
		// The heading size is the label's own text size plus 5, truncated to int: a size of 14.5
		// gives 19.
		_tamanho = (int) (_lbinfo2.getTextSize() + 5);
		// Each style call opens a span that a Pop closes. The Bold and Size spans here are closed
		// by the two Pops before the line break is appended, so only the heading is enlarged.
		_cs.Initialize().Bold().Size(_tamanho).Append(BA.ObjectToCharSequence("Confira os benefícios da assinatura!")).Pop().Pop().Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("No plano de assinatura você "));
		_cs.Bold().Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence("não verá mais anúncios")).Pop().Pop();
		_cs.Append(BA.ObjectToCharSequence(" e terá acesso a:"));
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		// The VerticalAlign span opened here has no matching Pop. It shifts all the following
		// lines and is closed by PopAll at the end.
		_cs.VerticalAlign(__c.DipToCurrent((int) (4)));
		// Each benefit line draws one glyph from the FontAwesome typeface and closes that typeface
		// with Pop. It then appends plain text and a bold coloured phrase, which two Pops close.
		_cs.Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" cadastros e consultas ")).Bold().Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence("off-line")).Pop().Pop();
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" matricular o aluno em ")).Bold().Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence("mais de um curso")).Pop().Pop();
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" calendário com detalhes das ")).Bold().Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence("datas de eventos")).Pop().Pop();
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		// In this line and the next, the bold coloured span wraps the leading text and the plain
		// suffix follows after the Pops, the reverse of the lines above.
		_cs.Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf00c)))).Pop().Bold().Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence(" ficha cadastral completa")).Pop().Pop().Append(BA.ObjectToCharSequence(" em PDF"));
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf00c)))).Pop().Bold().Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence(" recibo")).Pop().Pop().Append(BA.ObjectToCharSequence(" da parcela em PDF"));
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("Além de contribuir para o desenvolvimento, manutenção e melhorias no app ")).Bold().Append(BA.ObjectToCharSequence("Cadastro de Alunos")).Pop().Append(BA.ObjectToCharSequence("."));
		_cs.Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("A renovação é feita de forma automática e você pode pausar ou cancelar a assinatura a qualquer momento."));
		// PopAll closes the VerticalAlign span and anything else still open before the styled text
		// is read.
		_cs.PopAll();
		_lbinfo2.setText(BA.ObjectToCharSequence(_cs.getObject()));
		// Text sizes in _pcontent are divided back by the user font scale when it is above 1.0.
		// At 1.0 or below the layout is used as loaded.
		if (funcoes._getuserfontscale(this.ba) > 1.0F) {
			funcoes._scaletextsizes(this.ba, _pcontent);
		}
		return "";
	}

	/**
	 * Starts ResumableSub_btnAssinar_Click. The terms dialog and the purchase continue after this
	 * method returns.
	 */
	public void _btnassinar_click() throws Exception {
		ResumableSub_btnAssinar_Click rsub = new ResumableSub_btnAssinar_Click(this);
		rsub.resume(ba, null);
	}

	/**
	 * The button handler only starts the restore flow in _reativarcompra.
	 */
	public String _btnreativar_click() throws Exception {
		_reativarcompra();
		return "";
	}

	/**
	 * Resets each view and data field to a fresh, uninitialized wrapper and sets _id_compra to 0,
	 * monthly. It runs from innerInitialize, before the layouts are loaded.
	 */
	public String _class_globals() throws Exception {
		root = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		_lbinfo2 = new LabelWrapper();
		productList = new List();
		monthlyDetails = new Map();
		semesterDetails = new Map();
		_lbinfoassinatura1 = new LabelWrapper();
		_lbpreco1 = new LabelWrapper();
		_lbdesconto1 = new LabelWrapper();
		_lbtipoassinatura1 = new LabelWrapper();
		_lbtipoassinatura2 = new LabelWrapper();
		_id_compra = (int) (0);
		_btnassinar = new ButtonWrapper();
		_pnlab = new PanelWrapper();
		actionBar = new clsactionbar();
		homeButton = new ConcreteViewWrapper();
		_scvtest = new ScrollViewWrapper();
		_pcontentpremium = new PanelWrapper();
		_lbinfoassinatura2 = new LabelWrapper();
		_lbpreco2 = new LabelWrapper();
		_lbdesconto2 = new LabelWrapper();
		_pnlassinatura2 = new B4XViewWrapper();
		_pnlassinatura1 = new B4XViewWrapper();
		_lbinfo3 = new LabelWrapper();
		_ivmark1 = new ImageViewWrapper();
		_ivmark2 = new ImageViewWrapper();
		_pcontent = new PanelWrapper();
		return "";
	}

	/**
	 * The home item is added first because its view, homeButton, sets the title indent below.
	 */
	public String _create_actionbar() throws Exception {
		int _tamanho = 0;
		// The home action has an empty caption and the Home_Click callback. Its returned view is
		// kept in homeButton for the indent computed below.
		homeButton = actionBar._addaction(__c.LoadBitmap(__c.File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) (5), (short) (1), "Home_Click", "", 0);
		actionBar._titlelabel.setText(BA.ObjectToCharSequence("Versão PREMIUM"));
		actionBar._titlelabel.setTextColor(__c.Colors.White);
		actionBar._titlelabel.setTextSize((float) (21));
		actionBar._titlelabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
		actionBar._subtitlelabel.setText(BA.ObjectToCharSequence("Clique em AJUDA para mais informações"));
		// Gives the title label a text shadow. The label is wrapped as a
		// ConcreteViewWrapper so funcoes can treat it as a generic view.
		funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) actionBar._titlelabel.getObject()), 1.0F, 1.0F, 1.0F, __c.Colors.RGB((int) (70), (int) (45), (int) (255)));
		if (funcoes._istabletdevice(this.ba)) {
			// On tablets the title grows by 30% and is floored: a reported size of 21 becomes 27,
			// since 21 × 1.3 = 27.3.
			actionBar._titlelabel.setTextSize((float) (__c.Floor((double) (actionBar._titlelabel.getTextSize()) * 1.3)));
		}
		// The help action is captioned Ajuda and calls Help_Click, which opens the subscription
		// info dialog.
		actionBar._addaction(__c.LoadBitmap(__c.File.getDirAssets(), "ic_tooltip_question_white_18dp.png").getObject(), "Ajuda", (byte) (2), (short) (-1), "Help_Click", "", 2);
		// The indent is 80% of the home button height, floored: a 56-pixel button gives 44, since
		// 56 × 0.8 = 44.8.
		_tamanho = (int) (__c.Floor((double) (homeButton.getHeight()) * 0.8));
		actionBar._alignhome(homeButton, _tamanho);
		// actionbar text padding left
		actionBar._titlelabel.setLeft(_tamanho);
		actionBar._subtitlelabel.setLeft(_tamanho);
		_actionbar_cor();
		return "";
	}

	/**
	 * Greys out the monthly card. Unlike the semester reset, it leaves _lbdesconto1 as it is,
	 * because setPlanInfo already hides that label.
	 */
	public String _resetmonthlyplan() throws Exception {
		// A grey border of 3 dip with a 5 dip corner radius marks the card as unselected. The
		// selected state uses the same widths with another border colour.
		_pnlassinatura1.SetColorAndBorder(__c.Colors.White, __c.DipToCurrent((int) (3)), __c.Colors.Gray, __c.DipToCurrent((int) (5)));
		_lbtipoassinatura1.setTextColor(__c.Colors.Gray);
		_lbinfoassinatura1.setTextColor(__c.Colors.Gray);
		_lbpreco1.setTextColor(__c.Colors.Gray);
		_ivmark1.setVisible(__c.False);
		return "";
	}

	/**
	 * Greys the semester card and hides its discount label and _ivmark2. It is called when the
	 * monthly card is selected and when the user is already subscribed.
	 */
	public String _resetsemesterplan() throws Exception {
		_pnlassinatura2.SetColorAndBorder(__c.Colors.White, __c.DipToCurrent((int) (3)), __c.Colors.Gray, __c.DipToCurrent((int) (5)));
		_lbtipoassinatura2.setTextColor(__c.Colors.Gray);
		_lbinfoassinatura2.setTextColor(__c.Colors.Gray);
		_lbpreco2.setTextColor(__c.Colors.Gray);
		_lbdesconto2.setVisible(__c.False);
		_ivmark2.setVisible(__c.False);
		return "";
	}

	/**
	 * Builds an ACTION_SENDTO intent with a mailto: URI so that only mail apps match. It fills the
	 * recipient, a subject made of the app label and version, and the body, then wraps it in a
	 * chooser titled Enviar e-mail before starting it.
	 */
	public String _email_versaopaga() throws Exception {
		IntentWrapper _em = null;
		_em = new IntentWrapper();
		_em.Initialize("android.intent.action.SENDTO", "mailto:");
		_em.PutExtra("android.intent.extra.EMAIL", (Object) (new String[]{"contato@suporte.example"}));
		_em.PutExtra("android.intent.extra.SUBJECT", (Object) (__c.Application.getLabelName() + " " + __c.Application.getVersionName()));
		_em.PutExtra("android.intent.extra.TEXT", (Object) ("Tenho interesse na assinatura da versão paga sem anúncios..." + __c.CRLF));
		_em.WrapAsIntentChooser("Enviar e-mail");
		__c.StartActivity(ba, (Object) (_em.getObject()));
		return "";
	}

	/**
	 * Starts the inventory query and returns at the first WaitFor, before any price is known.
	 */
	public void _getinventoryinformation() throws Exception {
		ResumableSub_GetInventoryInformation rsub = new ResumableSub_GetInventoryInformation(this);
		rsub.resume(ba, null);
	}

	/**
	 * Action bar callback; the bar and view arguments are ignored.
	 */
	public String _help_click(clsactionbar _bar, ConcreteViewWrapper _cv) throws Exception {
		_infoassinatura();
		return "";
	}

	/**
	 * Action bar callback that returns to the main page through b4xpages.
	 */
	public String _home_click(clsactionbar _bar, ConcreteViewWrapper _cv) throws Exception {
		b4xpages._showmainpage(ba);
		return "";
	}

	/**
	 * Starts ResumableSub_InfoAssinatura, which shows the subscription help dialog and then ends.
	 */
	public void _infoassinatura() throws Exception {
		ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this);
		rsub.resume(ba, null);
	}

	/**
	 * Entry point called with the owning BA. It returns this so the caller gets the ready
	 * instance.
	 */
	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	// Builds the BillingFlowParams by reflection and starts the purchase flow of the given product
	public BillingClientWrapper.BillingResultWrapper launchBillingFlow(BillingClientWrapper _client, BillingClientWrapper.SkuDetailsWrapper _skudetails, String _offertoken) throws Exception {
		JavaObject _ctxt = null;
		JavaObject _pdpstatic = null;
		JavaObject _params = null;
		List _paramslist = null;
		JavaObject _bfpstatic = null;
		JavaObject _bfp = null;
		_ctxt = new JavaObject();
		// This context is passed as the first argument of BillingClient.launchBillingFlow below.
		_ctxt.InitializeContext(ba);
		_pdpstatic = new JavaObject();
		// ProductDetailsParams is built by reflection. The static newBuilder is called on the
		// nested class, then the ProductDetails held by _skudetails and the offer token are set.
		_params = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pdpstatic.InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams").RunMethod("newBuilder", (Object[]) (__c.Null)));
		_params.RunMethod("setProductDetails", new Object[]{_skudetails.getObject()});
		// Both callers in this class pass an empty offer token.
		_params.RunMethod("setOfferToken", new Object[]{(Object) (_offertoken)});
		_paramslist = new List();
		// BillingFlowParams takes a list of ProductDetailsParams, and here the list holds exactly
		// one element.
		_paramslist = __c.ArrayToList(new Object[]{_params.RunMethod("build", (Object[]) (__c.Null))});
		_bfpstatic = new JavaObject();
		_bfp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _bfpstatic.InitializeStatic("com.android.billingclient.api.BillingFlowParams").RunMethod("newBuilder", (Object[]) (__c.Null)));
		_bfp.RunMethod("setProductDetailsParamsList", new Object[]{_paramslist.getObject()});
		// The wrapped BillingClient is reached through its field named client, so
		// launchBillingFlow is called on the library object directly. The returned BillingResult
		// is wrapped so callers can use getIsSuccess and getResponseCodeString.
		return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(),
				(BillingResult) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _client))
				.GetFieldJO("client")
				.RunMethod("launchBillingFlow", new Object[]{_ctxt.getObject(), _bfp.RunMethod("build", (Object[]) (__c.Null))}));
	}

	/**
	 * Opens the store's subscription management page through a browser intent.
	 */
	public String _lbmanagesubscription_click() throws Exception {
		Phone.PhoneIntents _pi = null;
		_pi = new Phone.PhoneIntents();
		__c.StartActivity(ba, (Object) (_pi.OpenBrowser("https://play.google.com/store/account/subscriptions")));
		return "";
	}

	/**
	 * Acts only while starter._substate does not pass funcoes._isequaltoone; for a subscribed user
	 * the tap is ignored.
	 */
	public String _pnlassinatura1_click() throws Exception {
		if (!funcoes._isequaltoone(ba, starter._substate)) {
			// The value 0 makes ResumableSub_btnAssinar_Click start the monthly purchase.
			_id_compra = (int) (0);
			// Keeps the same border width and corner radius as the reset state; only the border
			// colour changes.
			_pnlassinatura1.SetColorAndBorder(__c.Colors.White, __c.DipToCurrent((int) (3)), __c.Colors.RGB((int) (0), (int) (128), (int) (255)), __c.DipToCurrent((int) (5)));
			_ivmark1.setVisible(__c.True);
			_lbtipoassinatura1.setTextColor(__c.Colors.Black);
			_lbinfoassinatura1.setTextColor(__c.Colors.Black);
			_lbpreco1.setTextColor(__c.Colors.RGB((int) (0), (int) (0), (int) (139)));
			_btnassinar.setText(BA.ObjectToCharSequence("Assinar MENSAL"));
			setMonthlyPremiumText();
			// Deselecting the other card keeps exactly one card highlighted.
			_resetsemesterplan();
		}
		return "";
	}

	/**
	 * Guarded by starter._sb_cp, not by _substate as the monthly card is. When the flag is True
	 * the tap changes nothing.
	 */
	public String _pnlassinatura2_click() throws Exception {
		if (!starter._sb_cp) {
			// The value 1 makes the buy button start the semester purchase.
			_id_compra = (int) (1);
			_pnlassinatura2.SetColorAndBorder(__c.Colors.White, __c.DipToCurrent((int) (3)), __c.Colors.RGB((int) (0), (int) (128), (int) (255)), __c.DipToCurrent((int) (5)));
			_ivmark2.setVisible(__c.True);
			_lbtipoassinatura2.setTextColor(__c.Colors.Black);
			_lbinfoassinatura2.setTextColor(__c.Colors.Black);
			_lbpreco2.setTextColor(__c.Colors.RGB((int) (0), (int) (0), (int) (139)));
			// Unlike the monthly card, selecting this card also shows the discount label, which
			// _resetsemesterplan hides again.
			_lbdesconto2.setVisible(__c.True);
			_btnassinar.setText(BA.ObjectToCharSequence("Assinar SEMESTRAL"));
			setSemesterPremiumText();
			_resetmonthlyplan();
		}
		return "";
	}

	/**
	 * Asks for confirmation and then restores purchases through starter. Once the user
	 * acknowledges the notice, main is restarted.
	 */
	public void _reativarcompra() throws Exception {
		ResumableSub_ReativarCompra rsub = new ResumableSub_ReativarCompra(this);
		rsub.resume(ba, null);
	}

	/**
	 * Returns the builder rather than its text; the caller reads getObject when passing it to the
	 * terms dialog.
	 */
	public CSBuilder _texto_licenca() throws Exception {
		CSBuilder _cs = null;
		CanvasWrapper.BitmapWrapper _bw = null;
		_cs = new CSBuilder();
		_bw = new CanvasWrapper.BitmapWrapper();
		// The bitmap is loaded from the assets folder and drawn at 150 × 150 dip.
		_bw = __c.LoadBitmap(__c.File.getDirAssets(), "people_success_300.png");
		_cs.Initialize();
		// The alignment span opened here has no matching Pop, so it centres all of the text until
		// PopAll.
		_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
		_cs.Image(_bw.getObject(), __c.DipToCurrent((int) (150)), __c.DipToCurrent((int) (150)), __c.False).Pop().Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Bold().Append(BA.ObjectToCharSequence("Agradecemos pela assinatura e lhe damos boas vindas como USUÁRIO PREMIUM.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
		// The two Pops close the Color span and the Bold span opened on the line above, so bold
		// runs through both the thank-you line and this one.
		_cs.Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence("Um bom controle dos alunos aumenta a produtividade e é um diferencial para o sucesso da sua escola/curso")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF)).Pop().Pop();
		_cs.Append(BA.ObjectToCharSequence("Caso tenha alguma dúvida ou deseje enviar sugestões de melhorias para a Versão Premium, fale conosco pelo e-mail: "));
		// Bold is closed right after the contact text, so the following text is plain.
		_cs.Bold().Append(BA.ObjectToCharSequence("contato@suporte.example")).Pop().Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("Confira a seguir os Termos de Compra:")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("Estes termos devem ser lidos com atenção antes de efetuar a compra dentro do aplicativo para ASSINATURA dos benefícios." + __c.CRLF + "A confirmação da compra indica que o LICENCIADO está ciente destes termos, concordando com todos eles. Em caso de discordância dos termos aqui apresentados, a compra interna para ASSINATURA deve ser imediatamente interrompida." + __c.CRLF + "Estes termos se encontram publicados dentro do próprio APLICATIVO." + __c.CRLF + __c.CRLF
				+ "1. A compra interna no aplicativo é específica para assinatura, vigente pelo período contratado, pelo valor informado no ato da efetivação da compra no Google Play." + __c.CRLF + __c.CRLF
				+ "2. O aplicativo deve estar CONECTADO À INTERNET e, se necessário, deve ser REINICIADO APÓS A efetivação da COMPRA para confirmar as alterações." + __c.CRLF + __c.CRLF
				+ "3. Após a efetivação da compra do produto para ativação da ASSINATURA, NÃO serão exibidas propagandas em tela cheia e no conteúdo do aplicativo, podendo o espaço destinado às mesmas ficar inativo." + __c.CRLF + __c.CRLF
				+ "4. Opções adicionais serão ativadas e oferecidas como BÔNUS para os usuários que efetivarem a compra interna para ASSINATURA ou através de NOVAS COMPRAS. Estes opcionais podem ser cancelados ou alterados sem prévio anúncio." + __c.CRLF + __c.CRLF
				+ "5. Nenhuma opção que esteja funcionando incorretamente na versão gratuita será solucionada com a compra interna para ASSINATURA no aplicativo." + __c.CRLF + __c.CRLF
				+ "6. Ocorrendo mudanças no aparelho e/ou conta, utilizados no momento da compra, não há como garantir a compatibilidade do aplicativo com o processo de ASSINATURA." + __c.CRLF + __c.CRLF
				+ "7. A ASSINATURA é renovada e cobrada automaticamente após o vencimento do período contratado." + __c.CRLF
				+ "7.1. O CANCELAMENTO DA ASSINATURA pode ser feito através do aplicativo Google Play Store." + __c.CRLF
				+ "7.2. Ao cancelar a ASSINATURA as opções liberadas estarão disponíveis até o término do período contratado. Após o término, o aplicativo retornará com as opções disponíveis na versão GRATUITA." + __c.CRLF + __c.CRLF
				+ "8. A EMPRESA EXEMPLO adota todos os esforços e investe constantemente, para que o aplicativo funcione da melhor forma possível." + __c.CRLF
				+ "A EMPRESA EXEMPLO não será, em hipótese alguma, responsável por quaisquer danos decorrentes da interrupção de acesso ao Aplicativo, e/ou às informações, independentemente do motivo que cause essa suspensão, quer ocorra por culpa de terceiros ou não." + __c.CRLF + __c.CRLF
				+ "9. Oferecemos um e-mail destinado à solução de dúvidas: contato@suporte.example." + __c.CRLF + __c.CRLF
				+ "10. Os demais termos da compra são regidos pelas regras da loja Google Play.")).PopAll();
		return _cs;
	}

	/**
	 * The heading uses the label's text size plus 3 and the renewal note uses it minus 2: with a
	 * size of 15 that gives 18 and 13.
	 */
	public String setMonthlyPremiumText() throws Exception {
		CSBuilder _cs = null;
		int _tamanho = 0;
		_cs = new CSBuilder();
		_tamanho = (int) (_lbinfo3.getTextSize());
		_cs.Initialize().Bold().Size(_tamanho + 3).Append(BA.ObjectToCharSequence("Sem anúncios, com mais opções e")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence("por um valor menor que um cafezinho.")).Pop().Pop().Append(BA.ObjectToCharSequence(__c.CRLF));
		// The per-day price is set at a fixed size of 16, not relative to _tamanho.
		_cs.Append(BA.ObjectToCharSequence("Assine o plano MENSAL e tenha acesso PREMIUM por apenas ")).Bold().Size((int) (16)).Append(BA.ObjectToCharSequence("R$ 0,65/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence(__c.CRLF));
		// The three Pops close BackgroundColor, Color and Bold, in reverse order of opening.
		_cs.BackgroundColor(__c.Colors.RGB((int) (248), (int) (241), (int) (249))).Color(__c.Colors.RGB((int) (110), (int) (110), (int) (240))).Bold().Append(BA.ObjectToCharSequence(" Experimente 7 dias grátis ")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(__c.CRLF));
		// The Size and VerticalAlign spans opened here stay open through the last line and are
		// closed by PopAll.
		_cs.Size(_tamanho - 2).VerticalAlign(__c.DipToCurrent((int) (5))).Append(BA.ObjectToCharSequence("(Renovação automática após o período)")).Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("Aproveite! Promoção por tempo limitado.")).PopAll();
		_lbinfo3.setText(BA.ObjectToCharSequence(_cs.getObject()));
		return "";
	}

	/**
	 * Same structure and sizes as setMonthlyPremiumText; only the plan name and the per-day price
	 * text differ.
	 */
	public String setSemesterPremiumText() throws Exception {
		CSBuilder _cs = null;
		int _tamanho = 0;
		_cs = new CSBuilder();
		_tamanho = (int) (_lbinfo3.getTextSize());
		_cs.Initialize().Bold().Size(_tamanho + 3).Append(BA.ObjectToCharSequence("Sem anúncios, com mais opções e")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence("por um valor menor que um cafezinho.")).Pop().Pop().Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("Assine o plano SEMESTRAL e tenha acesso PREMIUM por apenas ")).Bold().Size((int) (16)).Append(BA.ObjectToCharSequence("R$ 0,49/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.BackgroundColor(__c.Colors.RGB((int) (248), (int) (241), (int) (249))).Color(__c.Colors.RGB((int) (110), (int) (110), (int) (240))).Bold().Append(BA.ObjectToCharSequence(" Experimente 7 dias grátis ")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Size(_tamanho - 2).VerticalAlign(__c.DipToCurrent((int) (5))).Append(BA.ObjectToCharSequence("(Renovação automática após o período)")).Append(BA.ObjectToCharSequence(__c.CRLF));
		_cs.Append(BA.ObjectToCharSequence("Aproveite! Promoção por tempo limitado.")).PopAll();
		_lbinfo3.setText(BA.ObjectToCharSequence(_cs.getObject()));
		return "";
	}

	/**
	 * Direct dispatch for B4XPage_Created only. The sender is stored for the call and the first
	 * argument is the page root; any other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * These lifecycle hooks do nothing on this page.
	 */
	public String _b4xpage_background() throws Exception {
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	/**
	 * Empty body. The billing_connected event is consumed by the WaitFor calls in the resumable
	 * subs, which read its result from the resume array.
	 */
	public void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {
	}

	/**
	 * Empty body. The query result and product list arrive through WaitFor in the resumable subs.
	 */
	public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _skudetails) throws Exception {
	}

	/**
	 * Empty body. Dialog results are read by the subs waiting on msgbox_result.
	 */
	public void _msgbox_result(int _result) throws Exception {
	}

	/**
	 * Restore-purchases state machine. state holds the next step, resume loops until a step
	 * returns, and WaitFor re-enters resume with the dialog result. Steps from state 9 on run
	 * under catchState 15, so a failure there shows a toast instead of propagating.
	 */
	public static class ResumableSub_ReativarCompra extends BA.ResumableSub {
		public ResumableSub_ReativarCompra(pageassina3 parent) {
			this.parent = parent;
		}
		pageassina3 parent;
		/**
		 * _result holds the confirmation button pressed. _res holds the acknowledgement of the
		 * restart notice, which is not inspected.
		 */
		int _result = 0;
		int _res = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						// State 0 is the entry point used by the first resume call from
						// _reativarcompra.
						case 0:
							this.state = 1;
							break;

						case 1:
							// The default path skips the log; developer devices pass through state
							// 3 first.
							this.state = 6;
							if (funcoes._check_device_developer(ba)) {
								this.state = 3;
							}
							break;

						case 3:
							this.state = 6;
							Common.LogImpl("680805889", "ReativarCompra", 0);
							break;

						case 6:
							this.state = 7;
							break;

						case 7:
							// Arms the error handler: from here until state 15 or 16 clears it, an
							// exception sends the loop to state 15.
							this.state = 16;
							this.catchState = 15;
							this.state = 9;
							break;

						case 9:
							this.state = 10;
							this.catchState = 15;
							// Prosseguir is the positive button and Cancelar the negative one; the
							// empty cancel caption leaves that button out.
							parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Esta opção só deve ser utilizada se você JÁ EFETIVOU A COMPRA interna no aplicativo." + parent.__c.CRLF + parent.__c.CRLF + "Verifique também se o app foi instalado utilizando a conta original da compra."), BA.ObjectToCharSequence("Reativar Compra"), "Prosseguir", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, parent.__c.True);
							parent.__c.WaitFor("msgbox_result", ba, this, null);
							// A null sender lets any msgbox_result event resume the sub. State 17
							// stores the pressed button and then moves on to state 10.
							this.state = 17;
							return;

						case 10:
							this.state = 13;
							// Any answer other than the positive button ends the flow without
							// restoring.
							if (_result != DialogResponse.POSITIVE) {
								this.state = 12;
							}
							break;

						case 12:
							this.state = 13;
							// Returning with no pending WaitFor ends the sub here.
							return;

						case 13:
							this.state = 16;
							Common.LogImpl("680805897", "RTV", 0);
							// CallSubNew runs starter's RestorePurchases before the restart notice
							// is shown.
							parent.__c.CallSubNew(ba, starter.getObject(), "RestorePurchases");
							parent.__c.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações."), BA.ObjectToCharSequence("Reiniciar o app"), ba);
							parent.__c.WaitFor("msgbox_result", ba, this, null);
							// State 18 runs after the notice is dismissed.
							this.state = 18;
							return;

						case 15:
							this.state = 16;
							this.catchState = 0;
							// LastException returns the exception stored by the catch block below.
							Common.LogImpl("680805903", BA.ObjectToString(parent.__c.LastException(ba)), 0);
							parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"), parent.__c.False);
							break;

						case 16:
							this.state = -1;
							this.catchState = 0;
							break;

						case 17:
							this.state = 10;
							// The event's first parameter is the button code that state 10
							// compares against DialogResponse.POSITIVE.
							_result = (Integer) result[0];
							break;

						case 18:
							this.state = 16;
							_res = (Integer) result[0];
							// CallSubDelayed queues main's Restart_Activity instead of calling it
							// immediately.
							parent.__c.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
							break;

						default:
							break;
					}
				} catch (Exception e) {
					// Outside a guarded region the exception is rethrown to the caller of resume.
					// Inside one, control jumps to catchState and the exception is recorded for
					// LastException.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * Single-dialog flow: state 0 builds the help text and shows it, and state 1 receives the
	 * dismissal and ends. No catchState is set, so exceptions reach the caller.
	 */
	public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
		public ResumableSub_InfoAssinatura(pageassina3 parent) {
			this.parent = parent;
		}
		pageassina3 parent;
		CSBuilder _cs = null;
		int _res = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						_cs = new CSBuilder();
						_cs.Initialize();
						_cs.Append(BA.ObjectToCharSequence("Tenha ")).Bold().Color(parent.__c.Colors.Blue).Append(BA.ObjectToCharSequence("todos os benefícios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de uma versão com "));
						_cs.Bold().Color(parent.__c.Colors.Blue).Append(BA.ObjectToCharSequence("mais opções e sem exibição de anúncios")).Pop().Pop();
						_cs.Append(BA.ObjectToCharSequence(" pagando uma pequena assinatura.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						// Five glyphs from the FontAwesome typeface, separated by spaces, at size
						// 28; the two Pops close Size and Color.
						_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255), (int) (215), (int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int) (0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int) (0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int) (0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Size((int) (14)).VerticalAlign(parent.__c.DipToCurrent((int) (5))).Append(BA.ObjectToCharSequence("● ")).Underline().Append(BA.ObjectToCharSequence("Leia os termos da licença/compra")).Pop().Append(BA.ObjectToCharSequence(", que serão exibidos ao clicar no botão para efetuar a assinatura.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("assinatura mensal")).Pop().Append(BA.ObjectToCharSequence(" é cobrada todos os meses, com renovação automática.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("assinatura semestral")).Pop().Append(BA.ObjectToCharSequence(" é cobrada a cada 6 (seis) meses, com renovação automática.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● Com o plano semestral você tem os mesmos benefícios da assinatura mensal pagando muito menos.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● O pagamento da assinatura é específico para uso deste app, não tendo nenhuma relação ou abatimento/desconto para uso de outros softwares.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("pausa ou cancelamento da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento clicando no botão ")).Underline().Append(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura")).Pop().Append(BA.ObjectToCharSequence(", disponível no aplicativo, ou através da opção disponível nas configurações do app da Google Play Store.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● Ao cancelar, o app continuará oferecendo as opções disponíveis na assinatura até o término do período contratado e, após o vencimento, ele retornará com as opções da ")).Bold().Append(BA.ObjectToCharSequence("versão gratuita.")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● Caso possua mais de uma conta, recomendamos que baixe o app pela conta na qual fará a assinatura.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● Ocorrendo falha na exibição dos valores ou na efetivação da assinatura, verifique se o aplicativo da Google Play Store está funcionando corretamente.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("● Todo o processo de assinatura é oferecido pelo Google, que gerencia e valida - ou não - as formas de pagamento e prazos de cobrança.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						// The Bold span opened here is closed by PopAll on the next line.
						_cs.Append(BA.ObjectToCharSequence("Dúvidas? Fale conosco pelo e-mail: ")).Bold().Append(BA.ObjectToCharSequence("contato@suporte.example")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.PopAll();
						// The dialog raises msgbox_result when it is closed, which resumes the sub
						// in state 1.
						parent.__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Informações sobre assinatura"), ba);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 1;
						return;

					case 1:
						this.state = -1;
						// The button code is stored but not used.
						_res = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Loads both plans' data. It connects, queries three subscription IDs, wraps products 0 and 1,
	 * works out a display price for each and fills the two maps before calling setPlanInfo. A
	 * failed connection or a failed or empty query shows a toast instead, and the labels are not
	 * updated.
	 */
	public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
		public ResumableSub_GetInventoryInformation(pageassina3 parent) {
			this.parent = parent;
		}
		pageassina3 parent;
		BillingClientWrapper.BillingResultWrapper _result = null;
		Object _sf = null;
		List _skudetails = null;
		List _offers = null;
		JavaObject _offer = null;
		BillingClientWrapper.SkuDetailsWrapper _sku = null;
		BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
		String _sprice1 = "";
		JavaObject _pricingphases = null;
		List _l = null;
		JavaObject _pricingphase = null;
		String _sprice2 = "";
		List _offers2 = null;
		JavaObject _offer2 = null;
		JavaObject _pricingphases2 = null;
		List _l2 = null;
		JavaObject _pricingphase2 = null;
		CSBuilder _cs = null;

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
						this.state = 6;
						if (funcoes._check_device_developer(ba)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("681068033", "GetInventoryInformation", -5374161);
						break;

					case 6:
						this.state = 7;
						// ConnectIfNeeded returns the object that later raises billing_connected.
						// WaitFor listens to that sender and resumes in state 75.
						parent.__c.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
						this.state = 75;
						return;

					case 7:
						this.state = 74;
						if (_result.getIsSuccess()) {
							this.state = 9;
						} else {
							this.state = 73;
						}
						break;

					case 9:
						this.state = 10;
						// Type subs queries subscriptions. The returned list order decides, in
						// state 44, which product becomes monthly and which becomes semester.
						_sf = starter._billing.QuerySkuDetails(ba, "subs", parent.__c.ArrayToList(new Object[]{starter._sku_id2, starter._sku_id4, starter._sku_id5}));
						parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _sf);
						this.state = 76;
						return;

					case 10:
						this.state = 15;
						if (funcoes._check_device_developer(ba)) {
							this.state = 12;
						}
						break;

					case 12:
						this.state = 15;
						Common.LogImpl("681068051", "SkuQueryCompleted: " + BA.ObjectToString(_result.getIsSuccess()), 0);
						break;

					case 15:
						this.state = 16;
						break;

					case 16:
						this.state = 21;
						if (funcoes._check_device_developer(ba)) {
							this.state = 18;
						}
						break;

					case 18:
						this.state = 21;
						Common.LogImpl("681068052", BA.NumberToString(_skudetails.getSize()), 0);
						break;

					case 21:
						this.state = 22;
						break;

					case 22:
						this.state = 71;
						// Continues only with a successful result and at least one product;
						// otherwise state 70 shows the support toast.
						if (_result.getIsSuccess() && _skudetails.getSize() > 0) {
							this.state = 24;
						} else {
							this.state = 70;
						}
						break;

					case 24:
						this.state = 25;
						break;

					case 25:
						this.state = 30;
						if (funcoes._check_device_developer(ba)) {
							this.state = 27;
						}
						break;

					case 27:
						this.state = 30;
						Common.LogImpl("681068057", BA.ObjectToString(_skudetails), 0);
						break;

					case 30:
						this.state = 31;
						break;

					case 31:
						this.state = 36;
						if (funcoes._check_device_developer(ba)) {
							this.state = 33;
						}
						break;

					case 33:
						this.state = 36;
						Common.LogImpl("681068058", BA.ObjectToString(_skudetails.Get((int) (0))), 0);
						break;

					case 36:
						this.state = 37;
						break;

					case 37:
						this.state = 40;
						// Element 1 is logged only when exactly two products came back.
						if (_skudetails.getSize() == 2) {
							this.state = 39;
						}
						break;

					case 39:
						this.state = 40;
						Common.LogImpl("681068060", BA.ObjectToString(_skudetails.Get((int) (1))), 0);
						break;

					case 40:
						this.state = 41;
						_offers = new List();
						// Reads the offers of product 0 through getSubscriptionOfferDetails by
						// reflection. The first offer is used here only for the developer log in
						// state 43.
						_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get((int) (0)))).RunMethod("getSubscriptionOfferDetails", (Object[]) (parent.__c.Null)));
						_offer = new JavaObject();
						_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get((int) (0)));
						break;

					case 41:
						this.state = 44;
						if (funcoes._check_device_developer(ba)) {
							this.state = 43;
						}
						break;

					case 43:
						this.state = 44;
						Common.LogImpl("681068071", "getOfferToken: " + BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) (parent.__c.Null))), 0);
						Common.LogImpl("681068072", BA.ObjectToString(_offer.RunMethod("getOfferTags", (Object[]) (parent.__c.Null))), 0);
						Common.LogImpl("681068073", BA.ObjectToString(_offer.RunMethod("getPricingPhases", (Object[]) (parent.__c.Null))), 0);
						break;

					case 44:
						this.state = 45;
						_sku = new BillingClientWrapper.SkuDetailsWrapper();
						// Product 0 becomes the monthly plan and product 1 the semester plan.
						_sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) (_skudetails.Get((int) (0))));
						_sku2 = new BillingClientWrapper.SkuDetailsWrapper();
						_sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) (_skudetails.Get((int) (1))));
						break;

					case 45:
						this.state = 48;
						if (funcoes._check_device_developer(ba)) {
							this.state = 47;
						}
						break;

					case 47:
						this.state = 48;
						Common.LogImpl("681068081", "Title: " + _sku.getTitle(), 0);
						Common.LogImpl("681068082", "Description: " + _sku.getDescription(), 0);
						Common.LogImpl("681068083", "sku: " + _sku.getSku(), 0);
						Common.LogImpl("681068084", "ASSINATURA mensal: " + _sku.getPrice(), 0);
						break;

					case 48:
						this.state = 49;
						_sprice1 = "";
						break;

					case 49:
						this.state = 54;
						// An empty getPrice sends the flow to the fallback in state 51; any other
						// value is used as it is in state 53.
						if (_sku.getPrice().equals("")) {
							this.state = 51;
						} else {
							this.state = 53;
						}
						break;

					case 51:
						// no plain price: read the formatted price of the first pricing phase of the first offer
						this.state = 54;
						_offers = new List();
						_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getSubscriptionOfferDetails", (Object[]) (parent.__c.Null)));
						_offer = new JavaObject();
						_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get((int) (0)));
						_pricingphases = new JavaObject();
						_pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer.RunMethod("getPricingPhases", (Object[]) (parent.__c.Null)));
						_l = new List();
						_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases.RunMethod("getPricingPhaseList", (Object[]) (parent.__c.Null)));
						_pricingphase = new JavaObject();
						_pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get((int) (0)));
						_sprice1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice", (Object[]) (parent.__c.Null)));
						break;

					case 53:
						this.state = 54;
						_sprice1 = _sku.getPrice();
						break;

					case 54:
						this.state = 57;
						if (funcoes._check_device_developer(ba)) {
							this.state = 56;
						}
						break;

					case 56:
						this.state = 57;
						Common.LogImpl("681068103", "sPrice1: " + _sprice1, 0);
						Common.LogImpl("681068104", "Title: " + _sku2.getTitle(), 0);
						Common.LogImpl("681068105", "Description: " + _sku2.getDescription(), 0);
						Common.LogImpl("681068106", "sku: " + _sku2.getSku(), 0);
						Common.LogImpl("681068107", "ASSINATURA semestral: " + _sku2.getPrice(), 0);
						break;

					case 57:
						this.state = 58;
						_sprice2 = "";
						break;

					case 58:
						this.state = 63;
						// Same choice for the semester product: an empty getPrice falls back to
						// the formatted price of the first pricing phase of its first offer.
						if (_sku2.getPrice().equals("")) {
							this.state = 60;
						} else {
							this.state = 62;
						}
						break;

					case 60:
						this.state = 63;
						_offers2 = new List();
						_offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getSubscriptionOfferDetails", (Object[]) (parent.__c.Null)));
						_offer2 = new JavaObject();
						_offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get((int) (0)));
						_pricingphases2 = new JavaObject();
						_pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer2.RunMethod("getPricingPhases", (Object[]) (parent.__c.Null)));
						_l2 = new List();
						_l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList", (Object[]) (parent.__c.Null)));
						_pricingphase2 = new JavaObject();
						_pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get((int) (0)));
						_sprice2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice", (Object[]) (parent.__c.Null)));
						break;

					case 62:
						this.state = 63;
						_sprice2 = _sku2.getPrice();
						break;

					case 63:
						this.state = 68;
						if (funcoes._check_device_developer(ba)) {
							this.state = 65;
						}
						break;

					case 65:
						this.state = 68;
						Common.LogImpl("681068125", "sPrice2: " + _sprice2, 0);
						break;

					case 68:
						this.state = 71;
						// Both maps are filled before setPlanInfo runs, because it reads both.
						parent.monthlyDetails.Put((Object) ("title"), (Object) (_sku.getTitle()));
						parent.monthlyDetails.Put((Object) ("description"), (Object) (_sku.getDescription()));
						parent.monthlyDetails.Put((Object) ("price"), (Object) (_sprice1));
						parent.monthlyDetails.Put((Object) ("sku"), (Object) (_sku.getSku()));
						parent.semesterDetails.Put((Object) ("title"), (Object) (_sku2.getTitle()));
						parent.semesterDetails.Put((Object) ("description"), (Object) (_sku2.getDescription()));
						parent.semesterDetails.Put((Object) ("price"), (Object) (_sprice2));
						parent.semesterDetails.Put((Object) ("sku"), (Object) (_sku2.getSku()));
						// setPlanInfo runs on this resumed path, so the labels change after
						// _b4xpage_created has already returned.
						parent.setPlanInfo();
						break;

					case 70:
						this.state = 71;
						_cs = new CSBuilder();
						// A two-line toast, the first line bold, shown for the long duration.
						_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Falha ao consultar valores!"));
						_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), parent.__c.True);
						break;

					case 71:
						this.state = 74;
						break;

					case 73:
						this.state = 74;
						// A short toast, reached when ConnectIfNeeded reports failure.
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha na conexão!"), parent.__c.False);
						break;

					case 74:
						this.state = -1;
						break;

					case 75:
						this.state = 7;
						// The connection result feeds the check in state 7. This log runs on every
						// device.
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						Common.LogImpl("681068039", "ConnectIfNeeded: " + BA.ObjectToString(_result.getIsSuccess()), 0);
						break;

					case 76:
						this.state = 10;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						// The second event parameter is the list of ProductDetails objects, cast
						// to SkuDetailsWrapper in state 44.
						_skudetails = (List) result[1];
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Purchase entry point. It refuses to continue without network, shows the terms from
	 * _texto_licenca and, only on Aceito, starts the purchase chosen by _id_compra.
	 */
	public static class ResumableSub_btnAssinar_Click extends BA.ResumableSub {
		public ResumableSub_btnAssinar_Click(pageassina3 parent) {
			this.parent = parent;
		}
		pageassina3 parent;
		int _res = 0;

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
						this.state = 6;
						if (funcoes._check_device_developer(ba)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("681199105", "idcompra: " + BA.NumberToString(parent._id_compra), 0);
						break;

					case 6:
						this.state = 7;
						break;

					case 7:
						this.state = 10;
						// If funcoes._isnetworkconnected fails, the flow goes to state 9, which
						// shows a toast and ends the sub.
						if (!funcoes._isnetworkconnected(ba)) {
							this.state = 9;
						}
						break;

					case 9:
						this.state = 10;
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"), parent.__c.False);
						return;

					case 10:
						this.state = 11;
						// Aceito is the positive button and Cancelar the cancel one; the resulting
						// code is stored in state 21.
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._texto_licenca().getObject()), BA.ObjectToCharSequence("TERMOS DE COMPRA"), "Aceito", "Cancelar", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, parent.__c.True);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 21;
						return;

					case 11:
						this.state = 20;
						if (_res == DialogResponse.POSITIVE) {
							this.state = 13;
						}
						break;

					case 13:
						this.state = 14;
						break;

					case 14:
						this.state = 19;
						// 0 starts the monthly flow and 1 the semester flow; any other value falls
						// through to state 19 with no purchase.
						if (parent._id_compra == 0) {
							this.state = 16;
						} else if (parent._id_compra == 1) {
							this.state = 18;
						}
						break;

					case 16:
						this.state = 19;
						// assinarMensal starts its own resumable sub, and this one ends without
						// waiting for it.
						parent.assinarMensal();
						break;

					case 18:
						this.state = 19;
						parent.assinarSemestral();
						break;

					case 19:
						this.state = 20;
						break;

					case 20:
						this.state = -1;
						break;

					case 21:
						this.state = 11;
						_res = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Semester purchase: it connects, queries only starter._sku_id5 and, if exactly one product
	 * comes back, launches the billing flow for it. A successful launch returns from state 15
	 * without a toast; every other path ends in state 18, which shows the response code of the
	 * last result stored.
	 */
	public static class ResumableSub_assin1 extends BA.ResumableSub {
		public ResumableSub_assin1(pageassina3 parent) {
			this.parent = parent;
		}
		pageassina3 parent;
		BillingClientWrapper.BillingResultWrapper _result = null;
		Object _sf = null;
		List _skudetails = null;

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
						this.state = 6;
						if (funcoes._check_device_developer(ba)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("681002497", "assin1", parent.__c.Colors.Cyan);
						break;

					case 6:
						this.state = 7;
						parent.__c.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
						this.state = 19;
						return;

					case 7:
						this.state = 18;
						if (_result.getIsSuccess()) {
							this.state = 9;
						}
						break;

					case 9:
						this.state = 10;
						// The list holds one ID, and the check in state 10 expects exactly one
						// product back.
						_sf = starter._billing.QuerySkuDetails(ba, "subs", parent.__c.ArrayToList(new Object[]{starter._sku_id5}));
						parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _sf);
						this.state = 20;
						return;

					case 10:
						this.state = 17;
						// Example: a successful query that returns no product goes 10 → 17 → 18,
						// so the toast shows the code of that query result.
						if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
							this.state = 12;
						}
						break;

					case 12:
						this.state = 13;
						// Passes an empty offer token. _result is overwritten with the launch
						// result, which state 13 checks.
						_result = parent.launchBillingFlow(starter._billing, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) (_skudetails.Get((int) (0)))), "");
						break;

					case 13:
						this.state = 16;
						// getIsSuccess here reflects only the launch of the flow; the purchase
						// outcome is not handled in this sub.
						if (_result.getIsSuccess()) {
							this.state = 15;
						}
						break;

					case 15:
						this.state = 16;
						Common.LogImpl("681002521", "Assinatura Anual iniciada com sucesso!", parent.__c.Colors.Cyan);
						// Returning here skips state 18, so no failure toast follows a successful
						// launch.
						return;

					case 16:
						this.state = 17;
						break;

					case 17:
						this.state = 18;
						break;

					case 18:
						this.state = -1;
						// If the connection failed, _result still holds the connection result, so
						// its code is the one shown.
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString() + "\nContate nosso suporte"), parent.__c.True);
						break;

					case 19:
						this.state = 7;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						Common.LogImpl("681002500", "assin1 - semestral: " + BA.ObjectToString(_result.getIsSuccess()), parent.__c.Colors.Yellow);
						break;

					case 20:
						this.state = 10;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						_skudetails = (List) result[1];
						// These diagnostic logs are not behind the developer check and print on
						// every device.
						Common.LogImpl("681002508", BA.ObjectToString(_result), 0);
						Common.LogImpl("681002509", BA.ObjectToString(_result.getIsSuccess()), 0);
						Common.LogImpl("681002510", BA.NumberToString(_result.getResponseCode()), 0);
						Common.LogImpl("681002511", _result.getResponseCodeString(), 0);
						Common.LogImpl("681002512", BA.ObjectToString(_skudetails), 0);
						Common.LogImpl("681002513", BA.NumberToString(_skudetails.getSize()), 0);
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Monthly counterpart of ResumableSub_assin1, with the same states and branches; only the
	 * queried ID, starter._sku_id2, and the log text differ.
	 */
	public static class ResumableSub_assin0 extends BA.ResumableSub {
		public ResumableSub_assin0(pageassina3 parent) {
			this.parent = parent;
		}
		pageassina3 parent;
		BillingClientWrapper.BillingResultWrapper _result = null;
		Object _sf = null;
		List _skudetails = null;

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
						this.state = 6;
						if (funcoes._check_device_developer(ba)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("680936961", "assin0", parent.__c.Colors.Cyan);
						break;

					case 6:
						this.state = 7;
						parent.__c.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
						this.state = 19;
						return;

					case 7:
						this.state = 18;
						if (_result.getIsSuccess()) {
							this.state = 9;
						}
						break;

					case 9:
						this.state = 10;
						// Queries only the monthly ID; the size check in state 10 requires exactly
						// one product back.
						_sf = starter._billing.QuerySkuDetails(ba, "subs", parent.__c.ArrayToList(new Object[]{starter._sku_id2}));
						parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _sf);
						this.state = 20;
						return;

					case 10:
						this.state = 17;
						if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
							this.state = 12;
						}
						break;

					case 12:
						this.state = 13;
						// Passes an empty offer token, as in the semester flow.
						_result = parent.launchBillingFlow(starter._billing, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) (_skudetails.Get((int) (0)))), "");
						break;

					case 13:
						this.state = 16;
						if (_result.getIsSuccess()) {
							this.state = 15;
						}
						break;

					case 15:
						this.state = 16;
						Common.LogImpl("680936983", "Assinatura Mensal iniciada com sucesso!", parent.__c.Colors.Cyan);
						// Ends without the toast after a successful launch.
						return;

					case 16:
						this.state = 17;
						break;

					case 17:
						this.state = 18;
						break;

					case 18:
						this.state = -1;
						// Reached on a failed connection, on a failed query or one that did not
						// return exactly one product, or on a failed launch. The code shown comes
						// from the last result stored in _result.
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString() + "\nContate nosso suporte"), parent.__c.True);
						break;

					case 19:
						this.state = 7;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						Common.LogImpl("680936964", "assin0 - mensal: " + BA.ObjectToString(_result.getIsSuccess()), parent.__c.Colors.Yellow);
						break;

					case 20:
						this.state = 10;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						_skudetails = (List) result[1];
						Common.LogImpl("680936972", BA.ObjectToString(_result), 0);
						Common.LogImpl("680936973", BA.ObjectToString(_result.getIsSuccess()), 0);
						Common.LogImpl("680936974", BA.NumberToString(_result.getResponseCode()), 0);
						Common.LogImpl("680936975", _result.getResponseCodeString(), 0);
						Common.LogImpl("680936976", BA.ObjectToString(_skudetails), 0);
						Common.LogImpl("680936977", BA.NumberToString(_skudetails.getSize()), 0);
						break;

					default:
						break;
				}
			}
		}
	}
}
