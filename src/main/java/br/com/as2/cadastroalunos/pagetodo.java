package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A B4XPages page object. BA.SubDelegator lets the runtime call its subs by name through callSub.
 * htSubs is static, so every instance shares one method table.
 */
public class pagetodo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Filled from this class's methods by the first innerInitialize that finds it null, then
     * reused by later instances.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _pageroot = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvtodo = null;
    public LabelWrapper _lbledit = null;
    public LabelWrapper _lbltext = null;
    /**
     * _lblcheck, _lbltext, _pnlitem, _lbdata, _lbdata2 and _lbid are set by _buildtodorow right
     * after it loads cell_todo, and are read there as the views of that one row.
     */
    public LabelWrapper _lblcheck = null;
    public PanelWrapper _pnlcheck = null;
    public PanelWrapper _pnlitem = null;
    public int _colorwhite = 0;
    public int _colorgray = 0;
    public preferencesdialog _preferencesdialog = null;
    /**
     * One result set shared by every _loadlist call, which closes it at the end.
     */
    public SQL.ResultSetWrapper _rs = null;
    public LabelWrapper _lbid = null;
    /**
     * Position of the row whose view raised the last click. _pnlcheck_click, _edittask and
     * _deletetask set it before reading the row. The add sub instead stores the new record id
     * here.
     */
    public int _index_clv = 0;
    /**
     * Scratch record that the add and edit subs fill from their dialog and that _persisttodo then
     * writes. _persisttodo picks update or insert by its argument but takes the WHERE id from this
     * record.
     */
    public _to_do _todoitem = null;
    public LabelWrapper _lbdata = null;
    public PanelWrapper _pnlab = null;
    public LabelWrapper _lbtitleab = null;
    public LabelWrapper _lbdir2b = null;
    public LabelWrapper _lbdir1a = null;
    public ImageViewWrapper _ivdir1 = null;
    public ImageViewWrapper _ivdir2 = null;
    public ImageViewWrapper _ivbtnmenu = null;
    public ButtonWrapper _btndir2 = null;
    public LabelWrapper _lbdata2 = null;
    public AdViewWrapper _madview = null;
    public int _adpadding = 0;
    public b4xmainpage._adsize _adsize = null;
    /**
     * Height reserved for the banner. It is zero when starter._fl_v is set and is subtracted from
     * the screen height when sizing _pcontent.
     */
    public int _bannerheight = 0;
    public AdViewWrapper.InterstitialAdWrapper _minterstitialad = null;
    public PanelWrapper _pcontent = null;
    /**
     * Start of the shown range. _b4xpage_appear sets it as yyyy-MM-dd and the filter sets it as
     * dd/MM/yyyy. _loadlist converts the ISO form for the summary and shows any other form
     * unchanged.
     */
    public String _sel_ini = "";
    public String _sel_fim = "";
    public PanelWrapper _pnlresumo = null;
    public LabelWrapper _lbresumo = null;
    public PanelWrapper _pnlactionbar = null;
    public PanelWrapper _pbanner = null;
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
     * Creates this instance's BA only on the first call, and fills the static htSubs when no
     * earlier instance did. It then runs _class_globals to create the field wrappers: by
     * reflection in shell mode, otherwise as the class_globals event. All fields start null, so
     * this must run before any other sub uses them.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroalunos.pagetodo");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagetodo.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Returns once the dialog is shown; the rest of the add flow runs in ResumableSub_AddTodo when
     * the dialog completes.
     */
    public void _addtodo() throws Exception {
        new ResumableSub_AddTodo(this).resume(ba, null);
    }

    public String _b4xpage_appear() throws Exception {
        // The banner was initialized only if B4XPage_Created reached ad setup, which does not
        // happen when starter._fl_v is set.
        if (_madview.IsInitialized()) {
            _madview.Resume();
        }
        // Each appearance resets the range to today and reloads, so an earlier filter is dropped
        // when the page comes back. yyyy-MM-dd strings sort as text in date order, which lets >=
        // select today and later.
        _sel_ini = funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow()));
        _loadlist("SELECT * FROM todo WHERE (data >= '" + _sel_ini + "') ORDER BY data, id DESC");
        return "";
    }

    /**
     * Wraps the close-request state machine so B4XPages can wait for its Boolean answer. That sub
     * never waits, so it gives its answer inside this first resume call.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        _pageroot = root;
        // LayTodo must be loaded before the sizing at the end reads _pcontent, _pnlresumo and
        // _clvtodo.
        root.LoadLayout("LayTodo", ba);
        // These formats are process-wide. The dialog subs set the date format again before their
        // DateParse and Date calls, and the dd/MM/yyyy checks depend on this pattern.
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm");
        Common.LogImpl("684803591", "Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
        // Text is rescaled only when the user font scale is above 1.0; smaller scales keep the
        // designed sizes.
        if (funcoes._getuserfontscale(ba) > 1.0F) {
            funcoes._scaletextsizes(ba, _pcontent);
            funcoes._scaletextsizes(ba, _pnlab);
        }
        // Must run before _pnlab's height is read for the content height below.
        _cria_actionbar();
        _todoitem.Initialize();
        // The adaptive size supplies both the banner height and the native size passed to the ad
        // view.
        _bannerheight = (_adsize = funcoes._getadaptiveadsize(ba)).Height;
        // With starter._fl_v set, the banner panel collapses to zero and is hidden, and no ad
        // object is created.
        if (starter._fl_v) {
            _bannerheight = 0;
            _pbanner.setHeight(0);
            _pbanner.setVisible(false);
        }
        // Runs on both paths; with _fl_v set it reapplies zero.
        _pbanner.setHeight(_bannerheight);
        // Developer devices get one pair of unit ids and other devices another. If creating or
        // loading the ads throws, the error is logged, the page continues without ads, and the
        // banner space stays reserved.
        if (!starter._fl_v) {
            try {
                if (funcoes._check_device_developer(ba)) {
                    _madview.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111", _adsize.Native);
                    _minterstitialad.Initialize(ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
                } else {
                    _madview.Initialize2(ba, "Adv1", "YOUR_ADMOB_BANNER_UNIT_ID", _adsize.Native);
                    _minterstitialad.Initialize(ba, "mwadi", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
                }
                // The banner spans the full screen width at the adaptive height.
                _pbanner.AddView(_madview.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), _bannerheight);
                _madview.LoadAd();
                _minterstitialad.LoadAd(ba);
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("684803635", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        } else {
            _bannerheight = 0;
        }
        // Content fills what the action bar and banner leave. On a 1920-pixel-high screen with a
        // 150-pixel action bar and a 150-pixel banner it gets 1620.
        _pcontent.setHeight(Common.PerYToCurrent(100.0F, ba) - (_pnlab.getHeight() + _bannerheight));
        // Scaled first because its height is subtracted from the list height just below.
        scalexy._scaleview(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlresumo.getObject()));
        // The list base and its scroll view both get the content height minus the summary panel,
        // so the two together fill _pcontent.
        _clvtodo._getbase().setHeight(_pcontent.getHeight() - _pnlresumo.getHeight());
        _clvtodo._sv.setHeight(_pcontent.getHeight() - _pnlresumo.getHeight());
        return "";
    }

    /**
     * Pauses the banner while the page is hidden; _b4xpage_appear resumes it.
     */
    public String _b4xpage_disappear() throws Exception {
        if (_madview.IsInitialized()) {
            _madview.Pause();
        }
        return "";
    }

    /**
     * Incluir button of the action bar; opens the add dialog.
     */
    public String _btndir1_click() throws Exception {
        _addtodo();
        return "";
    }

    /**
     * Filtrar button of the action bar; opens the filter dialog.
     */
    public String _btndir2_click() throws Exception {
        _filtrarsql();
        return "";
    }

    /**
     * The interstitial is offered first, while the page is still showing, and then the page is
     * closed.
     */
    public String _btnmenu_click() throws Exception {
        _interstitialadshow();
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Clears the list and rebuilds it from the full SQL text it is given, one 70dip row per
     * record, with the record id as the item value. An empty result leaves the list empty but
     * still rewrites the summary, with a count of 0. Its callers are _b4xpage_appear and the
     * filter sub.
     */
    public String _loadlist(String txtSql) throws Exception {
        _clvtodo._clear();
        // The row loop runs only when the query returned at least one row.
        if ((_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                starter._database.ExecQuery(txtSql))).getRowCount() > 0) {
            while (_rs.NextRow()) {
                String dt = _rs.GetString("data");
                // A null date becomes empty text, which skips the conversion and gives empty date
                // labels.
                if (dt == null) {
                    dt = "";
                }
                // Only valid yyyy-MM-dd values become dd/MM/yyyy; anything else is shown as
                // stored.
                if (dt.length() > 0 && funcoes._isdatevalidfordateformat(ba, dt, "yyyy-MM-dd")) {
                    dt = funcoes._convertisodatetobr(ba, dt);
                }
                String chk = _rs.GetString("chk");
                boolean checked;
                // Only "1" and "true" mark a row done; "false", "0" or any other text shows it
                // pending.
                if (chk.equals("1") || chk.equals("true")) {
                    checked = true;
                } else {
                    checked = false;
                }
                // The id is parsed through Double, so a text such as "12.0" still gives 12. The
                // row width comes from the list view so rows match its current width.
                _clvtodo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _buildtodorow(_rs.GetString("descricao"), checked, dt,
                        (int) Double.parseDouble(_rs.GetString("id")),
                        _clvtodo._asview().getWidth(), Common.DipToCurrent(70)).getObject()),
                        _rs.GetString("id"));
            }
        }
        // The summary carries the item count, 0 included. With 3 rows it ends in a bold "3" two
        // points larger than the label text.
        String selIni = funcoes._isdatevalidfordateformat(ba, _sel_ini, "yyyy-MM-dd") ? funcoes._convertisodatetobr(ba, _sel_ini)
                : _sel_ini;
        int sz = (int) _lbresumo.getTextSize();
        CSBuilder cs = new CSBuilder();
        cs.Initialize().Append(BA.ObjectToCharSequence("Tarefas a partir do dia "))
                .Append(BA.ObjectToCharSequence(selIni)).Append(BA.ObjectToCharSequence(":  ")).Bold().Size(sz + 2)
                .Append(BA.ObjectToCharSequence(_clvtodo._getsize())).PopAll();
        _lbresumo.setText(BA.ObjectToCharSequence(cs.getObject()));
        _rs.Close();
        return "";
    }

    /**
     * Gives every view and object field a fresh, uninitialized wrapper and resets the plain
     * values. innerInitialize runs it once per instance.
     */
    public String _class_globals() throws Exception {
        _pageroot = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _clvtodo = new customlistview();
        _lbledit = new LabelWrapper();
        _lbltext = new LabelWrapper();
        _lblcheck = new LabelWrapper();
        _pnlcheck = new PanelWrapper();
        _pnlitem = new PanelWrapper();
        _colorwhite = Colors.White;
        // An opaque light gray marks completed rows.
        _colorgray = Colors.ARGB(255, 230, 230, 230);
        _xui = new B4XViewWrapper.XUI();
        _preferencesdialog = new preferencesdialog();
        _rs = new SQL.ResultSetWrapper();
        _lbid = new LabelWrapper();
        _index_clv = 0;
        _todoitem = new _to_do();
        _lbdata = new LabelWrapper();
        _pnlab = new PanelWrapper();
        _lbtitleab = new LabelWrapper();
        _lbdir2b = new LabelWrapper();
        _lbdir1a = new LabelWrapper();
        _ivdir1 = new ImageViewWrapper();
        _ivdir2 = new ImageViewWrapper();
        _ivbtnmenu = new ImageViewWrapper();
        _btndir2 = new ButtonWrapper();
        _lbdata2 = new LabelWrapper();
        _madview = new AdViewWrapper();
        _adpadding = 0;
        _adsize = new b4xmainpage._adsize();
        _bannerheight = 0;
        _minterstitialad = new AdViewWrapper.InterstitialAdWrapper();
        _pcontent = new PanelWrapper();
        _sel_ini = "";
        _sel_fim = "";
        _pnlresumo = new PanelWrapper();
        _lbresumo = new LabelWrapper();
        _pnlactionbar = new PanelWrapper();
        _pbanner = new PanelWrapper();
        return "";
    }

    /**
     * Builds one row panel of w by h pixels from the cell_todo layout and fills it from the
     * arguments. The fields set below are treated as the views just loaded into pnl, so loading
     * must come before setting them. Done rows get struck-through text, a gray panel and a gray
     * check label; pending rows get plain text and a white panel.
     */
    public PanelWrapper _buildtodorow(String todo, boolean checked, String data, int idx, int w, int h) throws Exception {
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(ba, "");
        pnl.SetLayout(0, 0, w, h);
        pnl.LoadLayout("cell_todo", ba);
        _lblcheck.setVisible(checked);
        if (checked) {
            CSBuilder cs = new CSBuilder();
            cs.Initialize();
            cs.Strikethrough().Append(BA.ObjectToCharSequence(todo)).PopAll();
            _lbltext.setText(BA.ObjectToCharSequence(cs.getObject()));
            _pnlitem.setColor(_colorgray);
            _lblcheck.setColor(_colorgray);
        } else {
            _lbltext.setText(BA.ObjectToCharSequence(todo));
            _pnlitem.setColor(_colorwhite);
        }
        _lbdata.setText(BA.ObjectToCharSequence(data));
        // The short date keeps the first five characters, so dd/MM/yyyy gives dd/MM. A date
        // shorter than five characters, including an empty one, is shown whole.
        _lbdata2.setText(BA.ObjectToCharSequence(data.length() >= 5 ? data.substring(0, 5) : data));
        // The database id is stored here. _saveto_do, _edittask and _deletetask read it back from
        // child index 2 of the row to address the record.
        _lbid.setText(BA.ObjectToCharSequence(Integer.valueOf(idx)));
        return pnl;
    }

    /**
     * Loads the action bar into _pnlab and labels its controls: a back arrow on _ivbtnmenu,
     * "Incluir" on the first right button (add), and "Filtrar" with a calendar icon on the second
     * (filter). The second button, its label and its icon are made visible here.
     */
    public String _cria_actionbar() throws Exception {
        _pnlab.LoadLayout("layActionBar", ba);
        _lbtitleab.setText(BA.ObjectToCharSequence("Lista de Tarefas"));
        _pnlactionbar.setColor(Colors.RGB(40, 80, 200));
        // _ivdir1, _lbdir1a, _lbdir2b and _ivbtnmenu get the same 8dip padding.
        funcoes._setviewpadding(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ivdir1.getObject()), Common.DipToCurrent(8));
        funcoes._setviewpadding(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbdir1a.getObject()), Common.DipToCurrent(8));
        funcoes._setviewpadding(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbdir2b.getObject()), Common.DipToCurrent(8));
        funcoes._setviewpadding(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ivbtnmenu.getObject()), Common.DipToCurrent(8));
        _ivbtnmenu.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject());
        _ivdir1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_action_new28.png").getObject());
        _lbdir1a.setText(BA.ObjectToCharSequence("Incluir"));
        _btndir2.setVisible(true);
        _lbdir2b.setVisible(true);
        _lbdir2b.setText(BA.ObjectToCharSequence("Filtrar"));
        _ivdir2.setVisible(true);
        _ivdir2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_calendar_check_white_18dp.png").getObject());
        return "";
    }

    public void _deletetask() throws Exception {
        new ResumableSub_DeleteTask(this).resume(ba, null);
    }

    public void _edittask() throws Exception {
        new ResumableSub_EditTask(this).resume(ba, null);
    }

    // Shows the interstitial ad when ads are enabled and one is ready
    public String _interstitialadshow() throws Exception {
        // IsInitialized is tested before getReady, so when ad setup was skipped by _fl_v or
        // failed, the call does nothing.
        if (!funcoes._isequaltoone(ba, starter._adsstatus)
                && _minterstitialad.IsInitialized()
                && _minterstitialad.getReady()) {
            _minterstitialad.Show(ba);
        }
        return "";
    }

    public void _filtrarsql() throws Exception {
        new ResumableSub_FiltrarSQL(this).resume(ba, null);
    }

    /**
     * Returns this same instance once its BA and field wrappers exist.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Delete label of a row; the delete sub finds the row from the Sender.
     */
    public String _lbldelete2_click() throws Exception {
        _deletetask();
        return "";
    }

    public String _lbledit_click() throws Exception {
        _edittask();
        return "";
    }

    /**
     * Loads a fresh interstitial after one is dismissed, so the next _interstitialadshow finds one
     * ready.
     */
    public String _mwadi_adclosed() throws Exception {
        Common.LogImpl("686048769", "mwadi_AdClosed", 0);
        if (_minterstitialad.IsInitialized()) {
            _minterstitialad.LoadAd(ba);
        }
        return "";
    }

    /**
     * Failures are logged only on developer devices; elsewhere they pass silently.
     */
    public String _mwadi_adfailedtoload(String erroMessage) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("685983236", "mwadi failed: " + funcoes._describeaderrorforconsole(ba, erroMessage), 0);
        }
        return "";
    }

    public String _mwadi_adloaded() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("686114305", "mwadi loaded", 0);
        }
        return "";
    }

    public String _mwadi_receivead() throws Exception {
        Common.LogImpl("686179841", "mwadi received", 0);
        return "";
    }

    /**
     * Toggles the clicked row between done and pending in place and saves it at once. Children are
     * reached by position: the item panel, its check panel, that panel's check label, and the text
     * label at index 1. This relies on the child order of the cell_todo layout.
     */
    public String _pnlcheck_click() throws Exception {
        _index_clv = _clvtodo._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        B4XViewWrapper pnl = _clvtodo._getpanel(_index_clv);
        B4XViewWrapper pan = pnl.GetView(0);
        B4XViewWrapper pchk = pan.GetView(0);
        B4XViewWrapper lchk = pchk.GetView(0);
        B4XViewWrapper lbl = pan.GetView(1);
        // The check label's visibility is the done flag, and _saveto_do stores it as text.
        lchk.setVisible(Common.Not(lchk.getVisible()));
        if (lchk.getVisible()) {
            CSBuilder cs = new CSBuilder();
            cs.Initialize();
            cs.Strikethrough().Append(BA.ObjectToCharSequence(lbl.getText())).PopAll();
            lbl.setText(BA.ObjectToCharSequence(cs.getObject()));
            pan.setColor(_colorgray);
            lchk.setColor(_colorgray);
            pchk.setColor(_colorgray);
        } else {
            // getText yields the text without its spans, so appending it with no Strikethrough
            // leaves plain text.
            CSBuilder cs = new CSBuilder();
            cs.Initialize();
            cs.Append(BA.ObjectToCharSequence(lbl.getText())).PopAll();
            lbl.setText(BA.ObjectToCharSequence(cs.getObject()));
            pan.setColor(_colorwhite);
            lchk.setColor(_colorwhite);
            pchk.setColor(_colorwhite);
        }
        // _saveto_do reads the _index_clv set at the top of this handler.
        _saveto_do();
        return "";
    }

    public String _saveto_do() throws Exception {
        B4XViewWrapper pnl = _clvtodo._getpanel(_index_clv);
        B4XViewWrapper pan = pnl.GetView(0);
        B4XViewWrapper pchk = pan.GetView(0);
        B4XViewWrapper lchk = pchk.GetView(0);
        B4XViewWrapper lbl = pan.GetView(1);
        B4XViewWrapper lbidx = pan.GetView(2);
        Map m1 = new Map();
        m1.Initialize();
        m1.Put("descricao", lbl.getText());
        // BA.ObjectToString of the Boolean gives "true" or "false", matching what _persisttodo
        // writes and what _loadlist and the pending filter test for.
        m1.Put("chk", BA.ObjectToString(lchk.getVisible()));
        if (lbidx.getText().length() > 0) {
            dbutils._updaterecord(ba, starter._database, "todo", m1, "WHERE id = " + lbidx.getText());
        } else {
            dbutils._insertrecord(ba, starter._database, "todo", m1);
        }
        return "";
    }

    public String _persisttodo(int idx) throws Exception {
        Map m = new Map();
        m.Initialize();
        m.Put("descricao", _todoitem.txt);
        if (_todoitem.chk.equals("true")) {
            m.Put("chk", "true");
        } else {
            m.Put("chk", "false");
        }
        m.Put("data", funcoes._returndateformat_yyyy_mm_dd(ba, _todoitem.data));
        if (idx > 0) {
            dbutils._updaterecord(ba, starter._database, "todo", m,
                    "WHERE id = " + BA.NumberToString(_todoitem.id));
        } else {
            dbutils._insertrecord(ba, starter._database, "todo", m);
        }
        return "";
    }

    /**
     * Stores the sender for Common.Sender, then handles only B4XPAGE_CREATED here; any other sub
     * name answers SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Empty subs whose names match the complete and msgbox_result events that the resumable subs
     * wait for.
     */
    public void _complete(int result) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    public String _noscroll_click() throws Exception {
        return "";
    }

    /**
     * Asks for a date range and a pending-only flag, then reloads the list. Each resume runs
     * states until one returns. State 0 shows the dialog and parks at 28; when the dialog
     * completes, 28 stores the result and moves to 1. Only a positive answer runs states 3 through
     * 26; any other answer jumps to 27 and ends.
     */
    public static class ResumableSub_FiltrarSQL extends BA.ResumableSub {
        Map _item = null;
        Object _sf = null;
        int _result = 0;
        String _dt_ini = "";
        String _dt_fim = "";
        String _pend = "";
        String _txt_sql = "";
        pagetodo parent;

        public ResumableSub_FiltrarSQL(pagetodo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The same _preferencesdialog object serves filter, add and edit; each sub
                        // initializes and fills it again before showing it.
                        parent._preferencesdialog._initialize(ba, parent._pageroot, "Filtrar Tarefas",
                                Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(170));
                        parent._preferencesdialog._settheme(parent._preferencesdialog._theme_light);
                        parent._preferencesdialog._adddateitem("dateini", "Data Inicial");
                        parent._preferencesdialog._adddateitem("datefim", "Data Final");
                        parent._preferencesdialog._addbooleanitem("pend", "Somente Pendentes");
                        parent._preferencesdialog._dialog._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 10, 40);
                        DateTime.setDateFormat("dd/MM/yyyy");
                        _item = new Map();
                        // Defaults run from now minus 7 days to now plus 7 days, as tick values,
                        // with pending-only off. The positive branch reads the chosen values back
                        // from this map.
                        _item = Common.createMap(new Object[]{
                                "dateini", DateTime.Add(DateTime.getNow(), 0, 0, -7),
                                "datefim", DateTime.Add(DateTime.getNow(), 0, 0, 7),
                                "pend", false});
                        _sf = parent._preferencesdialog._showdialog(_item, "OK", "Cancelar");
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 28;
                        return;
                    case 1:
                        state = 27;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // DateTime.Date uses the dd/MM/yyyy format set in state 0, so both range
                        // ends are kept in that form.
                        parent._sel_ini = DateTime.Date(BA.ObjectToLongNumber(_item.Get("dateini")));
                        parent._sel_fim = DateTime.Date(BA.ObjectToLongNumber(_item.Get("datefim")));
                        _dt_ini = "";
                        _dt_fim = "";
                        continue;
                    case 4:
                        state = 9;
                        // A valid dd/MM/yyyy start is converted to yyyy-MM-dd for the query; any
                        // other text goes in unchanged. The end date below follows the same rule.
                        if (funcoes._isdatevalidfordateformat(ba, parent._sel_ini, "dd/MM/yyyy")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        _dt_ini = funcoes._returndateformat_yyyy_mm_dd(ba, parent._sel_ini);
                        continue;
                    case 8:
                        state = 9;
                        _dt_ini = parent._sel_ini;
                        continue;
                    case 9:
                        state = 14;
                        if (funcoes._isdatevalidfordateformat(ba, parent._sel_fim, "dd/MM/yyyy")) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        state = 14;
                        _dt_fim = funcoes._returndateformat_yyyy_mm_dd(ba, parent._sel_fim);
                        continue;
                    case 13:
                        state = 14;
                        _dt_fim = parent._sel_fim;
                        continue;
                    case 14:
                        state = 15;
                        _pend = "";
                        continue;
                    case 15:
                        state = 20;
                        // Unchecked leaves the extra condition empty. Checked adds a chk <> 'true'
                        // test, so rows holding "false", "0" or any other text all count as
                        // pending.
                        if (_item.Get("pend").equals(false)) {
                            state = 17;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 17:
                        state = 20;
                        _pend = "";
                        continue;
                    case 19:
                        state = 20;
                        _pend = "AND (chk <> 'true')";
                        continue;
                    case 20:
                        state = 21;
                        _txt_sql = "";
                        // BETWEEN includes both ends, so with the defaults the query covers
                        // fifteen days: today and seven on each side.
                        _txt_sql = "SELECT * FROM todo WHERE (data BETWEEN '" + _dt_ini + "' AND '" + _dt_fim + "') "
                                + _pend + "ORDER BY data, id DESC";
                        continue;
                    case 21:
                        state = 26;
                        // The finished SQL is logged only on developer devices.
                        if (funcoes._check_device_developer(ba)) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 26;
                        Common.LogImpl("685852213", "DEVELOPER: " + _txt_sql, 0);
                        continue;
                    case 26:
                        state = 27;
                        // The summary then names only the start of the range.
                        parent._loadlist(_txt_sql);
                        continue;
                    case 27:
                        state = -1;
                        continue;
                    case 28:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Edits the clicked row through a dialog with text, date and done items, then updates the
     * row's views and the record. States 5, 32, 7 to 11 and 33 form a for loop over the dialog
     * items that restyles each text field after the dialog is shown but before waiting. State 12
     * then parks until the complete event, and 34 stores the result.
     */
    public static class ResumableSub_EditTask extends BA.ResumableSub {
        int limit24;
        int step24;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _pchk = null;
        B4XViewWrapper _lchk = null;
        B4XViewWrapper _lbl = null;
        B4XViewWrapper _lbidx = null;
        B4XViewWrapper _lb_data = null;
        B4XViewWrapper _lb_data2 = null;
        long _dt = 0L;
        boolean _bool = false;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        int _result = 0;
        CSBuilder _cs = null;
        pagetodo parent;

        public ResumableSub_EditTask(pagetodo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The row is looked up before anything waits, while Common.Sender still
                        // refers to the clicked view.
                        parent._index_clv = parent._clvtodo._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                Common.Sender(ba)));
                        _pnl = parent._clvtodo._getpanel(parent._index_clv);
                        // Children by position: the item panel holds the check panel at 0, text at
                        // 1, id at 2, date at 3 and short date at 4; the check label is child 0 of
                        // the check panel.
                        _pan = _pnl.GetView(0);
                        _pchk = _pan.GetView(0);
                        _lchk = _pchk.GetView(0);
                        _lbl = _pan.GetView(1);
                        _lbidx = _pan.GetView(2);
                        _lb_data = _pan.GetView(3);
                        _lb_data2 = _pan.GetView(4);
                        parent._preferencesdialog._initialize(ba, parent._pageroot, "Alterar Tarefa",
                                Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(170));
                        parent._preferencesdialog._settheme(parent._preferencesdialog._theme_light);
                        parent._preferencesdialog._addtextitem("task", "Tarefa");
                        parent._preferencesdialog._adddateitem("date", "Data");
                        parent._preferencesdialog._addbooleanitem("chk", "Conclu\u00edda");
                        parent._preferencesdialog._dialog._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 10, 40);
                        _dt = DateTime.getNow();
                        continue;
                    case 1:
                        state = 4;
                        // An empty date label leaves the dialog on the current time. Otherwise the
                        // label's dd/MM/yyyy text is parsed with the format set in state 0.
                        if (_lb_data.getText().length() > 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _dt = DateTime.DateParse(_lb_data.getText());
                        continue;
                    case 4:
                        state = 5;
                        _bool = _lchk.getVisible();
                        _item = new Map();
                        // Initial values are the label text, the parsed date, and the done flag
                        // read from the check label's visibility.
                        _item = Common.createMap(new Object[]{"task", _lbl.getText(), "date", _dt, "chk", _bool});
                        _sf = parent._preferencesdialog._showdialog(_item, "OK", "Cancelar");
                        continue;
                    case 5:
                        state = 12;
                        step24 = 1;
                        // With three items the loop visits indexes 0, 1 and 2; at 3 the test in
                        // state 32 fails and control moves to state 12.
                        limit24 = parent._preferencesdialog._prefitems.getSize() - 1;
                        _i = 0;
                        state = 32;
                        continue;
                    case 7:
                        state = 8;
                        _pi = (preferencesdialog._b4xprefitem) parent._preferencesdialog._prefitems.Get(_i);
                        continue;
                    case 8:
                        state = 11;
                        if (_pi.ItemType == parent._preferencesdialog._type_text) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        // Each text item's float field is found through the tag of the first view
                        // in its panel. Its clear and value labels are then placed 100dip to the
                        // left of the panel edge.
                        _ft = (b4xfloattextfield) parent._preferencesdialog._customlistview1._getpanel(_i)
                                .GetView(0).getTag();
                        _ft._gettextfield().setTextSize(18.0F);
                        _ft._gettextfield().setTextColor(Colors.Black);
                        _ft._lblclear.setLeft(-Common.DipToCurrent(100));
                        _ft._lblv.setLeft(-Common.DipToCurrent(100));
                        continue;
                    case 11:
                        state = 33;
                        continue;
                    case 12:
                        state = 13;
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 34;
                        return;
                    case 13:
                        state = 31;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        parent._todoitem.txt = BA.ObjectToString(_item.Get("task"));
                        parent._todoitem.data = DateTime.Date(BA.ObjectToLongNumber(_item.Get("date")));
                        continue;
                    case 16:
                        state = 19;
                        // Whitespace-only text counts as empty: a toast is shown and the text
                        // becomes "Tarefa #" plus the row position, so the row at position 2
                        // becomes "Tarefa #2".
                        if (parent._todoitem.txt.trim().equals("")) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Size(16)
                                .Append(BA.ObjectToCharSequence("Descri\u00e7\u00e3o n\u00e3o informada!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Utilizando texto padr\u00e3o.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        parent._todoitem.txt = "Tarefa #" + Common.SmartStringFormatter("", parent._index_clv);
                        continue;
                    case 19:
                        state = 24;
                        // The dialog's Boolean becomes the "true" or "false" text that
                        // _persisttodo expects.
                        if (_item.Get("chk").equals(false)) {
                            state = 21;
                            continue;
                        }
                        state = 23;
                        continue;
                    case 21:
                        state = 24;
                        parent._todoitem.chk = "false";
                        continue;
                    case 23:
                        state = 24;
                        parent._todoitem.chk = "true";
                        continue;
                    case 24:
                        state = 25;
                        // The record id comes from the row's id label; parsing through Double
                        // accepts "7" and "7.0" alike.
                        parent._todoitem.id = (int) Double.parseDouble(_lbidx.getText());
                        _lbl.setText(BA.ObjectToCharSequence(parent._todoitem.txt));
                        _lchk.setVisible(BA.ObjectToBoolean(_item.Get("chk")));
                        continue;
                    case 25:
                        state = 30;
                        // Styling matches _pnlcheck_click, so a done row looks the same whichever
                        // way it was marked.
                        if (parent._todoitem.chk.equals("true")) {
                            state = 27;
                            continue;
                        }
                        state = 29;
                        continue;
                    case 27:
                        state = 30;
                        (_cs = new CSBuilder()).Initialize();
                        _cs.Strikethrough().Append(BA.ObjectToCharSequence(_lbl.getText())).PopAll();
                        _lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _pan.setColor(parent._colorgray);
                        _pchk.setColor(parent._colorgray);
                        _lchk.setColor(parent._colorgray);
                        continue;
                    case 29:
                        state = 30;
                        (_cs = new CSBuilder()).Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_lbl.getText())).PopAll();
                        _lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
                        _pan.setColor(parent._colorwhite);
                        _pchk.setColor(parent._colorwhite);
                        _lchk.setColor(parent._colorwhite);
                        continue;
                    case 30:
                        state = 31;
                        // Both date labels are refreshed, and substring(0, 5) keeps dd/MM from the
                        // ten-character form. Passing the id makes _persisttodo update when the id
                        // is above 0.
                        _lb_data.setText(BA.ObjectToCharSequence(parent._todoitem.data));
                        _lb_data2.setText(BA.ObjectToCharSequence(parent._todoitem.data.substring(0, 5)));
                        parent._persisttodo(parent._todoitem.id);
                        continue;
                    case 31:
                        state = -1;
                        continue;
                    case 32:
                        state = 12;
                        if (step24 > 0 && _i <= limit24 || step24 < 0 && _i >= limit24) {
                            state = 7;
                        }
                        continue;
                    case 33:
                        state = 32;
                        _i = _i + 0 + step24;
                        continue;
                    case 34:
                        state = 13;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Delete with confirmation. A database error is shown in a toast, and the row stays in the
     * list.
     */
    public static class ResumableSub_DeleteTask extends BA.ResumableSub {
        int _result = 0;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _lbidx = null;
        Map _m1 = null;
        pagetodo parent;

        public ResumableSub_DeleteTask(pagetodo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop and try/catch carry error handling across states. catchState names
            // the state to jump to on an exception, and 0 means rethrow. Only states 4 and 6,
            // around the delete call, set it to 8.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                {
                                    state = 1;
                                    // The clicked row's position is captured now, because the
                                    // Sender is lost once the message box is awaited.
                                    parent._index_clv = parent._clvtodo._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                            Common.Sender(ba)));
                                    CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) Common.Null);
                                    // No icon and cancelable. The answer arrives through
                                    // msgbox_result, and state 11 stores it.
                                    Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclus\u00e3o?"),
                                            BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "", icon, ba,
                                            true);
                                    Common.WaitFor("msgbox_result", ba, this, null);
                                    state = 11;
                                    return;
                                }
                            case 1:
                                state = 10;
                                // Only the positive button deletes; cancelling or dismissing goes
                                // to state 10 and ends with the row untouched.
                                if (_result == anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                _pnl = parent._clvtodo._getpanel(parent._index_clv);
                                _pan = _pnl.GetView(0);
                                _lbidx = _pan.GetView(2);
                                (_m1 = new Map()).Initialize();
                                continue;
                            case 4:
                                state = 9;
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                catchState = 8;
                                // The record is matched by id alone, taken from the id label at
                                // child index 2 of the row.
                                _m1.Put("id", _lbidx.getText());
                                dbutils._deleterecord(ba, starter._database, "todo", _m1);
                                continue;
                            case 8:
                                state = 10;
                                catchState = 0;
                                Common.LogImpl("685721105", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover registro!"), false);
                                continue;
                            case 9:
                                state = 10;
                                catchState = 0;
                                // Reached only when the delete worked. The summary switches to a
                                // "Tarefas Selecionadas" count.
                                parent._clvtodo._removeat(parent._index_clv);
                                // With five rows before the delete, the label ends in 4.
                                parent._lbresumo.setText(BA.ObjectToCharSequence("Tarefas Selecionadas: "
                                        + BA.NumberToString(parent._clvtodo._getsize())));
                                continue;
                            case 10:
                                state = -1;
                                continue;
                            case 11:
                                state = 1;
                                _result = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active, so the exception leaves the sub.
                    // Otherwise it is stored for LastException and the next pass runs the handler
                    // state.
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
     * Answers whether the page may close. If the preferences dialog exists and its back-key
     * handler returns True, the answer is False and the page stays open. Otherwise the
     * interstitial is offered and the answer is True.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagetodo parent;

        public ResumableSub_B4XPage_CloseRequest(pagetodo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 10;
                        if (parent._preferencesdialog.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 9;
                        if (parent._preferencesdialog._backkeypressed()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = -1;
                        parent._interstitialadshow();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks for a new task text and date, inserts the record and appends a row. It has the same
     * shape as the edit sub: show the dialog, restyle its text fields in a for loop over the
     * items, park in state 8 until complete, and store the result in state 19.
     */
    public static class ResumableSub_AddTodo extends BA.ResumableSub {
        int limit9;
        int step9;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        int _result = 0;
        CSBuilder _cs = null;
        pagetodo parent;

        public ResumableSub_AddTodo(pagetodo parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        DateTime.setDateFormat("dd/MM/yyyy");
                        parent._preferencesdialog._initialize(ba, parent._pageroot, "Nova Tarefa",
                                Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(170));
                        parent._preferencesdialog._settheme(parent._preferencesdialog._theme_light);
                        parent._preferencesdialog._addtextitem("task", "Digite a tarefa");
                        parent._preferencesdialog._adddateitem("date", "Data");
                        parent._preferencesdialog._dialog._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 10, 40);
                        _item = new Map();
                        // The map's chk entry has no matching dialog item here; state 15 always
                        // saves the new task as pending.
                        _item = Common.createMap(new Object[]{"task", "", "date", DateTime.getNow(), "chk", false});
                        _sf = parent._preferencesdialog._showdialog(_item, "OK", "Cancelar");
                        continue;
                    case 1:
                        state = 8;
                        step9 = 1;
                        limit9 = parent._preferencesdialog._prefitems.getSize() - 1;
                        _i = 0;
                        state = 17;
                        continue;
                    case 3:
                        state = 4;
                        _pi = (preferencesdialog._b4xprefitem) parent._preferencesdialog._prefitems.Get(_i);
                        continue;
                    case 4:
                        state = 7;
                        if (_pi.ItemType == parent._preferencesdialog._type_text) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _ft = (b4xfloattextfield) parent._preferencesdialog._customlistview1._getpanel(_i)
                                .GetView(0).getTag();
                        // The hint color is set only in this dialog, not in the edit dialog.
                        _ft._nonfocusedhintcolor = Colors.RGB(200,
                                200, 200);
                        _ft._gettextfield().setTextSize(18.0F);
                        _ft._gettextfield().setTextColor(Colors.Black);
                        _ft._lblclear.setLeft(-Common.DipToCurrent(100));
                        _ft._lblv.setLeft(-Common.DipToCurrent(100));
                        continue;
                    case 7:
                        state = 18;
                        continue;
                    case 8:
                        state = 9;
                        Common.WaitFor("complete", ba, this, _sf);
                        state = 19;
                        return;
                    case 9:
                        state = 16;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        // The date is formatted with the dd/MM/yyyy pattern set in state 0 and is
                        // then handed to _persisttodo's yyyy-MM-dd formatting.
                        parent._todoitem.data = DateTime.Date(BA.ObjectToLongNumber(_item.Get("date")));
                        parent._todoitem.txt = BA.ObjectToString(_item.Get("task"));
                        continue;
                    case 12:
                        state = 15;
                        // Blank text becomes "Tarefa #" plus the row count plus one, so with four
                        // rows listed the new task is "Tarefa #5".
                        if (parent._todoitem.txt.trim().equals("")) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Size(16)
                                .Append(BA.ObjectToCharSequence("Descri\u00e7\u00e3o n\u00e3o informada!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Utilizando texto padr\u00e3o.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        parent._todoitem.txt = "Tarefa #"
                                + Common.SmartStringFormatter("", parent._clvtodo._getsize() + 1);
                        continue;
                    case 15:
                        state = 16;
                        parent._todoitem.chk = "false";
                        parent._todoitem.id = 0;
                        // Passing 0 forces an insert. The new id is then read back with
                        // dbutils._getlastid and kept in _index_clv, which here holds a record id
                        // rather than a list position.
                        parent._persisttodo(0);
                        parent._index_clv = dbutils._getlastid(ba, starter._database, "todo");
                        // The row is appended at the end of the list, whatever its date, with the
                        // new id in its id label so that later edit, toggle and delete address
                        // this record. Its list value is "Item #" plus that id.
                        parent._clvtodo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent._buildtodorow(parent._todoitem.txt, false, parent._todoitem.data,
                                parent._index_clv, parent._clvtodo._asview().getWidth(),
                                Common.DipToCurrent(70)).getObject()),
                                "Item #" + Common.SmartStringFormatter("", parent._index_clv));
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    case 17:
                        state = 8;
                        if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
                            state = 3;
                        }
                        continue;
                    case 18:
                        state = 17;
                        _i = _i + 0 + step9;
                        continue;
                    case 19:
                        state = 9;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds one task on its way from a dialog to _persisttodo: chk as "true" or "false" text, data
     * as dd/MM/yyyy text, and id 0 for a task not yet in the table.
     */
    public static class _to_do {
        public boolean IsInitialized;
        public String chk;
        public String data;
        public int id;
        public String txt;

        /**
         * Resets to id 0 and empty strings; _b4xpage_created calls it once.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            txt = "";
            chk = "";
            data = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
