/*
 * Computes holiday dates for a given year using B4A's DateTime and the dateutils period helpers.
 * Fixed dates such as Christmas and New Year are read straight from parsed dates, and Easter comes
 * from an arithmetic computus. Holidays of the form "nth weekday of a month" go through
 * _whenis_holiday with a lookup table for each holiday, while holidayDateByName starts from a
 * fixed day for each month name and moves forward with calculatePeriod. Results come back either
 * as a _tholidayis record, logged with a weekday label from _define_daysofweek, or, from the
 * methods ending in 2, as parsed ticks. Parsing depends on the process-wide DateTime format being
 * dd/MM/yyyy, which only some methods set, and _process_globals must run before any logging method
 * reads the label array.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

public class cholidays
{
	private static cholidays mostCurrent = new cholidays();

	/**
	 * Weekday labels indexed by DateTime.GetDayOfWeek values 1 (Sunday) to 7 (Saturday), with
	 * index 0 as an empty placeholder; the array stays null until _process_globals fills it.
	 */
	public static String[] _define_daysofweek;

	public Common __c = null;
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
	 * Always throws, so this module can be reached only through its static methods, never as an
	 * object.
	 */
	public static Object getObject()
	{
		throw new RuntimeException("Code module does not support this method.");
	}


	/**
	 * Mutable result record that every holiday lookup here returns; fields are public and are
	 * filled after Initialize resets them.
	 */
	public static class _tholidayis
	{

		public boolean IsInitialized;

		/**
		 * Set false only by _whenis_holiday when the weekday of the 1st falls outside 1 to 7;
		 * every fixed-date builder sets it true.
		 */
		public boolean IsValid;

		public int Month;

		public int Day;

		public int Year;

		/**
		 * Weekday 1 to 7, used directly as the index into _define_daysofweek; an invalid
		 * _whenis_holiday result leaves it at 0, the empty slot.
		 */
		public int DayOfWeek;

		public void Initialize()
		{
			IsInitialized = true;
			IsValid = false;
			Month = 0;
			Day = 0;
			Year = 0;
			DayOfWeek = 0;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	// Number of days from the given day of week forward to the target weekday (1 = Sunday ... 7 = Saturday).
	public static dateutils._period calculatePeriod(final BA ba, final int dayofweek, final int weekday) throws Exception
	{
		// Only Days is assigned, so adding this period moves a date forward by 0 to 6 days; an
		// unknown weekday leaves the period as constructed.
		final dateutils._period _r = new dateutils._period();

		switch (weekday)
		{
			// Sunday target: a Wednesday start (4) gives 8 - 4 = 4 days, while a start already on
			// Sunday gives 7, which is folded to 0 so the start date is kept.
			case 1 :
				_r.Days = 8 - dayofweek;
				if (_r.Days == 7)
					_r.Days = 0;
				break;
			// 9 - dayofweek exceeds 6 only for Sunday (8) and Monday (7), which wrap to 1 and 0.
			case 2 :
				_r.Days = 9 - dayofweek;
				if (_r.Days > 6)
					_r.Days = _r.Days - 7;
				break;
			case 3 :
				if (dayofweek > 3)
					_r.Days = 10 - dayofweek;
				else
					_r.Days = 3 - dayofweek;
				break;
			case 4 :
				if (dayofweek > 4)
					_r.Days = 11 - dayofweek;
				else
					_r.Days = 4 - dayofweek;
				break;
			case 5 :
				_r.Days = 5 - dayofweek;
				if (_r.Days < 0)
					_r.Days = 7 + _r.Days;
				break;
			// Only Saturday (7) makes 6 - dayofweek negative, and 7 + (-1) yields the 6 days from
			// Saturday to Friday.
			case 6 :
				_r.Days = 6 - dayofweek;
				if (_r.Days < 0)
					_r.Days = dayofweek + _r.Days;
				break;
			case 7 :
				_r.Days = 7 - dayofweek;
				if (_r.Days == 7)
					_r.Days = 0;
				break;
			default :
				break;
		}
		return _r;
	}

	public static String holidayDateByName(final BA ba, final String monthname, final int whatyear) throws Exception
	{
		long dd;
		dateutils._period _r;
		long _r2;

		// This format is process-wide, and it is also what the later methods rely on when they
		// parse dd/MM/yyyy strings without setting it; DateTime.Date below formats with it as
		// well.
		DateTime.setDateFormat("dd/MM/yyyy");
		// Names must match one of these twelve literals exactly; any other string falls to the
		// default and returns an empty string.
		switch (BA.switchObjectToInt(monthname, "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho",
				"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"))
		{
			// Each case parses a fixed start day and advances to the first named weekday on or
			// after it. For example, if 19 January is a Wednesday (4), calculatePeriod(4, 6) gives
			// 2, so the result is 21 January followed by the literal label.
			case 0 :
				dd = DateTime.DateParse("19/01/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 6);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Friday)";
			case 1 :
				dd = DateTime.DateParse("18/02/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 1);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Sunday)";
			case 2 :
				dd = DateTime.DateParse("20/03/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 3);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Tuesday)";
			case 3 :
				dd = DateTime.DateParse("18/04/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 5);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Thursday)";
			case 4 :
				dd = DateTime.DateParse("19/05/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 7);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Saturday)";
			case 5 :
				dd = DateTime.DateParse("18/06/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 2);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Monday)";
			case 6 :
				dd = DateTime.DateParse("23/07/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 1);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Sunday)";
			case 7 :
				dd = DateTime.DateParse("22/08/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 3);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Tuesday)";
			case 8 :
				dd = DateTime.DateParse("20/09/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 5);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Thursday)";
			case 9 :
				dd = DateTime.DateParse("21/10/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 7);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Saturday)";
			case 10 :
				dd = DateTime.DateParse("20/11/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 2);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Monday)";
			case 11 :
				dd = DateTime.DateParse("20/12/" + BA.NumberToString(whatyear));
				_r = calculatePeriod(ba, DateTime.GetDayOfWeek(dd), 4);
				_r2 = dateutils._addperiod(ba, dd, _r);
				return DateTime.Date(_r2) + " (Wednesday)";
			default :
				return "";
		}
	}



	public static String _process_globals() throws Exception
	{

		// Slot 0 is empty so that weekday numbers 1 to 7 index directly; the seven other entries
		// come from main.decodeString.
		_define_daysofweek = new String[]
		{ "", main.decodeString(new byte[]
		{}, 426519), main.decodeString(new byte[]
		{}, 783381), main.decodeString(new byte[]
		{}, 169638), main.decodeString(new byte[]
		{}, 492778), main.decodeString(new byte[]
		{}, 121267), main.decodeString(new byte[]
		{}, 676475), main.decodeString(new byte[]
		{}, 613110) };

		return "";
	}

	/**
	 * Calls five logging lookups only for their log output, discards their records and always
	 * returns an empty string; New Year's Day is taken from the year after whichyear.
	 */
	public static String whenIsAllHolidays(final BA ba, final int whichyear) throws Exception
	{
		_whenis_newyearsday(ba, whichyear);

		_whenis_newyearseve(ba, whichyear);

		_whenis_mothersday(ba, whichyear);

		_whenis_blackfriday(ba, whichyear);

		_whenis_christmasday(ba, whichyear);

		return "";
	}

	public static _tholidayis _whenis_blackfriday(final BA ba, final int myyear) throws Exception
	{
		// Parses 1 November and relies on the format already being dd/MM/yyyy. The table is
		// indexed by the weekday of 1 November, and index 0 adds 1 to each entry: a Sunday start
		// gives 26 + 1 = 27, the Friday after the fourth Thursday (26).
		final long dd = DateTime.DateParse("01/11/" + Common.NumberFormat2(myyear, 4, 0, 0, false));
		final _tholidayis _r = _whenis_holiday(ba, myyear, DateTime.GetMonth(dd), DateTime.GetDayOfMonth(dd), DateTime.GetDayOfWeek(dd),
				new int[]
				{1, 26, 25, 24, 23, 22, 28, 27});
		// Logs month/day/year, unlike the day/month/year order used for parsing.
		Common.LogImpl("", "Black Friday Is " + Common.NumberFormat2(_r.Month, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Day, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Year, 4, 0, 0, false)
				+ "  -  "
				+ _define_daysofweek[_r.DayOfWeek], 0);

		return _r;

	}

	/**
	 * Performs the same lookup as _whenis_blackfriday without logging, then re-parses the result
	 * as a dd/MM/yyyy string; this method does not set that format itself.
	 */
	public static long _whenis_blackfriday2(final BA ba, final int myyear) throws Exception
	{
		final long dd = DateTime.DateParse("01/11/" + Common.NumberFormat2(myyear, 4, 0, 0, false));
		final _tholidayis _r = _whenis_holiday(ba, myyear, DateTime.GetMonth(dd), DateTime.GetDayOfMonth(dd), DateTime.GetDayOfWeek(dd),
				new int[]
				{1, 26, 25, 24, 23, 22, 28, 27});
		return DateTime.DateParse(Common.NumberFormat2(_r.Day, 2, 0, 0, false) + "/"
				+ Common.NumberFormat2(_r.Month, 2, 0, 0, false) + "/"
				+ Common.NumberFormat2(_r.Year, 4, 0, 0, false));

	}

	public static _tholidayis _whenis_christmasday(final BA ba, final int myyear) throws Exception
	{
		// Depends on the dd/MM/yyyy format already being set; Month, Day and Year are then read
		// back from the parsed ticks.
		final long dd = DateTime.DateParse("25/12/" + Common.NumberFormat2(myyear, 4, 0, 0, false));
		final _tholidayis _r = new _tholidayis();

		_r.Initialize();
		_r.IsValid = true;
		_r.Month = DateTime.GetMonth(dd);
		_r.Day = DateTime.GetDayOfMonth(dd);
		_r.Year = DateTime.GetYear(dd);
		_r.DayOfWeek = DateTime.GetDayOfWeek(dd);
		Common.LogImpl("",
				"Christmas Day Is " + Common.NumberFormat2(_r.Month, 2, 0, 0, false) + "/"
						+ Common.NumberFormat2(_r.Day, 2, 0, 0, false)
						+ "/"
						+ Common.NumberFormat2(_r.Year, 4, 0, 0, false)
						+ "  -  "
						+ _define_daysofweek[_r.DayOfWeek],
						0);

		return _r;

	}

	// Gregorian Easter Sunday computus; the date is parsed as day/month/year.
	public static _tholidayis _whenis_easterday(final BA ba, final int inputYear) throws Exception
	{
		final _tholidayis _r = new _tholidayis();

		_r.Initialize();
		_r.IsValid = true;

		final double year = inputYear;
		// Worked for 2024: k1 20, k2 10, k3 0; indexer 20 - 5 - 6 = 9, then 15 + 9 + 190 = 214; p
		// = 214 mod 30 = 4; q, m and n are 0, so d = 4; the second indexer is 506 + 2024 + 4 + 2 -
		// 20 + 5 = 2521, and 2521 mod 7 = 1 gives e = 3.
		final long k1 = (long) Common.Floor(year / 100.0);
		final long k2 = (long) (year - Common.Floor(year / 19.0) * 19.0);
		final long k3 = (long) Common.Floor((k1 - 17L) / 25.0);
		double indexer = k1 - Common.Floor(k1 / 4.0) - Common.Floor((k1 - k3) / 3.0);
		indexer = (long) (15.0 + (indexer + 19L * k2));
		final long p = (long) (indexer - Common.Floor(indexer / 30.0) * 30.0);
		final double q = Common.Floor(p / 28.0);
		final double m = Common.Floor(p / 28.0) * Common.Floor(29.0 / (p + 1L));
		final double n = q * (1.0 - m * Common.Floor((21L - k2) / 11.0));
		final long d = (long) (p - n);
		indexer = (long) (Common.Floor(year / 4.0) + year + d + 2.0 - k1 + Common.Floor(k1 / 4.0));
		final long e = d - (long) (indexer - Common.Floor(indexer / 7.0) * 7.0);

		// (40 + e) reaches 44 only when e is at least 4, which switches to April; Easter_day then
		// subtracts 31. With e = 3 the month is 3 and the day 31 (31 March 2024); e = 10 gives
		// month 4 and day 38 - 31 = 7.
		final long Easter_Month = (long) (Common.Floor((40L + e) / 44.0) + 3.0);
		final long Easter_day = (long) ((e + 28L) - Common.Floor(Easter_Month / 4.0) * 31.0);

		// The format must be set before the assembled day/month/year string is parsed back into
		// ticks.
		DateTime.setDateFormat("dd/MM/yyyy");
		final long dd = DateTime.DateParse(Common.SmartStringFormatter("", Common.NumberFormat2(Easter_day, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(Easter_Month, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(year, 4, 0, 0, false)));
		_r.Month = DateTime.GetMonth(dd);
		_r.Day = DateTime.GetDayOfMonth(dd);
		_r.Year = DateTime.GetYear(dd);
		_r.DayOfWeek = DateTime.GetDayOfWeek(dd);
		Common.LogImpl("", "Easter Day Is " + Common.NumberFormat2(_r.Month, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Day, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Year, 4, 0, 0, false)
				+ "  -  "
				+ _define_daysofweek[_r.DayOfWeek],
				0);

		return _r;

	}

	// Gregorian Easter Sunday computus; the date is parsed as day/month/year.
	public static long _whenis_easterday2(final BA ba, final int inputYear) throws Exception
	{
		// Repeats the arithmetic of _whenis_easterday, so any change there must be mirrored here;
		// this version returns ticks and does not log.
		final double year = inputYear;
		final long k1 = (long) Common.Floor(year / 100.0);
		final long k2 = (long) (year - Common.Floor(year / 19.0) * 19.0);
		final long k3 = (long) Common.Floor((k1 - 17L) / 25.0);
		double indexer = k1 - Common.Floor(k1 / 4.0) - Common.Floor((k1 - k3) / 3.0);
		indexer = (long) (indexer + 19L * k2 + 15.0);
		final long p = (long) (indexer - Common.Floor(indexer / 30.0) * 30.0);
		final double q = Common.Floor(p / 28.0);
		final double m = Common.Floor(p / 28.0) * Common.Floor(29.0 / (p + 1L));
		final double n = q * (1.0 - m * Common.Floor((21L - k2) / 11.0));
		final long d = (long) (p - n);
		indexer = (long) (Common.Floor(year / 4.0) + year + d + 2.0 - k1 + Common.Floor(k1 / 4.0));
		final long e = d - (long) (indexer - Common.Floor(indexer / 7.0) * 7.0);

		final long Easter_Month = (long) (Common.Floor((40L + e) / 44.0) + 3.0);
		final long Easter_day = (long) ((e + 28L) - Common.Floor(Easter_Month / 4.0) * 31.0);

		DateTime.setDateFormat("dd/MM/yyyy");

		return DateTime.DateParse(Common.SmartStringFormatter("",
				Common.NumberFormat2(Easter_day, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(Easter_Month, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(year, 4, 0, 0, false)));

	}

	public static long _whenis_fathersday2(final BA ba, final int myyear) throws Exception
	{
		// Starting from 1 August with the Mother's Day table yields the second Sunday of August: a
		// Sunday start gives 8 and a Monday start gives 14. The result is returned as ticks.
		DateTime.setDateFormat("dd/MM/yyyy");
		final long dd = DateTime.DateParse("01/08/" + Common.NumberFormat2(myyear, 4, 0, 0, false));
		final _tholidayis _r = _whenis_holiday(ba, myyear, DateTime.GetMonth(dd), DateTime.GetDayOfMonth(dd), DateTime.GetDayOfWeek(dd),
				new int[]
				{0, 8, 14, 13, 12, 11, 10, 9});
		DateTime.setDateFormat("dd/MM/yyyy");

		return DateTime.DateParse(Common.SmartStringFormatter("", Common.NumberFormat2(_r.Day, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(_r.Month, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(_r.Year, 4, 0, 0, false)));

	}

	// Walks back from the given day of month to the weekday of the 1st, then picks the day from the
	// table indexed by that weekday (index 0 holds an extra offset) and walks forward to its weekday.
	public static _tholidayis _whenis_holiday(final BA ba, final int yyyy, final int mm, final int dayofmonth, int dayofweek, final int[] daytable) throws Exception
	{

		final _tholidayis _r = new _tholidayis();
		int m;

		_r.Initialize();
		_r.IsValid = false;
		_r.Month = mm;
		_r.Year = yyyy;
		// Walking back dayofmonth - 1 days gives the weekday of day 1; every caller here passes
		// day 1, so this loop does not run for them.
		m = dayofmonth - 1;
		while (m >= 1)
		{
			dayofweek += -1;
			if (dayofweek < 1)
				dayofweek = 7;
			m += -1;
		}
		// An out-of-range weekday returns early with IsValid false and Day and DayOfWeek still 0.
		if (dayofweek < 1 || dayofweek > 7)
			return _r;
		_r.IsValid = true;
		// daytable needs 8 entries, with slot 0 as an offset added to every pick; for example,
		// with the Mother's Day table a Monday 1 May (2) gives 14.
		_r.Day = daytable[dayofweek];
		if (daytable[0] != 0)
			_r.Day += daytable[0];
		// Steps the weekday Day - 1 times, moving from day 1 to day Day. For Black Friday with 1
		// November on a Thursday (5), Day is 22 + 1 = 23, and 22 steps wrap 5 to 6 (Friday).
		m = 1;
		while (m <= _r.Day)
		{
			if (m < _r.Day)
			{
				dayofweek += 1;
				if (dayofweek > 7)
					dayofweek = 1;
			}
			m += 1;
		}
		_r.DayOfWeek = dayofweek;
		return _r;

	}

	public static _tholidayis _whenis_mothersday(final BA ba, final int myyear) throws Exception
	{
		// Relies on the dd/MM/yyyy format already being set. The table picks the second Sunday
		// counting from 1 May: a Sunday start gives 8, and a Saturday start (7) gives 9.
		final long dd = DateTime.DateParse("01/05/" + Common.NumberFormat2(myyear, 4, 0, 0, false));
		final _tholidayis _r = _whenis_holiday(ba, myyear, DateTime.GetMonth(dd), DateTime.GetDayOfMonth(dd), DateTime.GetDayOfWeek(dd),
				new int[]
				{0, 8, 14, 13, 12, 11, 10, 9});
		Common.LogImpl("", "Mothers Day Is " + Common.NumberFormat2(_r.Month, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Day, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Year, 4, 0, 0, false)
				+ "  -  "
				+ _define_daysofweek[_r.DayOfWeek], 0);

		return _r;

	}

	public static long _whenis_mothersday2(final BA ba, final int myyear) throws Exception
	{
		// Sets the format itself before parsing, unlike _whenis_mothersday; the record is
		// converted back to ticks through a dd/MM/yyyy string.
		DateTime.setDateFormat("dd/MM/yyyy");
		final long dd = DateTime.DateParse("01/05/" + Common.NumberFormat2(myyear, 4, 0, 0, false));
		final _tholidayis _r = _whenis_holiday(ba, myyear, DateTime.GetMonth(dd), DateTime.GetDayOfMonth(dd), DateTime.GetDayOfWeek(dd),
				new int[]
				{0, 8, 14, 13, 12, 11, 10, 9});
		DateTime.setDateFormat("dd/MM/yyyy");

		return DateTime.DateParse(Common.SmartStringFormatter("", Common.NumberFormat2(_r.Day, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(_r.Month, 2, 0, 0, false)) + "/"
				+ Common.SmartStringFormatter("", Common.NumberFormat2(_r.Year, 4, 0, 0, false)));

	}

	public static _tholidayis _whenis_newyearsday(final BA ba, final int myyear) throws Exception
	{
		final _tholidayis _r = new _tholidayis();
		// Uses myyear + 1, giving the New Year's Day after the given year, which pairs with New
		// Year's Eve of myyear.
		final long dd = DateTime.DateParse("01/01/" + Common.NumberFormat2((myyear + 1), 4, 0, 0, false));

		_r.Initialize();
		_r.IsValid = true;
		_r.Month = DateTime.GetMonth(dd);
		_r.Day = DateTime.GetDayOfMonth(dd);
		_r.Year = DateTime.GetYear(dd);
		_r.DayOfWeek = DateTime.GetDayOfWeek(dd);
		Common.LogImpl("", "New Years Day Is " + Common.NumberFormat2(_r.Month, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Day, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Year, 4, 0, 0, false)
				+ "  -  "
				+ _define_daysofweek[_r.DayOfWeek], 0);

		return _r;

	}

	public static _tholidayis _whenis_newyearseve(final BA ba, final int myyear) throws Exception
	{
		final _tholidayis _r = new _tholidayis();
		// Fixed 31 December of myyear; parsing depends on the dd/MM/yyyy format already being set.
		final long dd = DateTime.DateParse("31/12/" + Common.NumberFormat2(myyear, 4, 0, 0, false));

		_r.Initialize();
		_r.IsValid = true;
		_r.Month = DateTime.GetMonth(dd);
		_r.Day = DateTime.GetDayOfMonth(dd);
		_r.Year = DateTime.GetYear(dd);
		_r.DayOfWeek = DateTime.GetDayOfWeek(dd);
		Common.LogImpl("", "New Years Eve Is " + Common.NumberFormat2(_r.Month, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Day, 2, 0, 0, false)
				+ "/"
				+ Common.NumberFormat2(_r.Year, 4, 0, 0, false)
				+ "  -  "
				+ _define_daysofweek[_r.DayOfWeek], 0);

		return _r;

	}
}
