/*
 * Static helpers shared by the app's screens and services. They cover date conversion between
 * dd/MM/yyyy and yyyy-MM-dd text, holiday dates worked out from the current year's Easter,
 * spelling an amount out in Portuguese words, view and bitmap styling, device, package and
 * permission queries made through reflection, and counts read from the aluno and cobranca tables
 * in starter's database. Every helper except getObject and _process_globals takes the caller's BA
 * and keeps no state of its own. The only field they set is _accessibility, which _process_globals
 * creates. The state they do share is DateTime's global DateFormat and TimeFormat: many helpers
 * set a pattern and leave it in place, so any later DateParse or Date call uses the pattern that
 * was set last.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.locale.AHLocale;

import java.util.Arrays;

public class funcoes {
	/**
	 * A single instance is created when the class loads. Every helper is static and receives the
	 * caller's BA, so none of them reads instance fields.
	 */
	private static funcoes mostCurrent = new funcoes();
	/**
	 * Stays null until _process_globals runs and assigns a new Accessibility2 object.
	 */
	public static Accessibility.Accessibility2 _accessibility = null;
	public Common __c = null;
	public dateutils dateUtilsModule = null;
	public main mainModule = null;
	public starter starterModule = null;
	public historico historicoModule = null;
	public listaprofessores listaProfessoresModule = null;
	public listacursos listaCursosModule = null;
	public listaturmas listaTurmasModule = null;
	public actchooseimage actChooseImageModule = null;
	public assinatura3 assinatura3Module = null;
	public atualiza atualizaModule = null;
	public backup backupModule = null;
	public calendario calendarioModule = null;
	public camera1 camera1Module = null;
	public cholidays cholidaysModule = null;
	public dbutils dbUtilsModule = null;
	public display displayModule = null;
	public editcad editCadModule = null;
	public editturma editTurmaModule = null;
	public exportar exportarModule = null;
	public firebasemessaging firebaseMessagingModule = null;
	public importar importarModule = null;
	public importarcontatos importarContatosModule = null;
	public listagem listagemModule = null;
	public msgerro msgErroModule = null;
	public opcoes opcoesModule = null;
	public receiverjobs receiverJobsModule = null;
	public relataniv relatAnivModule = null;
	public relatorio relatorioModule = null;
	public restaura restauraModule = null;
	public scalexy scaleXYModule = null;
	public statemanager stateManagerModule = null;
	public sticker1 sticker1Module = null;
	public sticker2 sticker2Module = null;
	public themecolors themeColorsModule = null;
	public transfere transfereModule = null;
	public utils utilsModule = null;
	public b4xcollections b4xCollectionsModule = null;
	public b4xpages b4xPagesModule = null;
	public httputils2service httpUtils2ServiceModule = null;
	public xuiviewsutils xuiViewsUtilsModule = null;

	/**
	 * Tip record that pairs a title with a description. _getrandomtip builds a list of these and
	 * returns one of them. Call Initialize before use: it makes both texts empty strings rather
	 * than null and sets IsInitialized to true.
	 */
	public static class _dica {

		public void Initialize() {
			IsInitialized = true;
			titulo = "";
			descricao = "";
		}

		@Override
		public String toString() {
			// Builds the text through the framework's generic type formatter, so each field shows
			// up by name whenever a tip is turned into text.
			return BA.TypeToString(this, false);
		}

		public boolean IsInitialized;
		public String titulo;
		public String descricao;
	}

	public static Object getObject() {
		// Always throws. The helpers are reached statically, so there is no module object to hand
		// back.
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _updateusagecounter(BA ba) throws Exception {

		// Logs the stored values before any update, so the log shows the state on entry rather
		// than after this call.
		Common.LogImpl("69764866", "ultimo_acesso: " + BA.ObjectToString(starter._kvs._get("ultimo_acesso")), 0);
		Common.LogImpl("69764867", "dias_uso: " + BA.ObjectToString(starter._kvs._get("dias_uso")), 0);

		// Compares text, not dates: today's value comes from DateTime.Date, which follows the
		// DateFormat in effect at call time. The branch runs at most once per day. For example, a
		// stored dias_uso of 4 becomes 5 on the first call of a new day, and further calls that
		// day change nothing. getdefault supplies 0 when dias_uso was never stored, so the first
		// counted day stores 1.
		if (!Common.DateTime.Date(Common.DateTime.getNow()).equals(BA.ObjectToString(starter._kvs._get("ultimo_acesso")))) {
//			day change detected or first run
			starter._kvs._put("ultimo_acesso", Common.DateTime.Date(Common.DateTime.getNow()));
//			increment usage days
			starter._kvs._put("dias_uso", (int) (BA.ObjectToNumber(starter._kvs._getdefault("dias_uso", (Object) 0)) + 1));

		}

		return "";
	}

	/**
	 * Upper-cases only the first character and leaves the rest as given, so "abc" becomes "Abc"
	 * and "aBC" becomes "ABC".
	 */
	public static String _capitalizefirst(BA ba, String _s) throws Exception {

		String _first_char = "";
		String _rest = "";

		// Needs at least one character: substring(0, 1) on empty text throws
		// StringIndexOutOfBoundsException instead of returning.
		_first_char = _s.substring((int) (0), (int) (1));
		_rest = _s.substring((int) (1), (int) (_s.length()));

		return _first_char.toUpperCase() + _rest;
	}

	/**
	 * Returns true only when the identifier built by _get_device_id equals one of the hard-coded
	 * entries, compared exactly, including case.
	 */
	public static boolean _check_device_developer(BA ba) throws Exception {

		List _id = new List();
		boolean _match_found = false;

		_id.Initialize();
		_match_found = false;

		_id.Add((Object) ("5064dbb19e7d4f2c"));
		_id.Add((Object) ("b14200bb"));
		_id.Add((Object) ("10d7840f493ded5f"));
		_id.Add((Object) ("02063aefa848938d"));
		_id.Add((Object) ("870172d1753d6d86"));
		_id.Add((Object) ("a82cf28d5cd09a54"));
		_id.Add((Object) ("528d161412d5ffab"));
		_id.Add((Object) ("6045821326e93b82"));
		_id.Add((Object) ("4204a6aae0848100"));
		_id.Add((Object) ("0433147152"));
		_id.Add((Object) ("0023619015"));
		_id.Add((Object) ("4ea1e5168195085a"));
		_id.Add((Object) ("BY900AHBTZ"));
		_id.Add((Object) ("3204dcd029cd6119"));
		_id.Add((Object) ("0023610146"));
		_id.Add((Object) ("0031496828"));
		_id.Add((Object) ("abd9c661"));
		_id.Add((Object) ("eeb75d5f49b5a4a1"));

		// _get_device_id is called again on every pass and the loop has no early exit. A match
		// anywhere in the list still gives true, and no match gives false.
		for (int _i = 0; _i <= _id.getSize() - 1; _i++) {
			if (_get_device_id(ba).equals(BA.ObjectToString(_id.Get(_i)))) {
				_match_found = true;
			}
		}

		return _match_found;
	}

	public static boolean _isnetworkconnected(BA ba) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection cm = new anywheresoftware.b4a.agraham.reflection.Reflection();

		// Reflection chain: the app context, then getSystemService("connectivity"), then
		// getActiveNetworkInfo. Each step replaces Target with the object returned by the previous
		// call.
		cm.Target = cm.GetContext(ba.processBA != null ? ba.processBA : ba);
		cm.Target = cm.RunMethod2("getSystemService", "connectivity", "java.lang.String");
		cm.Target = cm.RunMethod("getActiveNetworkInfo");
		// getActiveNetworkInfo returns null when there is no active network, so that case reports
		// false without calling isConnectedOrConnecting.
		if (cm.Target != null)
			return BA.ObjectToBoolean(cm.RunMethod("isConnectedOrConnecting"));
		else
			return false;
	}

	/**
	 * Sets the shared DateFormat to stringformat and leaves it set, so later DateParse and Date
	 * calls anywhere use this pattern.
	 */
	public static boolean _isdatevalidforformat(BA ba, String strrawdate, String stringformat) throws Exception {

		boolean _v = false;

		if ((strrawdate.length() == 0)) {
			return BA.ObjectToBoolean("");
		}
//		set date format
		Common.DateTime.setDateFormat(stringformat);
//		parse date to number
		try {
			// Only whether DateParse throws matters; the parsed ticks are discarded. The exception
			// is stored as the last exception rather than passed on.
			Common.DateTime.DateParse(strrawdate);
			_v = true;
		} catch (Exception e8) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e8);
			_v = false;
		}
//		check conversion result
		return _v;
	}

	/**
	 * Spells an amount in reais and centavos as Portuguese words. The amount is split into
	 * three-digit groups, each group is spelled on its own, and the groups are joined with
	 * milhão/milhões, mil, real/reais and centavo/centavos. For example, 1234.5 gives "um mil,
	 * duzentos e trinta e quatro reais e cinquenta centavos".
	 */
	public static String _converter_extenso(BA ba, double _pamount) throws Exception {

		String[] _brlparts = null;
		String[] _brlwords = null;
		String[] _brltens = null;
		String[] _brlunits = null;
		String[] _brlhund = null;
		int _codedigit = 0;
		String _param = "";
		String _result = "";

		// Returns empty text for zero, for negative amounts and for anything above 9999999.99, so
		// the integer part always fits in the three groups below.
		if ((Common.Not(Common.IsNumber(BA.NumberToString(_pamount))) || _pamount <= 0 || _pamount > 9999999.99)) {
			return "";
		}

		// Index 0 of _brlparts and _brlwords is never used. Indexes 1 to 4 hold the millions,
		// thousands, units and cents groups and their words.
		_brlparts = new String[5];
		Arrays.fill(_brlparts, "");

		_brlwords = new String[5];
		Arrays.fill(_brlwords, "");

		// Numbers 0 to 19 are looked up whole in _brlunits. Index 0 stays empty, so a zero group
		// or a zero last digit adds no word.
		_brlunits = new String[20];
		Arrays.fill(_brlunits, "");
		_brlunits[1] = "um ";
		_brlunits[2] = "dois ";
		_brlunits[3] = "três ";
		_brlunits[4] = "quatro ";
		_brlunits[5] = "cinco ";
		_brlunits[6] = "seis ";
		_brlunits[7] = "sete ";
		_brlunits[8] = "oito ";
		_brlunits[9] = "nove ";
		_brlunits[10] = "dez ";
		_brlunits[11] = "onze ";
		_brlunits[12] = "doze ";
		_brlunits[13] = "treze ";
		_brlunits[14] = "quatorze ";
		_brlunits[15] = "quinze ";
		_brlunits[16] = "dezesseis ";
		_brlunits[17] = "dezessete ";
		_brlunits[18] = "dezoito ";
		_brlunits[19] = "dezenove ";

		_brltens = new String[10];
		Arrays.fill(_brltens, "");
		_brltens[1] = "dez ";
		_brltens[2] = "vinte ";
		_brltens[3] = "trinta ";
		_brltens[4] = "quarenta ";
		_brltens[5] = "cinquenta ";
		_brltens[6] = "sessenta ";
		_brltens[7] = "setenta ";
		_brltens[8] = "oitenta ";
		_brltens[9] = "noventa ";

		_brlhund = new String[10];
		Arrays.fill(_brlhund, "");
		_brlhund[1] = "cento ";
		_brlhund[2] = "duzentos ";
		_brlhund[3] = "trezentos ";
		_brlhund[4] = "quatrocentos ";
		_brlhund[5] = "quinhentos ";
		_brlhund[6] = "seiscentos ";
		_brlhund[7] = "setecentos ";
		_brlhund[8] = "oitocentos ";
		_brlhund[9] = "novecentos ";

//		groups of three digits: millions, thousands, units and cents
		_param = Common.NumberFormat2(_pamount, (int) (9), (int) (2), (int) (2), false);
		// NumberFormat2 with at least 9 integer digits, exactly 2 decimals and no grouping gives
		// 12 characters: 1234.5 becomes 000001234.50. Characters 0–8 form the three integer groups
		// (000, 001, 234), index 9 is the decimal separator and is skipped, and the two cent
		// digits get a leading 0 to form a three-digit group (050), so every group can be spelled
		// the same way.
		_brlparts[1] = _param.substring((int) (0), (int) (3));
		_brlparts[2] = _param.substring((int) (3), (int) (6));
		_brlparts[3] = _param.substring((int) (6), (int) (9));
		_brlparts[4] = "0" + _param.substring((int) (10), (int) (12));

		// _codedigit marks where spelling starts: 3 at hundreds, 2 at tens, 1 at units. A group is
		// always below 1000, so the first test sets 3 and the later tests lower it: 234 starts at
		// 3, 050 at 2, and 001 and 000 at 1.
		for (int _i = 1; _i <= 4; _i++) {
			_codedigit = 0;
			_param = _brlparts[_i];

			if ((Double.parseDouble(Common.NumberFormat(Double.parseDouble(_param), (int) (3), (int) (0))) < 1000)) {
				_codedigit = 3;
			}

			if ((Double.parseDouble(Common.NumberFormat(Double.parseDouble(_param), (int) (3), (int) (0))) < 100)) {
				_codedigit = 2;
			}

			if ((Double.parseDouble(Common.NumberFormat(Double.parseDouble(_param), (int) (3), (int) (0))) < 10)) {
				_codedigit = 1;
			}

			if (_codedigit == 3) {
//					process hundreds
				if (!(_param.substring((int) (1), (int) (3)).equals("00"))) {
					_brlwords[_i] = _brlwords[_i] + _brlhund[(int) (Double.parseDouble(_param.substring((int) (0),
							(int) (1))))] + "e ";
					_codedigit = 2;
				} else {
					if ((_param.substring((int) (0), (int) (1))).equals("1")) {
						_brlwords[_i] = _brlwords[_i] + "cem ";
					} else {
						_brlwords[_i] = _brlwords[_i]
								+ _brlhund[(int) (Double.parseDouble(_param.substring((int) (0), (int) (1))))];
					}
				}

			}

			// When the last two digits are below 20 they are looked up whole, so 110 gives "cento
			// e dez ". Otherwise the tens word is added, and a nonzero last digit adds "e " and
			// drops to the units step, so 34 gives "trinta e quatro " and 50 gives "cinquenta ".
			if (_codedigit == 2) {
//					process tens
				if ((Double.parseDouble(Common
						.NumberFormat(Double.parseDouble(_param.substring((int) (1), (int) (3))), (int) (1), (int) (0))) < 20)) {
					_brlwords[_i] = _brlwords[_i]
							+ _brlunits[(int) (Double.parseDouble(_param.substring((int) (1), (int) (3))))];
				} else {
					_brlwords[_i] = _brlwords[_i]
							+ _brltens[(int) (Double.parseDouble(_param.substring((int) (1), (int) (2))))];

					if (!(_param.substring((int) (2), (int) (3)).equals("0"))) {
						_brlwords[_i] = _brlwords[_i] + "e ";
						_codedigit = 1;
					}

				}

			}

			// Adds the word for the last digit. For a group of 000 this is the empty entry at
			// index 0, which leaves that group's words empty.
			if (_codedigit == 1) {
//					process units
				_brlwords[_i] = _brlwords[_i] + _brlunits[(int) (Double.parseDouble(_param.substring((int) (2), (int) (3))))];
			}

		} // for

		// In the amount 1234.50, group 1 is empty, group 2 reads "um ", group 3 reads "duzentos e
		// trinta e quatro " and group 4 reads "cinquenta ". The branches below join these with the
		// scale words.
		_result = "";

		// This branch covers an integer part of zero with cents present: 0.05 gives "cinco
		// centavos" and 0.01 gives "um centavo". No "e " is placed in front.
		if (((Common.NumberFormat((Double.parseDouble(_brlparts[1]) + Double.parseDouble(_brlparts[2])
				+ Double.parseDouble(_brlparts[3])), (int) (1), (int) (0))).equals(BA.NumberToString(0)))
				&& (!(Common.NumberFormat(Double.parseDouble(_brlparts[4]), (int) (1), (int) (0))).equals(BA.NumberToString(0)))) {
//				only cents
			if (((Common.NumberFormat(Double.parseDouble(_brlparts[4]), (int) (1), (int) (0))).equals(BA.NumberToString(1)))) {
				_result = _brlwords[4].replace(",", "") + "centavo";
			} else {
				_result = _brlwords[4].replace(",", "") + "centavos";
			}

		} else {
			// A millions group above 1 takes "milhões, " and exactly 1 takes "milhão, ". A zero
			// millions group adds nothing.
			if (!(Common.NumberFormat(Double.parseDouble(_brlparts[1]), (int) (1), (int) (0))).equals(BA.NumberToString(0))) {
				if ((Double.parseDouble(Common.NumberFormat(Double.parseDouble(_brlparts[1]), (int) (1), (int) (0))) > 1)) {
					_result = _brlwords[1].replace(",", "") + "milhões, ";
				} else {
					_result = _brlwords[1].replace(",", "") + "milhão, ";
				}

			}

			// When the thousands and units groups are both zero, the comma after the millions word
			// is removed and "de " follows. For example, 1000000 gives "um milhão de reais ".
			if (((Common.NumberFormat((Double.parseDouble(_brlparts[2]) + Double.parseDouble(_brlparts[3])), (int) (1),
					(int) (0))).equals(BA.NumberToString(0)))) {
				_result = _result.replace(",", "") + "de ";
			} else {
				// A nonzero thousands group adds "mil", then ", " when units follow or a plain
				// space when they do not. For example, 2000 gives "dois mil reais " and 2001 gives
				// "dois mil, um reais ".
				if (!(Common.NumberFormat(Double.parseDouble(_brlparts[2]), (int) (1), (int) (0))).equals(BA.NumberToString(0))) {
					_result = _result + _brlwords[2].replace(",", "") + "mil";
					if (!(Common.NumberFormat(Double.parseDouble(_brlparts[3]), (int) (1), (int) (0))).equals(BA.NumberToString(0))) {
						_result = _result + ", ";
					} else {
						_result = _result + " ";
					}

				}

			}

			// The singular "real" is used only when the whole integer part is one.
			if ((Common.NumberFormat(Double.parseDouble(_brlparts[1] + _brlparts[2] + _brlparts[3]), (int) (1), (int) (0))).equals(BA.NumberToString(1))) {
				_result = _result + _brlwords[3].replace(",", "") + "real ";
			} else {
				_result = _result + _brlwords[3].replace(",", "") + "reais ";
			}

			// The cents clause is added when the cents are nonzero.
			if (!(Common.NumberFormat((Double.parseDouble(_brlparts[4])),
					(int) (1), (int) (0))).equals(BA.NumberToString(0))) {
				if ((Common.NumberFormat(Double.parseDouble(_brlparts[4]), (int) (1), (int) (0)))
						.equals(BA.NumberToString(1))) {
					_result = _result + "e " + _brlwords[4].replace(",", "") + "centavo";
				} else {
					_result = _result + "e " + _brlwords[4].replace(",", "") + "centavos";
				}

			}

		}

		// Without cents the text ends with the space after "real" or "reais", as in "cem reais ".
		return _result;
	}

	/**
	 * Formats a value in the Brazilian style through b4xformatter, with "." for grouping and ","
	 * for decimals and always two fraction digits. For example, 1234.5 becomes 1.234,50.
	 */
	public static String _formatbrnumber(BA ba, double _pvalue) throws Exception {

		b4xformatter._b4xformatdata _formatdata;

		b4xformatter _numberformatter = new b4xformatter();

		_numberformatter._initialize(ba.processBA != null ? ba.processBA : ba);
		_formatdata = _numberformatter._getdefaultformat();
		_formatdata.MaximumFractions = 2;
		_formatdata.GroupingCharacter = ".";
		_formatdata.DecimalPoint = ",";
		_formatdata.MinimumFractions = 2;
//		negative values are shown in red between parentheses
		_formatdata = _numberformatter._clone(_formatdata);
		_formatdata.TextColor = Colors.Red;
		_formatdata.Prefix = "(";
		_formatdata.Postfix = ")";
		_numberformatter._apply(_formatdata, _numberformatter._min_value, 0, false);

		return _numberformatter._format(_pvalue);
	}

	/**
	 * Adds a 60-day period from dateutils to this year's Easter from cholidays, then formats the
	 * result with the DateFormat in effect.
	 */
	public static String _getcorpuschristidate(BA ba) throws Exception {

		long _now = 0L;
		long _christ_date = 0L;
		int _current_year = 0;
		dateutils._period _shift = null;

		_now = Common.DateTime.getNow();
		_current_year = Common.DateTime.GetYear(_now);
		_shift = new dateutils._period();
		_shift.Days = 60;
		_christ_date = dateutils._addperiod(ba, cholidays._whenis_easterday2(ba,
				_current_year), _shift);

		return Common.DateTime.Date(_christ_date);
	}

	/**
	 * Builds a content URI for the file at directory/filename through androidx FileProvider, so
	 * another app can be granted access to it.
	 */
	public static Object _getfileuri(BA ba, String _pdirectory, String _pfilename) throws Exception {

		JavaObject _provider = new JavaObject();
		JavaObject _context = new JavaObject();
		JavaObject _file = null;

		_context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		_provider.InitializeStatic("androidx.core.content.FileProvider");
		_file = new JavaObject();
		_file.InitializeNewInstance("java.io.File", new Object[] { _pdirectory, _pfilename });

		// The authority is the package name plus ".provider". getUriForFile throws when no
		// provider with that authority is registered, or when the file lies outside the paths that
		// provider exposes.
		return _provider.RunMethod("getUriForFile", new Object[] { _context.getObject(),
				B4AApplication.getPackageName() + ".provider", _file.getObject() });
	}

	/**
	 * Returns a size × size bitmap with the picture clipped to a circle and a white ring drawn on
	 * top. A non-square source is first cropped to its centered square.
	 */
	public static B4XViewWrapper.B4XBitmapWrapper _makecircularbitmap(BA ba, B4XViewWrapper.B4XBitmapWrapper _bmp,
			int _size) throws Exception {

		int _small = 0;
		B4XViewWrapper.XUI _xui = null;
		B4XViewWrapper.B4XBitmapWrapper _result = null;
		B4XCanvas _cvs = null;
		B4XViewWrapper _p = null;
		B4XCanvas.B4XPath _clippath = null;

		// Example: a 200×100 bitmap gives small = 100 and a crop starting at x = 50, y = 0. That
		// keeps the middle square, so resizing to size × size does not stretch the picture.
		if ((_bmp.getWidth() != _bmp.getHeight())) {
			_small = (int) (Common.Min(_bmp.getWidth(), _bmp.getHeight()));
			_bmp = _bmp.Crop((int) ((double) (_bmp.getWidth()) / 2 - (double) (_small) / 2),
					(int) ((double) (_bmp.getHeight()) / 2 - (double) (_small) / 2), _small, _small);
		}

		_xui = new B4XViewWrapper.XUI();
		_cvs = new B4XCanvas();
		_p = _xui.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
		// The panel exists only to give the canvas a size × size target; it is never added to a
		// layout.
		_p.SetLayoutAnimated((int) (0), (int) (0), (int) (0), _size, _size);
		_cvs.Initialize(_p);
		_clippath = new B4XCanvas.B4XPath();
		_clippath.InitializeOval(_cvs.getTargetRect());

		// The clip limits the drawn picture to the oval. The clip is removed before the ring is
		// drawn, so the ring is drawn without it.
		_cvs.ClipPath(_clippath);
		_cvs.DrawBitmap((_bmp.Resize(_size, _size, false)).getObject(), _cvs.getTargetRect());
		_cvs.RemoveClip();
		// The ring is a stroke 5 dip wide, not filled, with radius half the width minus 2 dip. For
		// a 100-pixel target the radius is 50 minus 2 dip in pixels.
		_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(), _cvs.getTargetRect().getCenterY(),
				(float) (_cvs.getTargetRect().getWidth() / 2d - Common.DipToCurrent((int) (2))),
				Colors.White, false, (float) (Common.DipToCurrent((int) (5))));
		_cvs.Invalidate();
		_result = _cvs.CreateBitmap();
		// The bitmap is taken before Release, because the canvas cannot be drawn into or read from
		// after it is released.
		_cvs.Release();
		return _result;
	}

	/**
	 * Whole days from pdate1 to pdate2, floored. Example: a 36-hour difference gives 1 day, and
	 * pdate2 12 hours before pdate1 gives -1 because floor(-0.5) is -1.
	 */
	public static int _daysbetween(BA ba, long _pdate1, long _pdate2) throws Exception {

		double _ms_per_day = 0;
		double _difference = 0;

		_ms_per_day = 86400000d;
		_difference = _pdate2 - _pdate1;

		return (int) (Common.Floor(_difference / _ms_per_day));
	}

	/**
	 * Asks cholidays for the date in the current year and formats it with the DateFormat in effect
	 * at call time.
	 */
	public static String _getmothersday(BA ba) throws Exception {

		long _now = 0L;
		long _date_mothersday = 0L;
		int _current_year = 0;

		_now = Common.DateTime.getNow();
		_current_year = Common.DateTime.GetYear(_now);

		_date_mothersday = cholidays._whenis_mothersday2(ba, _current_year);

		return Common.DateTime.Date(_date_mothersday);
	}

	/**
	 * Same path as _getmothersday: the cholidays date for the current year, formatted with the
	 * current DateFormat.
	 */
	public static String _getfathersday(BA ba) throws Exception {

		long _now = 0L;
		long _date_fathersday = 0L;
		int _current_year = 0;

		_now = Common.DateTime.getNow();
		_current_year = Common.DateTime.GetYear(_now);

		_date_fathersday = cholidays._whenis_fathersday2(ba, _current_year);

		return Common.DateTime.Date(_date_fathersday);
	}

	/**
	 * This year's Easter from cholidays, formatted as text with the DateFormat in effect.
	 */
	public static String _geteasterdate(BA ba) throws Exception {

		long _now = 0L;
		int _current_year = 0;
		long _easter_date = 0L;

		_now = Common.DateTime.getNow();
		_current_year = Common.DateTime.GetYear(_now);

		_easter_date = cholidays._whenis_easterday2(ba, _current_year);

		return Common.DateTime.Date(_easter_date);
	}

	/**
	 * Opens the system share flow for a file in starter's _fp._sharedDir. The file is sent as a
	 * content URI from _getfileuri, not as a file path.
	 */
	public static String _sharebackupfile(BA ba, String _pfilename) throws Exception {

		anywheresoftware.b4a.objects.IntentWrapper _i = null;

		_i = new anywheresoftware.b4a.objects.IntentWrapper();

		_i.Initialize("android.intent.action.SEND", "");
		_i.PutExtra("android.intent.extra.STREAM", _getfileuri(ba, starter._fp._sharedDir, _pfilename));
		// The subject is the shared file name as given.
		_i.PutExtra("android.intent.extra.SUBJECT", _pfilename);
		_i.SetType("application/octet-stream");
		// Lets the receiving app read the content URI; without this grant, the content URI from
		// _getfileuri cannot be opened by the other app.
		_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// Returns as soon as the activity is requested; the choice and the transfer happen outside
		// this method.
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _i.getObject());

		return "";
	}

	/**
	 * Converts pixels to font units by dividing by the screen scale and then by the user's font
	 * scale. Example: 30 px at scale 2 with font scale 1.5 gives 10.
	 */
	public static float _pixelstofontunits(BA ba, int _pval) throws Exception {

		float _userfontscale = 0f;
		float _unit = 0f;

		_userfontscale = _getuserfontscale(ba);
		_unit = (float) ((double) (_pval) / Common.GetDeviceLayoutValues(ba).Scale / _userfontscale);

		return _unit;
	}

	/**
	 * Turns yyyy-MM-dd text into dd/MM/yyyy, building the result by hand with zero-padded day and
	 * month. Empty input returns empty text; unparsable input makes DateParse throw out of this
	 * method.
	 */
	public static String _convertisodatetobr(BA ba, String _pisodatestring) throws Exception {

		String _day = "";
		String _month = "";
		String _year = "";
		long _rawdate = 0L;

		if ((_pisodatestring.length() == 0)) {
			return "";
		}
		Common.DateTime.setDateFormat("yyyy-MM-dd");
		_rawdate = Common.DateTime.DateParse(_pisodatestring);
		_day = BA.NumberToString(Common.DateTime.GetDayOfMonth(_rawdate));
		_year = BA.NumberToString(Common.DateTime.GetYear(_rawdate));

		if ((_day.length() == 1)) {
			_day = "0" + _day;
		}

		_month = BA.NumberToString(Common.DateTime.GetMonth(_rawdate));

		if ((_month.length() == 1)) {
			_month = "0" + _month;
		}

		// Leaves the shared DateFormat at dd/MM/yyyy, which later parse and format calls rely on.
		// The return value is assembled by hand and does not depend on this.
		Common.DateTime.setDateFormat("dd/MM/yyyy");

		return _day + "/" + _month + "/" + _year;
	}

	/**
	 * Same steps and result as _convertisodatetobr. Empty input returns empty text, unparsable
	 * input throws, and the DateFormat is left at dd/MM/yyyy.
	 */
	public static String _formatisodateasbr(BA ba, String _pisodate) throws Exception {

		String _day = "";
		String _month = "";
		String _year = "";
		long _rawdate = 0L;

		if ((_pisodate.length() == 0)) {
			return "";
		}

		Common.DateTime.setDateFormat("yyyy-MM-dd");
		_rawdate = Common.DateTime.DateParse(_pisodate);
		_day = BA.NumberToString(Common.DateTime.GetDayOfMonth(_rawdate));
		_year = BA.NumberToString(Common.DateTime.GetYear(_rawdate));

		if ((_day.length() == 1)) {
			_day = "0" + _day;
		}

		_month = BA.NumberToString(Common.DateTime.GetMonth(_rawdate));

		if ((_month.length() == 1)) {
			_month = "0" + _month;
		}

		Common.DateTime.setDateFormat("dd/MM/yyyy");

		return _day + "/" + _month + "/" + _year;
	}

	/**
	 * Calls java.util.UUID.randomUUID through reflection and returns its standard 36-character
	 * hyphenated text form.
	 */
	public static String _gera_guid(BA ba) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		r.Target = r.RunStaticMethod("java.util.UUID", "randomUUID", (Object[]) (anywheresoftware.b4a.keywords.Common.Null), (String[]) (anywheresoftware.b4a.keywords.Common.Null));

		return BA.ObjectToString(r.RunMethod("toString"));
	}

	/**
	 * Device identifier: android.os.Build.SERIAL read through reflection, falling back to the
	 * android_id setting when the serial reads "unknown".
	 */
	public static String _get_device_id(BA ba) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		String _serial = "";

		_serial = BA.ObjectToString(r.GetStaticField("android.os.Build", "SERIAL"));

		// The comparison is case-insensitive, so "UNKNOWN" also triggers the fallback.
		if ((_serial.toLowerCase()).equals("unknown")) {
			_serial = Phone.GetSettings("android_id");
		}

		// A null value gives "0" instead of null, so callers such as _check_device_developer can
		// always compare the result as text.
		if (!(_isnull(ba, _serial))) {
			return _serial;
		} else {
			return BA.NumberToString(0);
		}

	}

	/**
	 * Asks the ads library's AdSize class for an anchored adaptive banner in the current
	 * orientation that is as wide as the screen, and returns it together with its width and height
	 * in pixels.
	 */
	public static b4xmainpage._adsize _getadaptiveadsize(BA ba) throws Exception {

		JavaObject _context = null;
		JavaObject _adsize = null;
		JavaObject _native = null;
		double _adwidthpixels = 0;
		double _scale = 0;
		b4xmainpage._adsize _adaptivesize = null;

		_context = new JavaObject();
		_context.InitializeContext(ba.processBA == null ? ba : ba.processBA);

		_adsize = new JavaObject();
		// PerXToCurrent(100) is the full screen width in pixels, and the API expects dip. Example:
		// 1080 px at scale 2.625 gives 411 after truncation to int.
		_adwidthpixels = (double) (Common.PerXToCurrent((float) (100), ba));
		_scale = (double) Common.GetDeviceLayoutValues(ba).Scale;
		_adaptivesize = new b4xmainpage._adsize();
		_adaptivesize.Native = _adsize.InitializeStatic("com.google.android.gms.ads.AdSize")
				.RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",
						new Object[] { _context.getObject(), (int) (_adwidthpixels / _scale) });
		// The native object is wrapped again so its pixel size can be read with the same context.
		_native = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _adaptivesize.Native);
		_adaptivesize.Width = (int) BA.ObjectToNumber(_native.RunMethod("getWidthInPixels", new Object[] { _context.getObject() }));
		_adaptivesize.Height = (int) BA.ObjectToNumber(_native.RunMethod("getHeightInPixels", new Object[] { _context.getObject() }));
		return _adaptivesize;
	}

	/**
	 * Parses a dd/MM/yyyy birth date and returns the Years field of the dateutils period up to
	 * now, followed by " anos". The DateFormat is left at dd/MM/yyyy, and unparsable text makes
	 * DateParse throw out of this method.
	 */
	public static String _getageinyears(BA ba, String _pbrdatestring) throws Exception {

		long _birthdate = 0L;
		dateutils._period _agetot = null;
		String _ageinyears = "";

		Common.DateTime.setDateFormat("dd/MM/yyyy");
		_birthdate = Common.DateTime.DateParse(_pbrdatestring);
		_agetot = new dateutils._period();
		_agetot = dateutils._periodbetween(ba, _birthdate, Common.DateTime.getNow());
		_ageinyears = BA.NumberToString(_agetot.Years) + " anos";

		return _ageinyears;
	}

	/**
	 * Collects the title views of a TabStripViewPager by reading its internal fields through
	 * reflection. Only children that are TextViews are returned, in tab order.
	 */
	public static List _gettabtitleviews(BA ba, anywheresoftware.b4a.objects.TabStripViewPager _ptabstrip) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		List _result = null;
		anywheresoftware.b4a.objects.PanelWrapper _panel = null;
		anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
		JavaObject _jo = null;

		_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ptabstrip);
		// Depends on the field names "tabStrip" and "tabsContainer" inside the library's classes.
		// If either name is different, GetField fails and nothing is returned.
		r.Target = _jo.GetField("tabStrip");
		_panel = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
				new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) r.GetField("tabsContainer"));
		_result = new List();
		_result.Initialize();
		{
			final BA.IterableList _views = _panel;
			final int _count = _views.getSize();
			for (int _index = 0; _index < _count; _index++) {
				_view = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
						new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View) _views.Get(_index));
				// Only TextView children go into the list, so children of other view types are
				// skipped and the list can be shorter than the tab count.
				if (_view.getObjectOrNull() instanceof TextView) {
					_result.Add(_view.getObject());
				}
			}
		}
		return _result;
	}

	/**
	 * Turns dd/MM/yyyy text into yyyy-MM-dd with zero-padded day and month. Empty input returns
	 * empty text. The DateFormat is left at dd/MM/yyyy.
	 */
	public static String _convertdatetoiso(BA ba, String _pbrdatestring) throws Exception {

		long _rawdate = 0L;
		String _day = "";
		String _month = "";
		String _year = "";

		if ((_pbrdatestring.length() == 0)) {
			return "";
		}
		Common.DateTime.setDateFormat("dd/MM/yyyy");

		_day = "";
		_month = "";
		_year = "";

		try {
			_rawdate = Common.DateTime.DateParse(_pbrdatestring);
			_day = BA.NumberToString(Common.DateTime.GetDayOfMonth(_rawdate));

			if ((_day.length() == 1)) {
				_day = "0" + _day;
			}

			_month = BA.NumberToString(Common.DateTime.GetMonth(_rawdate));

			if ((_month.length() == 1)) {
				_month = "0" + _month;
			}

			_year = BA.NumberToString(Common.DateTime.GetYear(_rawdate));
		} catch (Exception e23) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e23);
			anywheresoftware.b4a.keywords.Common.LogImpl("67405589", BA.ObjectToString(Common.LastException(ba)), 0);
			// After a parse failure the parts are still empty, so the method shows a toast and
			// returns "--" instead of throwing.
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao analisar data: " + _pbrdatestring + "\nContate nosso suporte!"), false);
		}
		return _year + "-" + _month + "-" + _day;

	}

	/**
	 * android.text.format.DateFormat.getDateFormat(context) returns the user's short date format;
	 * toPattern gives its pattern text, such as dd/MM/yyyy on a device set up that way.
	 */
	public static String _getsystemdatepattern(BA ba) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		r.Target = r.RunStaticMethod("android.text.format.DateFormat", "getDateFormat",
				new Object[] { (Object) (r.GetContext(ba.processBA != null ? ba.processBA : ba)) }, new String[] { "android.content.Context" });

		return BA.ObjectToString(r.RunMethod("toPattern"));
	}

	/**
	 * Same path as _getsystemdatepattern, but for the time format the device uses.
	 */
	public static String _getsystemtimepattern(BA ba) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		r.Target = r.RunStaticMethod("android.text.format.DateFormat", "getTimeFormat",
				new Object[] { (Object) (r.GetContext(ba.processBA != null ? ba.processBA : ba)) }, new String[] { "android.content.Context" });

		return BA.ObjectToString(r.RunMethod("toPattern"));
	}

	/**
	 * Maps an ad error code given as text to a name. switchObjectToInt gives the position of the
	 * matching value, so "2" matches case 2. Unlisted codes leave the name empty, so "7" gives "7
	 * - ".
	 */
	public static String _describeaderrorforconsole(BA ba, String _argument) throws Exception {

		String _description = "";

		switch (BA.switchObjectToInt(_argument, BA.NumberToString(0), BA.NumberToString(1), BA.NumberToString(2),
				BA.NumberToString(3))) {
			case 0:
				_description = "INTERNAL_ERROR";
				break;
			case 1:
				_description = "INVALID_REQUEST";
				break;
			case 2:
				_description = "NETWORK_ERROR";
				break;
			case 3:
				_description = "NO_FILL";
				break;
		}

		_description = _argument + " - " + _description;

		return _description;
	}

	/**
	 * lastIndexOf returns -1 when there is no dot, and adding 1 then starts at 0 and returns the
	 * whole text. "a.b.c" gives "c", and "abc." gives empty text.
	 */
	public static String _getlastsegmentafterdot(BA ba, String _pstring) throws Exception {

		return _pstring.substring((int) (_pstring.lastIndexOf(".") + 1));
	}

	/**
	 * Reads one column of the first row that the content resolver returns for a content URI.
	 * Returns empty text when no row comes back or no column has that name.
	 */
	public static String _getmediacolumnvalue(BA ba, String _pcolumnname, String _pcontentpath) throws Exception {

		anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
		anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uriimage = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorwithimages = null;
		String _photoid = "";
		int _columncount = 0;
		int _st = 0;
		String _column_data = "";

		_uriimage = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
		_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
		_column_data = "";
		_resolver.Initialize("");

		// For media-store paths, the last path segment is used as the _id filter value; any other
		// URI is queried as it stands, with no filter.
		if (_pcontentpath.startsWith("content://media/")) {
//			get the id of the image...
			_photoid = _pcontentpath.substring((int) (_pcontentpath.lastIndexOf("/") + 1));

			_uriimage.Parse(_pcontentpath);

			_cursorwithimages = _resolver.Query(_uriimage, (String[]) anywheresoftware.b4a.keywords.Common.Null,
					"_id = ?", new String[] { _photoid },
					BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
			// The cursor is placed on row 0 before the row count is checked, and the values are
			// then read from that row.
			_cursorwithimages.setPosition(0);
			if (_cursorwithimages.getRowCount() != 0) {

				_columncount = _cursorwithimages.getColumnCount() - 1;

				// Column names are compared exactly. The first matching column wins and its value
				// is read as text.
				for (_st = 0; _st <= _columncount; _st++) {

					if (_cursorwithimages.GetColumnName(_st) == null) {
						continue;
					}

					if ((_cursorwithimages.GetColumnName(_st)).equals(_pcolumnname)) {
						_column_data = _cursorwithimages.GetString2(_st);
						break;
					}

				}
			}

		} else {
			_uriimage.Parse(_pcontentpath);
			_cursorwithimages = _resolver.Query(_uriimage, (String[]) anywheresoftware.b4a.keywords.Common.Null,
					BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null), (String[]) anywheresoftware.b4a.keywords.Common.Null,
					BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
			_cursorwithimages.setPosition(0);
			if (_cursorwithimages.getRowCount() != 0) {

				_columncount = _cursorwithimages.getColumnCount() - 1;

				for (_st = 0; _st <= _columncount; _st++) {

					if (_cursorwithimages.GetColumnName(_st) == null) {
						continue;
					}

					if ((_cursorwithimages.GetColumnName(_st)).equals(_pcolumnname)) {
						_column_data = _cursorwithimages.GetString2(_st);
						break;
					}

				}
			}

		}

		// The cursor is closed in both branches, including when no row or column matched.
		_cursorwithimages.Close();
		return _column_data;
	}

	public static String _getfilenamefrompath(BA ba, String _pfullpath) throws Exception {
//		example /tmp/junk/abc.txt

		String _thename = "";

		// With the path in the comment above this returns "abc.txt". Without any "/", lastIndexOf
		// gives -1 and the whole text is returned.
		_thename = _pfullpath.substring((int) (_pfullpath.lastIndexOf("/") + 1));

		return _thename;
	}

	/**
	 * Reads PackageInfo.firstInstallTime for the named package through the package manager and
	 * formats it with the current DateFormat and TimeFormat, joined by a space.
	 */
	public static String _getfirstinstalldate(BA ba, String _ppackage) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		long _time = 0L;
		String _date = "";

		r.Target = r.GetContext(ba.processBA != null ? ba.processBA : ba);
		r.Target = r.RunMethod("getPackageManager");
		// Flags are 0, so only basic package info is requested. A package name that is not
		// installed makes getPackageInfo throw, and the exception leaves this method.
		r.Target = r.RunMethod3("getPackageInfo", _ppackage, "java.lang.String", BA.NumberToString(0), "java.lang.int");
		_time = BA.ObjectToLongNumber(r.GetField("firstInstallTime"));
		_date = Common.DateTime.Date(_time) + " " + Common.DateTime.Time(_time);

		return _date;
	}

	/**
	 * Four lines: manufacturer, model, product and Android version name; the layout values; then
	 * the install time and the update time of this app's own package.
	 */
	public static String _getdeviceinfo(BA ba) throws Exception {

		String _info = "";
		String _installed_at = "";
		String _updated_at = "";
		String _manufacturer = "";
		String _model = "";
		String _f_product = "";

		_manufacturer = anywheresoftware.b4a.phone.Phone.getManufacturer();
		_model = anywheresoftware.b4a.phone.Phone.getModel();
		_f_product = anywheresoftware.b4a.phone.Phone.getProduct();
		_installed_at = ("FIT: " + _getfirstinstalldate(ba, "br.com.as2.cadastroalunos"));
		_updated_at = ("LUT: " + _getlastupdatedate(ba, "br.com.as2.cadastroalunos"));

		_info = _manufacturer + " - " + _model + " - " + _f_product + " (" + _getandroidversionname(ba) + ")" + "\n"
				+ anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).toString() + "\n" + _installed_at + "\n" + _updated_at;

		return _info;
	}

	/**
	 * Same path as _getfirstinstalldate, reading lastUpdateTime instead.
	 */
	public static String _getlastupdatedate(BA ba, String _ppackage) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		long _time = 0L;
		String _date = "";

		r.Target = r.GetContext(ba.processBA != null ? ba.processBA : ba);
		r.Target = r.RunMethod("getPackageManager");
		r.Target = r.RunMethod3("getPackageInfo", _ppackage, "java.lang.String", BA.NumberToString(0), "java.lang.int");
		_time = BA.ObjectToLongNumber(r.GetField("lastUpdateTime"));
		_date = Common.DateTime.Date(_time) + " " + Common.DateTime.Time(_time);

		return _date;
	}

	public static String _getandroidversionname(BA ba) throws Exception {

		String _versionname = "";

		// switchObjectToInt returns the position of the matching SDK level in this list, so case n
		// belongs to the n-th listed level counted from 0. SDK 21 is at position 18 ("5.0") and
		// SDK 34 is at position 31 ("14"). Levels not in the list give "?".
		switch (BA.switchObjectToInt(anywheresoftware.b4a.phone.Phone.getSdkVersion(), 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
				13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34)) {
			case 0:
				_versionname = "1.1";
				break;
			case 1:
				_versionname = "1.5";
				break;
			case 2:
				_versionname = "1.6";
				break;
			case 3:
				_versionname = "2.0";
				break;
			case 4:
				_versionname = "2.0.1";
				break;
			case 5:
				_versionname = "2.1";
				break;
			case 6:
				_versionname = "2.2";
				break;
			case 7:
				_versionname = "2.3";
				break;
			case 8:
				_versionname = "2.3.x";
				break;
			case 9:
				_versionname = "3.0";
				break;
			case 10:
				_versionname = "3.1";
				break;
			case 11:
				_versionname = "3.2";
				break;
			case 12:
				_versionname = "4.0";
				break;
			case 13:
				_versionname = "4.0.3";
				break;
			case 14:
				_versionname = "4.1";
				break;
			case 15:
				_versionname = "4.2";
				break;
			case 16:
				_versionname = "4.3";
				break;
			case 17:
				_versionname = "4.4";
				break;
			case 18:
				_versionname = "5.0";
				break;
			case 19:
				_versionname = "5.1";
				break;
			case 20:
				_versionname = "6.0";
				break;
			case 21:
				_versionname = "7.0";
				break;
			case 22:
				_versionname = "7.1";
				break;
			case 23:
				_versionname = "8.0";
				break;
			case 24:
				_versionname = "8.1";
				break;
			case 25:
				_versionname = "9.0";
				break;
			case 26:
				_versionname = "10";
				break;
			case 27:
				_versionname = "11";
				break;
			case 28:
				_versionname = "12";
				break;
			case 29:
				_versionname = "12L";
				break;
			case 30:
				_versionname = "13";
				break;
			case 31:
				_versionname = "14";
				break;
			default:
				_versionname = "?";
				break;
		}

		return _versionname;
	}

	/**
	 * Returns starter._dirdefault followed by "/photos/", and creates the folder when it is
	 * missing.
	 */
	public static String _getphotosfolder(BA ba) throws Exception {

		String _photos_folderpath = "";

		_photos_folderpath = starter._dirdefault + ("/photos/");

		// Exists with an empty file name checks the folder path itself. If MakeDir fails the error
		// is only logged, and the same path is still returned.
		if (!(anywheresoftware.b4a.keywords.Common.File.Exists(_photos_folderpath, ""))) {
			try {
				anywheresoftware.b4a.keywords.Common.File.MakeDir(starter._dirdefault, "photos");
			} catch (Exception e13) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e13);
				anywheresoftware.b4a.keywords.Common.LogImpl("67602182", Common.LastException(ba).getMessage(), 0);
			}
		}

		return _photos_folderpath;
	}

	/**
	 * A package counts as installed when the package manager returns an initialized launch intent
	 * for it. When it is missing, a long toast tells the user.
	 */
	public static boolean _isinstagraminstalled(BA ba) throws Exception {

		anywheresoftware.b4a.objects.IntentWrapper _inst_intent = null;
		PackageManagerWrapper _ppm = null;
		boolean _has_instagram = false;

		_ppm = new PackageManagerWrapper();
		_inst_intent = _ppm.GetApplicationIntent("com.instagram.android");
		_has_instagram = _inst_intent.IsInitialized();

		if (!(_has_instagram)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram não disponível!"), true);
		}

		return _has_instagram;
	}

	/**
	 * Parses with whatever DateFormat another helper set last, so the same text can pass or fail
	 * depending on earlier calls.
	 */
	public static boolean _isvaliddatestring(BA ba, String _pdatestring) throws Exception {

		try {
			Common.DateTime.DateParse(_pdatestring);
			return true;
		} catch (Exception e5) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e5);
			return false;
		}
	}

	/**
	 * True when pdate lies between the start and end dates, both ends included, with all three
	 * given as dd/MM/yyyy. Unparsable text makes DateParse throw out of this method.
	 */
	public static boolean _isdatebetweentwoothers(BA ba, String _pstartdate, String _penddate, String _pdate)
			throws Exception {

		dateutils._period _after_start = null;
		dateutils._period _before_end = null;

		Common.DateTime.setDateFormat("dd/MM/yyyy");
//		start date -> date
		_after_start = dateutils._periodbetweenindays(ba, Common.DateTime.DateParse(_pstartdate),
				Common.DateTime.DateParse(_pdate));

//		date -> end date
		_before_end = dateutils._periodbetweenindays(ba, Common.DateTime.DateParse(_pdate),
				Common.DateTime.DateParse(_penddate));

		// A date equal to either bound gives 0 days on that side and counts as inside. A date one
		// day past the end gives -1 and counts as outside.
		return _before_end.Days >= 0 && _after_start.Days >= 0;
	}

	/**
	 * Based on the approximate screen diagonal in inches: above 6.9 counts as a tablet.
	 */
	public static boolean _istabletdevice(BA ba) throws Exception {

		return Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.9;
	}

	/**
	 * Sets the shared DateFormat to stringformat and leaves it set. Only whether DateParse throws
	 * decides the result.
	 */
	public static boolean _isdatevalidfordateformat(BA ba, String strdate, String stringformat) throws Exception {

//		set date format
		Common.DateTime.setDateFormat(stringformat);
//		parse date - valid if it parses
		try {
			Common.DateTime.DateParse(strdate);
			return true;
		} catch (Exception e4) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e4);
			return false;
		}
	}

	/**
	 * Same as the date check, but sets the shared TimeFormat and uses TimeParse.
	 */
	public static boolean _istimevalidfortimeformat(BA ba, String strtime, String stringformat) throws Exception {

//		set time format
		Common.DateTime.setTimeFormat(stringformat);
		try {
			Common.DateTime.TimeParse(strtime);
			return true;
		} catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
			return false;
		}
	}

	/**
	 * Logs the current permission states first, then shows a fixed description of the permissions
	 * the app asks for.
	 */
	public static String _showpermissions(BA ba) throws Exception {

		String _permissions = "";

		_logpermissionstatus(ba);

		_permissions = "Algumas das principais permissões do aplicativo:\n\n- Agenda: ler e gravar informações de lembretes"
				+ "\n" + "- Contatos: ler e Importar dados básicos dos contatos" + "\n"
				+ "- Fotos/mídia/arquivos: seleção de fotos para o cadastro do aluno" + "\n"
				+ "- Armazenamento: leitura e gravação do banco de dados" + "\n"
				+ "- Câmera: captura de fotos do aluno e leitura de QRCode" + "\n"
				+ "- Informações sobre a conexão Wi-Fi: verifica dispositivo conectado a internet" + "\n"
				+ "- Controlar vibração: para os avisos de notificações";

		// MsgboxAsync does not wait, so this method returns before the user closes the dialog.
		anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_permissions),
				BA.ObjectToCharSequence("Permissões"), ba.processBA != null ? ba.processBA : ba);
		return "";
	}

	/**
	 * Builds one line for each of four permissions from starter._rp.Check, logs the text and
	 * returns it.
	 */
	public static String _logpermissionstatus(BA ba) throws Exception {

		String _status = "";
		String _readcalendarstate = "";
		String _writecalendarstate = "";
		String _permission_camera = "";

		_readcalendarstate = BA.ObjectToString(starter._rp.Check("android.permission.READ_CALENDAR"));
		_writecalendarstate = BA.ObjectToString(starter._rp.Check("android.permission.WRITE_CALENDAR"));
		_permission_camera = BA.ObjectToString(starter._rp.Check("android.permission.CAMERA"));

		_status = ("READ_CALENDAR: " + _readcalendarstate + "\n" + "WRITE_CALENDAR: " + _writecalendarstate
				+ "\n" + "PERMISSION_CAMERA: " + _permission_camera + "\n" + "PERMISSION_READ_CONTACTS: "
				+ BA.ObjectToString(starter._rp.Check("android.permission.READ_CONTACTS")));
		anywheresoftware.b4a.keywords.Common.LogImpl("69043985", _status, 0);

		return _status;
	}

	/**
	 * True when IndexOf finds the value at any position, using the list's own equality test.
	 */
	public static boolean _listcontains(BA ba, Object _pvalue, List _plist) throws Exception {

		int _index = 0;
		_index = _plist.IndexOf(_pvalue);
		return _index > -1;
	}

	/**
	 * Formats with at least one integer digit, exactly two decimals and no grouping, then turns
	 * "." into ",". Example: 0.5 becomes "0.50", then "0,50".
	 */
	public static String _formatdecimalcomma(BA ba, double _pvlr) throws Exception {

		return Common.NumberFormat2(_pvlr, (int) (1), (int) (2), (int) (2), false).replace(".", ",");
	}

	/**
	 * Currency symbol of the device's current locale from AHLocale, followed by a space so an
	 * amount can be appended directly.
	 */
	public static String _getcurrencysymbol(BA ba) throws Exception {

		AHLocale _locale = new AHLocale();
		_locale.Initialize();

		return _locale.getCurrencySymbol() + " ";
	}

	/**
	 * True from day 27 to the end of month 12, and from day 1 to day 6 of month 1.
	 */
	public static boolean _isendofyearseason(BA ba) throws Exception {

		long _now = 0L;
		boolean _christmasseason = false;
		boolean _newyearseason = false;

		boolean _eoyseason = false;

		_eoyseason = false;

		_now = Common.DateTime.getNow();

		_christmasseason = Common.DateTime.GetMonth(_now) == 12 && Common.DateTime.GetDayOfMonth(_now) > 26;

		_newyearseason = Common.DateTime.GetMonth(_now) == 1 && Common.DateTime.GetDayOfMonth(_now) < 7;

		_eoyseason = _christmasseason || _newyearseason;
		return _eoyseason;
	}

	/**
	 * Covers days 1–26 of month 12. Together with _isendofyearseason it covers all of month 12 and
	 * days 1–6 of month 1.
	 */
	public static boolean _isdecemberbeforechristmas(BA ba) throws Exception {

		long _now = 0L;

		_now = Common.DateTime.getNow();

		if (Common.DateTime.GetMonth(_now) == 12 && Common.DateTime.GetDayOfMonth(_now) < 27) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Creates _accessibility, which stays null until this runs.
	 */
	public static String _process_globals() throws Exception {

		_accessibility = new Accessibility.Accessibility2();
		return "";
	}

	/**
	 * Shuffles the list in place, walking from the last index down and swapping each slot with a
	 * random slot at or below it. The same list object is returned.
	 */
	public static List _shufflelist(BA ba, List _inputlist) throws Exception {

		String _temp_value = "";
		for (int _i_shuffle = _inputlist.getSize() - 1; _i_shuffle >= 0; _i_shuffle--) {
			// Rnd's upper bound is excluded, so the position ranges from 0 to _i_shuffle
			// inclusive, and an element may also stay where it is.
			int _rnd_position = anywheresoftware.b4a.keywords.Common.Rnd(0, _i_shuffle + 1);
			// The value taken from the random slot is converted to text before the swap, so that
			// slot's element comes back as a String.
			_temp_value = BA.ObjectToString(_inputlist.Get(_rnd_position));

			_inputlist.Set(_rnd_position, _inputlist.Get(_i_shuffle));
			_inputlist.Set(_i_shuffle, _temp_value);
		}

		return _inputlist;
	}

	/**
	 * Decomposes the text to NFD so accented letters split into a base letter plus combining
	 * marks, then keeps every character except those marks. Example: "ação" becomes "acao".
	 */
	public static String _removeaccents(BA ba, String _pstring) throws Exception {

		int _i = 0;
		String _word = "";
		String _normalizednstring = "";
		StringBuilderWrapper _buffer = null;
		JavaObject _normalizer = null;

		_normalizer = new JavaObject();
		_normalizer.InitializeStatic("java.text.Normalizer");
		_normalizednstring = BA.ObjectToString(_normalizer.RunMethod("normalize",
				new Object[] { (Object) (_pstring), (Object) ("NFD") }));
		_buffer = new StringBuilderWrapper();
		_buffer.Initialize();

		{
			final int step4 = 1;
			final int limit4 = (int) (_normalizednstring.length() - 1);
			_i = (int) (0);
			for (; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int) (0 + _i + step4))) {

				// Tests one character at a time against the Unicode combining-diacritical block.
				if (!(Common.Regex.IsMatch("\\p{InCombiningDiacriticalMarks}", BA.ObjectToString(_normalizednstring.charAt(_i))))) {
					_buffer.Append(BA.ObjectToString(_normalizednstring.charAt(_i)));
				}

			}
		}
		_word = _buffer.ToString();

		return _word;
	}

	/**
	 * Cuts at the last dot only: "a.b.txt" gives "a.b", ".hidden" gives empty text, and a name
	 * without a dot is returned unchanged.
	 */
	public static String _removefileextension(BA ba, String _pfilename) throws Exception {

		String _cutedname = "";

		if (_pfilename.contains(".")) {
			_cutedname = _pfilename.substring((int) (0), (int) (_pfilename.lastIndexOf(".")));
		} else {
			_cutedname = _pfilename;
		}

		return _cutedname;
	}

	/**
	 * Walks a panel and its nested panels and divides each label's and spinner's text size by the
	 * user's font scale, undoing the system enlargement. Any error is logged and the walk stops at
	 * that point.
	 */
	public static String _scaletextsizes(BA ba, anywheresoftware.b4a.objects.PanelWrapper _ppanel) throws Exception {
		try {

			int _i = 0;
			int _count = 0;
			anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;

			// Nothing changes when the font scale is 1 or below, so only enlarged text is shrunk.
			if (!(Accessibility.Accessibility2.GetUserFontScale() > 1)) {
				return "";
			}

			_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
			_count = _ppanel.getSize();

			for (_i = (int) (0); _i < _count; _i++) {
				_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
						new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View) _ppanel.Get(_i));

				// Containers other than spinners are checked first and recursed into, so nested panels are scaled too.
				if ((_v.getObjectOrNull() instanceof ViewGroup) && !(_v.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner)) {
//				inner views
					_scaletextsizes(ba, (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
							new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) _v.getObject()));

				} else if ((_v.getObjectOrNull() instanceof TextView)) {
					anywheresoftware.b4a.objects.LabelWrapper _lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper
							.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) _v.getObject());
					// Example: size 18 with font scale 1.3 becomes about 13.85. Calling this twice
					// on the same panel divides again, shrinking the text further.
					_lbl.setTextSize((float) ((double) (_lbl.getTextSize()) / (double) (Accessibility.Accessibility2.GetUserFontScale())));

				} else if ((_v.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner)) {
					anywheresoftware.b4a.objects.SpinnerWrapper _spn = (anywheresoftware.b4a.objects.SpinnerWrapper) AbsObjectWrapper
							.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (SpinnerWrapper.B4ASpinner) _v.getObject());
					_spn.setTextSize((float) ((double) (_spn.getTextSize()) / (double) (Accessibility.Accessibility2.GetUserFontScale())));
				}

			}

		} catch (Exception e37) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e37);
			anywheresoftware.b4a.keywords.Common.LogImpl("610878992", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return "";
	}

	/**
	 * Counts rows in aluno whose datanascimento day and month equal today's. Errors are logged and
	 * the count stays 0.
	 */
	public static int _countbirthdaystoday(BA ba) throws Exception {

		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

		String _day = "";
		String _month = "";

		int _amount = 0;

		_amount = 0;
		try {

			_day = anywheresoftware.b4a.keywords.Common.NumberFormat(Common.DateTime.GetDayOfMonth(Common.DateTime.getNow()),
					(int) (2), (int) (0));
			_month = anywheresoftware.b4a.keywords.Common.NumberFormat(Common.DateTime.GetMonth(Common.DateTime.getNow()),
					(int) (2), (int) (0));

			// datanascimento is read as yyyy-MM-dd text. SQLite substr is 1-based, so characters
			// 6–7 are the month and 9–10 the day, and NumberFormat pads today's values to two
			// digits to match.
			String _events_today_str = "SELECT COUNT(*) AS total FROM aluno WHERE substr(datanascimento, 9,2) = '" + _day
					+ "' AND substr(datanascimento, 6,2) = '" + _month + "'";

			_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
			_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,
					starter._database.ExecQuery(_events_today_str));
			// COUNT(*) always returns exactly one row, so row 0 can be read even when no one
			// matches.
			_rs.setPosition(0);
			_amount = _rs.GetInt("total");
			_rs.Close();
		} catch (Exception e25) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
			anywheresoftware.b4a.keywords.Common.LogImpl("68716299", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return _amount;
	}

	public static int _countduechargestoday(BA ba) throws Exception {

		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

		int _amount = 0;

		_amount = 0;
		try {
			// datavencto is stored as yyyy-MM-dd (see editcad) and is matched as text against today's
			// date in that format. Errors are logged and the count stays 0.
			String _events_today_str = "SELECT COUNT(*) AS total FROM cobranca WHERE datavencto = '"
					+ new java.text.SimpleDateFormat("yyyy-MM-dd", BA.cul).format(Common.DateTime.getNow()) + "'";
			_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
			_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,
					starter._database.ExecQuery(_events_today_str));
			// As with the birthday count, the COUNT query returns a single row, which is read at
			// position 0.
			_rs.setPosition(0);
			_amount = _rs.GetInt("total");
			_rs.Close();
		} catch (Exception e15) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
			anywheresoftware.b4a.keywords.Common.LogImpl("68781834", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return _amount;
	}

	/**
	 * Same steps and result as _convertdatetoiso: empty input returns empty text, and a parse
	 * failure shows a toast and returns "--".
	 */
	public static String _returndateformat_yyyy_mm_dd(BA ba, String _pbrdatestring) throws Exception {

		long _rawdate = 0L;
		String _day = "";
		String _month = "";
		String _year = "";

		if ((_pbrdatestring.length() == 0)) {
			return "";
		}

		Common.DateTime.setDateFormat("dd/MM/yyyy");

		_day = "";
		_month = "";
		_year = "";

		try {
			_rawdate = Common.DateTime.DateParse(_pbrdatestring);
			_day = BA.NumberToString(Common.DateTime.GetDayOfMonth(_rawdate));

			if ((_day.length() == 1)) {
				_day = "0" + _day;
			}

			_month = BA.NumberToString(Common.DateTime.GetMonth(_rawdate));

			if ((_month.length() == 1)) {
				_month = "0" + _month;
			}

			_year = BA.NumberToString(Common.DateTime.GetYear(_rawdate));
		} catch (Exception e23) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e23);
			anywheresoftware.b4a.keywords.Common.LogImpl("69371669", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao analisar data: " + _pbrdatestring + "\nContate nosso suporte!"), false);
		}
		return _year + "-" + _month + "-" + _day;

	}

	/**
	 * Returns a new bitmap rotated by the given degrees about its origin through an
	 * android.graphics.Matrix. The last argument to createBitmap turns on filtering. For a 90°
	 * turn the width and height of the result swap.
	 */
	public static CanvasWrapper.BitmapWrapper _rotatebitmap(BA ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,
			float _rotation) throws Exception {

		JavaObject _matrix = null;
		JavaObject _re = null;

		_matrix = new JavaObject();
		_matrix.InitializeNewInstance("android.graphics.Matrix", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
		_matrix.RunMethod("postRotate", new Object[] { _rotation });

		_re = new JavaObject();
		_re.InitializeStatic("android.graphics.Bitmap");

		return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper
				.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),
						(Bitmap) _re.RunMethod("createBitmap", new Object[] { _bmp.getObject(), 0, 0, _bmp.getWidth(),
								_bmp.getHeight(), _matrix.getObject(), (Object) (true) }));
	}

	/**
	 * Builds the fixed list of 15 tips each time it is called and returns one chosen at random.
	 */
	public static _dica _getrandomtip(BA ba) throws Exception {

		List _tips = null;
		CSBuilder _dica_destac = null;
		_dica _nova_dica = null;

		_tips = new List();
		_tips.Initialize();

		_dica_destac = new CSBuilder();

		_nova_dica = new _dica();
		_nova_dica.Initialize();

		_nova_dica.titulo = "Confira o Calendário de Feriados nacionais";
		_dica_destac.Initialize().Append(BA.ObjectToCharSequence("Confira o Calendário de Feriados nacionais no botão de atalho (")).Typeface(Common.Typeface.getFONTAWESOME())
				.Append(BA.ObjectToCharSequence(Common.Chr(0xf055))).Pop()
				.Append(BA.ObjectToCharSequence(") na tela principal e programe suas aulas.")).PopAll();
		// descricao holds the CSBuilder converted to text, so its type stays String like the other
		// tips.
		_nova_dica.descricao = BA.ObjectToString(_dica_destac);
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Faça backup periodicamente";
		_nova_dica.descricao = "Não ignore o aviso de backup que é emitido semanalmente. O backup também pode ser feito na tela de Opções e o arquivo deve ser enviado para seu e-mail ou drive virtual.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Para segurança dos dados: faça backup!";
		_nova_dica.descricao = "O backup é sua única garantia contra perda de dados. Somente com o arquivo de backup armazenado em nuvem (e-mail ou drive virtual) será possível recuperar informações em caso de problemas com o dispositivo.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Menu da tela principal";
		_nova_dica.descricao = "No menu lateral da tela principal (botão com 3 traços no topo esquerdo) você encontra várias opções do aplicativo.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Preenchimento automático do endereço";
		_nova_dica.descricao = "Preencha automaticamente o endereço do aluno utilizando a consulta pelo CEP online (somente números, sem traço).";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Importar contatos do telefone";
		_nova_dica.descricao = "Os contatos do telefone (que não foram importados no primeiro cadastro) podem ser importados posteriormente, utilizando o respectivo item acessado pelo botão Opções na tela principal.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Permissões do aplicativo";
		_nova_dica.descricao = "Verifique as permissões solicitadas pelo aplicativo no item Permissões do menu lateral na tela principal.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Dados personalizados no cadastro";
		_nova_dica.descricao = "Configure o nome dos 2 campos livres nas Opções do aplicativo e inclua informações personalizadas na aba 'Docs' do cadastro do aluno.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Transfira dados usando QRCODE";
		_nova_dica.descricao = "Utilize o gerador de QRCODE, na tela 'Transferir Dados', para criar um código de barras e transferir os dados básicos dos alunos entre diferentes dispositivos.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Configure a busca na listagem";
		_nova_dica.descricao = "Configure a busca na listagem para ser feita pelos campos disponíveis na relação ao lado do campo de busca e pelo início ou em qualquer lugar do campo, clicando no botão de configuração da busca.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Transfira dados entre dispositivos";
		_nova_dica.descricao = "Transfira todos os seus dados para outro aparelho através da opção de backup e restauração de dados.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Relatório de aniversariantes";
		_nova_dica.descricao = "Confira relatórios de aniversariantes do mês atual e de qualquer outro mês.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Dúvidas ou sugestões?";
		_nova_dica.descricao = "Dúvidas ou sugestões de melhorias? Clique em 'Fale Conosco', no menu lateral da tela principal, e envie-nos um e-mail.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Fique atento a LGPD";
		_nova_dica.descricao = "Verifique a quantidade e a necessidade dos dados coletados e atente para o armazenamento e a segurança dos mesmos. Busque informações sobre a LGPD em sites e artigos confiáveis.";
		_tips.Add(_nova_dica);

		_nova_dica = new _dica();
		_nova_dica.Initialize();
		_nova_dica.titulo = "Utilize os mecanismos de bloqueio do aparelho";
		_nova_dica.descricao = "A melhor forma de proteger todos os seus dados (além de fazer backups periódicos) é habilitar os mecanismos de bloqueio do próprio celular ou utilizar aplicativos específicos de bloqueio, que permitem controlar o acesso ao dispositivo e evita que outras pessoas acessem seus contatos, fotos, e-mails, redes sociais, etc.";
		_tips.Add(_nova_dica);

		// Rnd excludes its upper bound, so the index runs from 0 to the last tip.
		return (_dica) (_tips.Get((int) (anywheresoftware.b4a.keywords.Common.Rnd(0, _tips.getSize()))));
	}

	/**
	 * Returns one of the 11 fixed lines, chosen with Rnd from 0 to the last index.
	 */
	public static String _getrandomcalendarsuggestion(BA ba) throws Exception {

		List _suggestions = null;
		int _item_number = 0;

		_suggestions = new List();
		_suggestions.Initialize();

		_suggestions.Add((Object) ("Planeje seu calendário escolar"));
		_suggestions.Add((Object) ("Faça posts nas datas comemorativas"));
		_suggestions.Add((Object) ("Planeje para fazer atividades extras nas datas"));
		_suggestions.Add((Object) ("Aproveite as datas para fugir da rotina"));
		_suggestions.Add((Object) ("Crie uma mensagem de lembrança e atenção"));
		_suggestions.Add((Object) ("Datas importantes podem aproximar os alunos"));
		_suggestions.Add((Object) ("Mantenha a data viva por mais tempo"));
		_suggestions.Add((Object) ("Aproveite as datas para cativar os alunos"));
		_suggestions.Add((Object) ("Cada data é uma oportunidade a ser explorada"));
		_suggestions.Add((Object) ("As datas são excelentes para gerar conteúdo"));
		_suggestions.Add((Object) ("Não perca nenhuma data especial"));

		_item_number = (int) (anywheresoftware.b4a.keywords.Common.Rnd(0, _suggestions.getSize()));

		return BA.ObjectToString(_suggestions.Get((int) (_item_number)));
	}

	/**
	 * Sets the view's elevation through JavaObject. On SDK levels below 21 the call is skipped.
	 */
	public static String _setviewelevation(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _viewtochange, float _elevvalue) throws Exception {

		JavaObject _jo = null;

		if (Phone.getSdkVersion() >= 21) {
			_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _viewtochange.getObject());
			_jo.RunMethod("setElevation", new Object[] { (Object) (_elevvalue) });
		}

		return "";
	}

	/**
	 * The same padding value, in pixels, is set on all four sides.
	 */
	public static String _setviewpadding(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _targetview, int _padding) throws Exception {

		((View) _targetview.getObject()).setPadding(_padding, _padding, _padding, _padding);
		return "";
	}

	/**
	 * Replaces the background and progress layers of the progress bar's drawable. The progress
	 * layer is wrapped in a ClipDrawable so that only the part that matches the current progress
	 * is shown.
	 */
	public static String _setprogressdrawable(BA ba, anywheresoftware.b4a.objects.ProgressBarWrapper _pp, Object _progressdrawable,
			Object _bgdrawable) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		Object _cd = null;

		// The ClipDrawable clips horizontally and keeps the left edge, so it fills from the left
		// as the level rises.
		_cd = r.CreateObject2("android.graphics.drawable.ClipDrawable", new Object[] { _progressdrawable, (Object) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT),
				(Object) (android.graphics.drawable.ClipDrawable.HORIZONTAL) }, new String[] { "android.graphics.drawable.Drawable", "java.lang.int", "java.lang.int" });
		r.Target = _pp.getObject();
		// setDrawableByLayerId is a LayerDrawable method, so the bar's drawable must be a
		// LayerDrawable with background and progress layer ids.
		r.Target = r.RunMethod("getProgressDrawable");
		r.RunMethod4("setDrawableByLayerId", new Object[] { (Object) (android.R.id.background), _bgdrawable }, new String[] { "java.lang.int", "android.graphics.drawable.Drawable" });
		r.RunMethod4("setDrawableByLayerId", new Object[] { (Object) (r.GetStaticField("android.R$id", "progress")), _cd },
				new String[] { "java.lang.int", "android.graphics.drawable.Drawable" });
		return "";
	}

	/**
	 * Calls setSingleLine on the label's view with the given flag.
	 */
	public static String _setlabelsingleline(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lblinput, boolean _psinglelineflag) throws Exception {

		JavaObject _o1 = null;

		_o1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblinput.getObject());

		_o1.RunMethod("setSingleLine", new Object[] { _psinglelineflag });

		return "";
	}

	/**
	 * Calls setShadowLayer with the offset, radius and color. That method exists on TextView, so
	 * the view must be a TextView or a subclass of it.
	 */
	public static String _setviewshadow(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _targetview, float _xvalue,
			float _yvalue, float _rvalue, int _pcolor) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();

		r.Target = _targetview.getObject();
		r.RunMethod4("setShadowLayer", new Object[] { (Object) (_xvalue), (Object) (_yvalue), (Object) (_rvalue), (Object) (_pcolor) },
				new String[] { "java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int" });

		return "";
	}

	/**
	 * Takes this year's Easter from cholidays, subtracts 2 days and formats the result with the
	 * current DateFormat.
	 */
	public static String _getgoodfriday(BA ba) throws Exception {

		long _now = 0L;
		long _date_good_friday = 0L;
		int _current_year = 0;

		_now = Common.DateTime.getNow();
		_current_year = Common.DateTime.GetYear(_now);

		_date_good_friday = cholidays._whenis_easterday2(ba, _current_year);
		_date_good_friday = anywheresoftware.b4a.keywords.Common.DateTime.Add(_date_good_friday, 0, 0, -2);

		return anywheresoftware.b4a.keywords.Common.DateTime.Date(_date_good_friday);
	}

	/**
	 * XORs every character of the data with each key character in turn. Because XOR can be
	 * regrouped, the result equals XORing each character with the XOR of all key characters. With
	 * key "ab", 97 XOR 98 = 3, so every character is XORed with 3, and applying the same key again
	 * restores the text.
	 */
	public static String _applyxorkey(BA ba, String _pdata, String _pkey) throws Exception {

		String _result = "";
		_result = _pdata;

		// An empty key skips the loop and returns the data unchanged.
		for (int _k = 0; _k <= _pkey.length() - 1; _k++) {
			_pdata = _result;
			_result = "";

			for (int _i = 0; _i <= _pdata.length() - 1; _i++) {
				_result = _result + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(
						anywheresoftware.b4a.keywords.Common.Bit.Xor(anywheresoftware.b4a.keywords.Common.Asc(_pkey.charAt(_k)), anywheresoftware.b4a.keywords.Common.Asc(_pdata.charAt(_i)))));
			}
		}

		return _result;
	}

	/**
	 * Returns a CSBuilder styled at size 21, in the given color and the Material Icons typeface,
	 * holding one glyph for each whole rating point.
	 */
	public static CSBuilder _buildratingstars(BA ba, float _rating, int _star_color) throws Exception {

		CSBuilder _stars_stripe = null;

		int _i = 0;

		_stars_stripe = new CSBuilder();

		_stars_stripe.Initialize().Size((int) (21)).Color(_star_color).Typeface(Common.Typeface.getMATERIALICONS());

		// The rating is truncated, not rounded: 3.7 gives 3 glyphs, and anything below 1 gives an
		// empty stripe.
		for (_i = 1; _i <= (int) _rating; _i++) {
			_stars_stripe.Append(BA.ObjectToCharSequence(Common.Chr(0xe838)));
		}

		_stars_stripe.PopAll();

		return _stars_stripe;
	}

	/**
	 * Builds a shuffled list of relative image paths. In the season it lists folders 8, 2, 3 and 4
	 * with images 1–4 (16 paths); otherwise folders 1 to 6 with images 1–4 (24 paths).
	 */
	public static List _getrandomimagepaths(BA ba) throws Exception {

		int _xi = 0;

		List _paths = null;

		List _shuffled = null;

		_paths = new List();
		_paths.Initialize();
		_shuffled = new List();
		_shuffled.Initialize();

		// The two checks together cover all of month 12 and days 1–6 of month 1.
		if (_isdecemberbeforechristmas(ba) || _isendofyearseason(ba)) {

			for (_xi = (int) (1); _xi <= 4; _xi++) {
				_paths.Add((Object) ("8/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("2/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("3/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("4/" + BA.NumberToString(_xi) + ".webp"));
			}

		} else {

			for (_xi = (int) (1); _xi <= 4; _xi++) {
				_paths.Add((Object) ("1/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("2/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("3/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("4/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("5/" + BA.NumberToString(_xi) + ".webp"));
				_paths.Add((Object) ("6/" + BA.NumberToString(_xi) + ".webp"));
			}

		}

		// _shufflelist changes _paths in place; its items are then copied into a separate list,
		// which is returned.
		_shuffled.AddAll(_shufflelist(ba, _paths));

		return _shuffled;
	}

	/**
	 * Empty text and text that does not parse as a number are invalid. Zero is accepted unless
	 * rejectzero is true.
	 */
	public static boolean _isvalidnumber(BA ba, String _pvalue, boolean _rejectzero) throws Exception {

		boolean _is_valid = false;

		if ((_pvalue.equals(""))) {
			return false;
		}
		try {

			// The value is compared after a cast to float, so a tiny value such as 1e-50 becomes 0
			// and is rejected when rejectzero is true.
			if ((float) Double.parseDouble(_pvalue) != 0 || !(_rejectzero)) {
				_is_valid = true;
			}
		} catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
			anywheresoftware.b4a.keywords.Common.LogImpl("610747922", BA.ObjectToString(Common.LastException(ba)), 0);
		}

		return _is_valid;
	}

	public static int _mapvaluetofontsize(BA ba, int _ptextlength) throws Exception {

		int _new_font_size = 0;

		// The bands are 20 wide down to 81 and 10 wide from 80 down, and together they cover
		// every integer. Examples: above 220 gives 18, 150 gives 22, 100 gives 25, and 40 or less
		// gives 30.
		if ((_ptextlength > 220)) {
//			18
			_new_font_size = (int) (18);
		} else if (_ptextlength > 200 && _ptextlength < 221) {
//			19
			_new_font_size = (int) (19);
		} else if (_ptextlength > 180 && _ptextlength < 201) {
//			20
			_new_font_size = (int) (20);
		} else if (_ptextlength > 160 && _ptextlength < 181) {
//			21
			_new_font_size = (int) (21);
		} else if (_ptextlength > 140 && _ptextlength < 161) {
//			22
			_new_font_size = (int) (22);
		} else if (_ptextlength > 120 && _ptextlength < 141) {
//			23
			_new_font_size = (int) (23);
		} else if (_ptextlength > 100 && _ptextlength < 121) {
//			24
			_new_font_size = (int) (24);
		} else if (_ptextlength > 80 && _ptextlength < 101) {
//			25
			_new_font_size = (int) (25);
		} else if (_ptextlength > 70 && _ptextlength < 81) {
//			26
			_new_font_size = (int) (26);
		} else if (_ptextlength > 60 && _ptextlength < 71) {
//			27
			_new_font_size = (int) (27);
		} else if (_ptextlength > 50 && _ptextlength < 61) {
//			28
			_new_font_size = (int) (28);
		} else if (_ptextlength > 40 && _ptextlength < 51) {
//			29
			_new_font_size = (int) (29);
		} else if (_ptextlength < 41) {
//			30
			_new_font_size = (int) (30);
		}

		// When starter._is7 is set, the size is multiplied by 1.65 and floored: 30 becomes 49 and
		// 18 becomes 29.
		if ((starter._is7)) {
			_new_font_size = (int) (Common.Floor(_new_font_size * 1.65));
		}

		return _new_font_size;
	}

	/**
	 * Carnival is taken as 47 days before this year's Easter from cholidays, formatted with the
	 * current DateFormat.
	 */
	public static String _getcarnivaldate(BA ba) throws Exception {

		long _now = 0L;
		long _easter_date = 0L;
		int _current_year = 0;
		long _carnival_date = 0L;

		_now = Common.DateTime.getNow();
		_current_year = Common.DateTime.GetYear(_now);

		_easter_date = cholidays._whenis_easterday2(ba, _current_year);
		_carnival_date = anywheresoftware.b4a.keywords.Common.DateTime.Add(_easter_date, 0, 0, -47);

		return anywheresoftware.b4a.keywords.Common.DateTime.Date(_carnival_date);
	}

	/**
	 * True when any line of /etc/hosts contains "admob", in any case, because each line is
	 * lowercased first.
	 */
	public static boolean _isadblockeractive(BA ba) throws Exception {

		List _items = null;
		String _tmpstr = "";

		boolean _match_found = false;
		_match_found = false;

		// ReadList reads the whole file. If it cannot be read, the exception leaves this method.
		_items = anywheresoftware.b4a.keywords.Common.File.ReadList("/etc/", "hosts");

		for (int _l = 0; _l <= _items.getSize() - 1; _l++) {
			_tmpstr = BA.ObjectToString(_items.Get(_l));
			_tmpstr = _tmpstr.toLowerCase();
			if (_tmpstr.contains("admob")) {
				_match_found = true;
			}
		}

		return _match_found;
	}

	/**
	 * Lowercases the text, then capitalizes the first word character at the start and after each
	 * whitespace character. Example: "hello WORLD" becomes "Hello World".
	 */
	public static String _totitlecase(BA ba, String _pstring) throws Exception {

		StringBuilderWrapper sb = new StringBuilderWrapper();
		Regex.MatcherWrapper m = null;
		String s = _pstring.toLowerCase();
		int lastEnd = 0;
		sb.Initialize();
		m = Common.Regex.Matcher("(^\\w)|(\\s\\w)", s);
		while (m.Find()) {
			if (m.getMatch().length() > 1) {
				// A two-character match is whitespace plus a letter. The whitespace is copied as
				// it is and only the letter after it is upper-cased.
				sb.Append(s.substring(lastEnd, m.GetStart(0) + 1));
				sb.Append(m.getMatch().substring(1).toUpperCase());
			} else {
				sb.Append(s.substring(lastEnd, m.GetStart(0)));
				sb.Append(m.getMatch().toUpperCase());
			}
			// lastEnd marks where the next unmatched stretch begins; after the loop the rest of
			// the text is copied once.
			lastEnd = m.GetEnd(0);
		}
		if (lastEnd < s.length()) {
			sb.Append(s.substring(lastEnd));
		}
		return sb.ToString();
	}

	public static float _getuserfontscale(BA ba) throws Exception {

		return Accessibility.Accessibility2.GetUserFontScale();
	}

	/**
	 * Parses with dd/MM/yyyy and leaves that format set. Text that does not parse gives false.
	 */
	public static boolean _isvalidbrdate(BA ba, String _strbrdate) throws Exception {

		long _raw_date = 0L;

		Common.DateTime.setDateFormat("dd/MM/yyyy");
		try {
			_raw_date = Common.DateTime.DateParse(_strbrdate);
		} catch (Exception e4) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e4);
			_raw_date = 0;
		}
		// A parsed value of 0 or less also counts as invalid, so a date at or before the epoch
		// returns false.
		return Common.Not(_raw_date <= 0);
	}

	/**
	 * Accepts only yyyy-MM-dd, whatever the year: a date that parses is valid. The format stays set afterwards.
	 */
	public static boolean _isvalidisodate(BA ba, String _strisodate) throws Exception {

		Common.DateTime.setDateFormat("yyyy-MM-dd");
		try {
			Common.DateTime.DateParse(_strisodate);
		} catch (Exception e4) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e4);
			return false;
		}
		return true;
	}

	/**
	 * The same launch-intent check as _isinstagraminstalled for the business package name, but
	 * with no toast.
	 */
	public static boolean _iswhatsappbusinessinstalled(BA ba) throws Exception {

		boolean _has_whatsapp = false;
		anywheresoftware.b4a.objects.IntentWrapper _whatsapp_intent = null;
		PackageManagerWrapper _ppm = null;
		_has_whatsapp = false;
		_ppm = new PackageManagerWrapper();
		_whatsapp_intent = _ppm.GetApplicationIntent("com.whatsapp.w4b");

		_has_whatsapp = _whatsapp_intent.IsInitialized();
		return _has_whatsapp;
	}

	/**
	 * The same launch-intent check for the standard package name, with no toast.
	 */
	public static boolean _iswhatsappinstalled(BA ba) throws Exception {

		anywheresoftware.b4a.objects.IntentWrapper _whatsapp_intent = null;
		PackageManagerWrapper _ppm = null;

		boolean _has_whatsapp = false;
		_ppm = new PackageManagerWrapper();
		_whatsapp_intent = _ppm.GetApplicationIntent("com.whatsapp");
		_has_whatsapp = _whatsapp_intent.IsInitialized();
		return _has_whatsapp;
	}

	public static int _booleantoint(BA ba, boolean _flag) throws Exception {

		if ((_flag)) {
			return 1;
		} else {
			return 0;
		}

	}

	public static boolean _isequaltoone(BA ba, int _value) throws Exception {

		boolean _answer = false;

		if ((_value == 1)) {
			_answer = true;
		} else {
			_answer = false;
		}

		return _answer;
	}

	public static boolean _isnull(BA ba, Object _theobject) throws Exception {
		return _theobject == null;
	}

	public static String _getblankoranytext(BA ba, int _arandomnumber) throws Exception {
		return "";
	}
}
