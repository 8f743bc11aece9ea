/*
 * Robolectric tests that call the app's helper modules directly and check their results: funcoes
 * (usage counter, device and permission checks, date conversion, money in words, XOR cipher,
 * backup sharing), cholidays, datedialog2, qrcode, asgallery, appsettingsutils and the starter's
 * file provider. Every test begins with Screen.start(), so the activity and the starter's fields
 * exist before any helper runs. Some tests also leave onboarding, because the home screen is what
 * counts the day of use and opens the photo grid. The static ba() and br() helpers are shared
 * across tests, and photo() writes real image files for the grid and gallery tests to list.
 */
package br.com.as2.cadastroalunos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Robolectric supplies Android views, dialogs, bitmaps, assets and the connectivity service on the
 * JVM, which these helpers need.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Most helpers here take the starter service's BA rather than an activity's, so they run
     * without a visible screen; dialogs and views below use m.activityBA instead.
     */
    static BA ba() { return starter.processBA; }

    /**
     * Parses dd/MM/yyyy to epoch milliseconds at local midnight, so results compare directly with
     * the helpers' tick values. Parsing is lenient, so a single-digit month such as "1" also
     * parses.
     */
    static long br(String d) throws Exception { return new SimpleDateFormat("dd/MM/yyyy").parse(d).getTime(); }

    /** funcoes as the program calls it: the home screen counts the day of use; device, counters, names, permissions, network. */
    @Test
    public void funcoesHelpers() throws Exception {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        // Leaving onboarding shows the home screen, which has already counted today as the first
        // day of use.
        assertEquals(1, ((Number) starter._kvs._get("dias_uso")).intValue());
        // A second call on the same day must leave the counter unchanged.
        funcoes._updateusagecounter(ba());
        assertEquals("the same day counts once", 1, ((Number) starter._kvs._get("dias_uso")).intValue());
        assertFalse(funcoes._get_device_id(ba()).isEmpty());
        // The Robolectric device is not a developer device.
        assertFalse("this machine is no developer device", funcoes._check_device_developer(ba()));
        // Robolectric's default active network reports as connected, so this is true without any
        // setup.
        assertTrue(funcoes._isnetworkconnected(ba()));
        long now = DateTime.getNow();
        // Taken before the insert, so the later check counts only the added rows, whatever
        // birthdays the table already holds.
        int births = funcoes._countbirthdaystoday(ba());
        // The first row's birth date has today's month and day in a past year, so it counts. The
        // second has month and day 00, which is not a real date and must not count. Together they
        // raise the count by exactly one.
        starter._database.ExecNonQuery2("INSERT INTO aluno (nome, datanascimento) VALUES ('Ana', ?), ('Bia', '2001-00-00')",
                Common.ArrayToList(new Object[] {"2001" + new SimpleDateFormat("-MM-dd").format(now)}));

        assertEquals(births + 1, funcoes._countbirthdaystoday(ba()));
        // The path gives the file name "7.jpg", and removing its extension leaves "7".
        assertEquals("7", funcoes._removefileextension(ba(), funcoes._getfilenamefrompath(ba(), "/x/fotos/7.jpg")));
        // No permissions are granted under Robolectric, so the camera is reported as false.
        assertTrue(funcoes._logpermissionstatus(ba()).contains("PERMISSION_CAMERA: false"));
        // Uses the activity's BA because a dialog needs an activity. Idling lets the dialog show
        // before its window is searched for the title.
        funcoes._showpermissions(m.activityBA);
        Screen.idle();
        assertNotNull(Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Permissões"));
    }

    /** Dates to and from the database's format, and validation against a format. */
    @Test
    public void datesConvertAndValidate() throws Exception {
        Screen.start();
        // A leap day converts both ways between dd/MM/yyyy and ISO yyyy-MM-dd.
        assertEquals("2024-02-29", funcoes._convertdatetoiso(ba(), "29/02/2024"));
        assertEquals("29/02/2024", funcoes._convertisodatetobr(ba(), "2024-02-29"));
        // Empty input returns an empty string rather than failing.
        assertEquals("", funcoes._convertdatetoiso(ba(), ""));
        assertTrue(funcoes._isdatevalidfordateformat(ba(), "05/03/2024", "dd/MM/yyyy"));
        assertFalse(funcoes._isdatevalidfordateformat(ba(), "2024-03-05", "dd/MM/yyyy"));
        assertTrue(funcoes._isvalidisodate(ba(), "2024-03-05"));
        assertFalse(funcoes._isvalidisodate(ba(), "05/03/2024"));
        assertFalse(funcoes._isvalidbrdate(ba(), "abc"));
        assertTrue(funcoes._istimevalidfortimeformat(ba(), "08:30", "HH:mm"));
        assertFalse(funcoes._istimevalidfortimeformat(ba(), "8h30", "HH:mm"));
        // Both bounds are inclusive: the last day of the range counts, and the day after it does
        // not.
        assertTrue(funcoes._isdatebetweentwoothers(ba(), "01/03/2024", "31/03/2024", "31/03/2024"));
        assertFalse(funcoes._isdatebetweentwoothers(ba(), "01/03/2024", "31/03/2024", "01/04/2024"));
    }

    /** Money in words: thousands, millions, one real, cents. */
    @Test
    public void moneyInWords() throws Exception {
        Screen.start();
        // Expected texts are the helper's exact output. A trailing space appears when there are no
        // cents, thousands are separated by a comma, and zero gives an empty string.
        String[][] cases = {{"1001", "um mil, um reais "}, {"1000000", "um milhão de reais "}, {"1", "um real "},
                {"0.01", "um centavo"}, {"2.5", "dois reais e cinquenta centavos"},
                {"1234.5", "um mil, duzentos e trinta e quatro reais e cinquenta centavos"}, {"100", "cem reais "}, {"0", ""}};
        // Each case's input string is also the assertion message, so a failure names the amount.
        for (String[] c : cases) assertEquals(c[0], c[1], funcoes._converter_extenso(ba(), Double.parseDouble(c[0])));
    }

    /** Easter and the dates after it, second-Sunday holidays, fixed dates and the month-name dates. */
    @Test
    public void holidayDates() throws Exception {
        Screen.start();
        // Three Easter Sundays, two in March and one in April, check the variant that returns
        // epoch milliseconds.
        assertEquals(br("31/03/2024"), cholidays._whenis_easterday2(ba(), 2024));
        assertEquals(br("20/04/2025"), cholidays._whenis_easterday2(ba(), 2025));
        assertEquals(br("23/03/2008"), cholidays._whenis_easterday2(ba(), 2008));
        // This variant returns day, month and year as separate unpadded fields, hence the
        // single-digit month in the expected string.
        cholidays._tholidayis easter2025 = cholidays._whenis_easterday(ba(), 2025);
        assertEquals("20/4/2025", easter2025.Day + "/" + easter2025.Month + "/" + easter2025.Year);
        // 1 May 2022 and 1 August 2021 were Sundays.
        assertEquals(br("12/05/2024"), cholidays._whenis_mothersday2(ba(), 2024));
        // Day 8 is the earliest possible second Sunday. It checks that a month starting on a
        // Sunday counts that day as the first Sunday.
        assertEquals(br("08/05/2022"), cholidays._whenis_mothersday2(ba(), 2022));
        assertEquals(br("11/08/2024"), cholidays._whenis_fathersday2(ba(), 2024));
        assertEquals(br("08/08/2021"), cholidays._whenis_fathersday2(ba(), 2021));
        // DayOfWeek counts from 1 for Sunday, so 4 is a Wednesday and 3 a Tuesday.
        assertEquals(4, cholidays._whenis_christmasday(ba(), 2024).DayOfWeek);
        assertEquals(3, cholidays._whenis_newyearseve(ba(), 2024).DayOfWeek);
        // funcoes gives this year's dates in dd/MM/yyyy.
        int y = Calendar.getInstance().get(Calendar.YEAR);
        // The current year's Easter is the reference for the movable dates. Carnival is 47 days
        // before it, Good Friday 2 days before and Corpus Christi 60 days after, each formatted by
        // DateTime.Date as funcoes returns them.
        long easter = cholidays._whenis_easterday2(ba(), y);
        assertEquals(DateTime.Date(DateTime.Add(easter, 0, 0, -47)), funcoes._getcarnivaldate(ba()));
        assertEquals(DateTime.Date(DateTime.Add(easter, 0, 0, -2)), funcoes._getgoodfriday(ba()));
        assertEquals(DateTime.Date(DateTime.Add(easter, 0, 0, 60)), funcoes._getcorpuschristidate(ba()));
        assertEquals(DateTime.Date(easter), funcoes._geteasterdate(ba()));
        // Whatever the year, a second Sunday must fall on day 8 to 14 of its month.
        for (String d : new String[] {funcoes._getmothersday(ba()), funcoes._getfathersday(ba())}) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(br(d));
            assertTrue(d, c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && c.get(Calendar.DAY_OF_MONTH) >= 8 && c.get(Calendar.DAY_OF_MONTH) <= 14);
        }
        // Each month's date is the first given weekday on or after its base day.
        String[] months = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};
        // Base day for each month, by index. The named date must fall on that day or within the
        // six days after it.
        int[] base = {19, 18, 20, 18, 19, 18, 23, 22, 20, 21, 20, 20};
        for (int year = 2024; year <= 2030; year++)
            for (int i = 0; i < 12; i++) {
                String r = cholidays.holidayDateByName(ba(), months[i], year);
                // The first ten characters hold a dd/MM/yyyy date. Dividing the gap to the base
                // day by 86400000 ms gives whole days; for example, day 25 against base 19 gives
                // 6, the largest allowed.
                long t = br(r.substring(0, 10)), days = (t - br(base[i] + "/" + (i + 1) + "/" + year)) / 86400000L;
                assertTrue(r, days >= 0 && days <= 6);
                // Characters from index 12 up to the last but one hold the English weekday name,
                // which must match the weekday of the parsed date.
                assertEquals(r, r.substring(12, r.length() - 1), new SimpleDateFormat("EEEE", Locale.ENGLISH).format(t));
            }
        // A name that isn't a month gives an empty string.
        assertEquals("", cholidays.holidayDateByName(ba(), "Mes", 2024));
    }

    /** The XOR cipher (starter's marker, msgalunos texts) gives the text back with the same key. */
    @Test
    public void xorCipherRoundTrip() throws Exception {
        Screen.start();
        // The cipher must actually change the text; the second call with the same key restores it,
        // because XOR with the same key byte undoes itself.
        String c = funcoes._applyxorkey(ba(), "Controle de Alunos 2024", "chave");
        assertNotEquals("Controle de Alunos 2024", c);
        assertEquals("Controle de Alunos 2024", funcoes._applyxorkey(ba(), c, "chave"));
        // An empty key leaves the text unchanged.
        assertEquals("abc", funcoes._applyxorkey(ba(), "abc", ""));
    }

    /** datedialog2 shows the day/month/year spinners; the picked date comes back with Confirmar. */
    @Test
    public void dateDialogReturnsPickedDate() throws Exception {
        main m = Screen.start();
        datedialog2 dd = new datedialog2();
        CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
        icon.Initialize(File.getDirAssets(), "calendar-month-128.png");
        // The first year, 1910, is the year spinner's first entry, so a year's index is year −
        // 1910.
        dd._initialize(m.activityBA, 1910, 2040);
        // Day, month and year are set before the dialog is shown, so the spinners open on them.
        dd._setday(15);
        dd._setmonth(4);
        dd._setyear(2024);
        // A one-element array lets the anonymous callback store the result, since it can only
        // capture effectively final variables.
        final Object[] got = {null};
        Common.ResumableSubWrapper rs = dd._showasync("Selecione a data", "Confirmar", "", "Cancelar", icon, true);
        // WaitFor attaches the callback to the sub's "complete" event; the dialog result arrives
        // in r[0] once a button is pressed.
        Common.WaitFor("complete", m.activityBA, new BA.ResumableSub() {
            public void resume(BA b, Object[] r) { got[0] = r[0]; }
        }, rs);
        Screen.idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The getters return the values set before showing, with the month numbered from 1.
        assertEquals("15/4/2024", dd._getday() + "/" + dd._getmonth() + "/" + dd._getyear());
        assertNotNull(Screen.find(d.getWindow().getDecorView(), "Mês"));
        ((Spinner) dd._spinyear.getObject()).setSelection(2023 - 1910);
        Screen.idle();
        ((Spinner) dd._spinmonth.getObject()).setSelection(1);
        Screen.idle();
        ((Spinner) dd._spinday.getObject()).setSelection(27);
        Screen.idle();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.idle();
        assertEquals(DialogResponse.POSITIVE, got[0]);
        // Month index 1 is reported as month 2.
        assertEquals("28/2/2023", dd._getday() + "/" + dd._getmonth() + "/" + dd._getyear());
    }

    /** The day list holds the month's days: 30 in April, 29 in February only in leap years (Gregorian rule). */
    @Test
    public void dateDialogLeapYearRule() throws Exception {
        main m = Screen.start();
        datedialog2 dd = new datedialog2();
        dd._initialize(m.activityBA, 1890, 2040);
        // Each case is {year, month index from 0, expected day count}. 1900 is divisible by 100
        // but not by 400, so it has 28; 2000 is divisible by 400, so it has 29.
        int[][] cases = {{2024, 3, 30}, {2023, 1, 28}, {2024, 1, 29}, {1900, 1, 28}, {2000, 1, 29}, {2023, 0, 31}};
        for (int[] c : cases) {
            dd._setyear(c[0]);
            // _setmonth takes a month numbered from 1, while the item click takes a 0-based index
            // and its name.
            dd._setmonth(c[1] + 1);
            // Rebuilding the day list from the month click must give the right count.
            dd._spinmonths_itemclick(c[1], dd._month[c[1]]);
            assertEquals(c[0] + "/" + (c[1] + 1) + " by month", c[2], dd._spinday.getSize());
            // Year index is year − 1890, matching the range start given to _initialize. Rebuilding
            // from the year click must give the same count.
            dd._spinyears_itemclick(c[0] - 1890, "" + c[0]);
            assertEquals(c[0] + "/" + (c[1] + 1) + " by year", c[2], dd._spinday.getSize());
        }
    }

    /**
     * Writes a 300×200 solid blue image to dir/name, creating the folder first. The file is PNG
     * when the name ends in .png, otherwise JPEG at quality 90. Closing the stream finishes the
     * file before anything reads it.
     */
    static void photo(String dir, String name) throws Exception {
        new java.io.File(dir).mkdirs();
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream o = new FileOutputStream(new java.io.File(dir, name))) {
            b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    /** The photo grid (carômetro) gets a tile per photo; tapping one hands its tag (the student id) to grid2_ItemClick. */
    @Test
    public void photoGridRaisesItemClick() throws Exception {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        photo(funcoes._getphotosfolder(ba()), "7.jpg");
        main._mainpage._abrircarometro();
        Screen.idle();
        // Grid tiles are tagged with the file name without its extension, so 7.jpg gives tag "7".
        View tile = m.getWindow().getDecorView().findViewWithTag("7");
        tile.performClick();
        Screen.idle();
        // The tapped tile's tag becomes the starter's selected index.
        assertEquals(7, starter._indiceselecionado);
    }

    /** qrcode draws the text as a QR bitmap that reads back; text too long for a QR code gives no bitmap. */
    @Test
    public void qrCodeBitmap() throws Exception {
        Screen.start();
        qrcode q = new qrcode();
        q._initialize(ba());
        // The bitmap is read as 240×240 pixels; getPixels throws if the bitmap is smaller, so the
        // size is checked too.
        Bitmap b = q._getqrcodebitmap("Ana Souza;2001-05-03").getObject();
        int[] px = new int[240 * 240];
        b.getPixels(px, 0, 240, 0, 0, 240, 240);
        com.google.zxing.BinaryBitmap bb = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(240, 240, px)));
        // ZXing decodes the pixels back to the original text.
        assertEquals("Ana Souza;2001-05-03", new com.google.zxing.qrcode.QRCodeReader().decode(bb).getText());
        // 5000 characters exceed a QR code's capacity, so the returned bitmap is left
        // uninitialized.
        assertFalse(q._getqrcodebitmap(new String(new char[5000]).replace('\0', 'x')).IsInitialized());
    }

    /**
     * Receives the gallery's tap. asgallery is given this object with the event prefix "gal", and
     * the tap arrives at _gal_previewclick.
     */
    public static class GalleryHost {
        String path;
        boolean photo;

        /**
         * Records the tapped path and whether it is a photo, for the test to assert. Returns an
         * empty string.
         */
        public String _gal_previewclick(String path, boolean photo) {
            this.path = path;
            this.photo = photo;
            return "";
        }
    }

    /** asgallery lists a folder's pictures as thumbnail rows, caches the thumbnails and reports the tapped picture's path. */
    @Test
    public void galleryListsPicturesAndReportsTap() throws Exception {
        main m = Screen.start();
        String dir = File.getDirInternal() + "/pics";
        photo(dir, "a.jpg");
        photo(dir, "b.png");
        // The text file sits beside the two pictures so the test can show that non-pictures are
        // skipped.
        File.WriteString(dir, "c.txt", "no picture");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(m.activityBA, "");
        // The base panel gets a 600×800 place in the activity's layout, so the gallery has a size
        // to lay out its tiles.
        m.layout.addView((View) base.getObject(), new anywheresoftware.b4a.BALayout.LayoutParams(0, 0, 600, 800));
        GalleryHost host = new GalleryHost();
        asgallery g = new asgallery();
        g._initialize(m.activityBA, host, "gal");
        Map props = new Map();
        props.Initialize();
        // Sets the designer properties that _designercreateview reads.
        for (Object[] p : new Object[][] {{"TileCount", 3}, {"PreviewQuality", 80}, {"VideoIconSize", 20}, {"DividerHeight", 2}, {"DividerColor", Color.BLACK}})
            props.Put(p[0], p[1]);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(m.activityBA, "");
        g._designercreateview(base.getObject(), lbl, props);
        List dirs = new List();
        dirs.Initialize();
        dirs.Add(dir);
        g._getcontent(dirs);
        Screen.idle();
        // Two pictures at three tiles per row fill a single row.
        assertEquals("one row of tiles", 1, g._getxclvmain()._getsize());
        // Each picture gets a cached thumbnail under the same name in the internal cache folder;
        // the text file gets none.
        for (String f : new String[] {"a.jpg", "b.png"}) assertTrue(f, File.Exists(File.getDirInternal() + "/cache", f));
        assertFalse(File.Exists(File.getDirInternal() + "/cache", "c.txt"));
        // Tiles are tagged with the picture's full path.
        View tile = ((View) base.getObject()).findViewWithTag(dir + "/b.png");
        assertEquals(View.VISIBLE, tile.getVisibility());
        tile.performClick();
        Screen.idle();
        assertEquals(dir + "/b.png", host.path);
        // A still image is reported with the photo flag true.
        assertTrue(host.photo);
    }

    /** appsettingsutils saves its settings to a file and a new instance reads them back. */
    @Test
    public void settingsSavedAndReadBack() throws Exception {
        Screen.start();
        appsettingsutils s = new appsettingsutils();
        s._initialize(ba(), "config.map");
        // No settings file exists yet, so loading reports false.
        assertFalse(s._loadsettings());
        s._putsetting("tema", "escuro");
        s._savesettings();
        // A fresh instance on the same file name shows the value came from the file and not from
        // memory.
        appsettingsutils r = new appsettingsutils();
        r._initialize(ba(), "config.map");
        assertTrue(r._loadsettings());
        assertEquals("escuro", r._getsetting("tema"));
        // A missing key returns the given default.
        assertEquals("claro", r._getsettingordefault("fonte", "claro"));
        assertTrue(r._deletesettings());
        // After deletion, loading fails again as it did before the file existed.
        assertFalse(r._loadsettings());
    }

    /** fileprovider's shared folder gives content URIs that other apps can read; funcoes shares a backup through it. */
    @Test
    public void fileProviderSharesFiles() throws Exception {
        main m = Screen.start();
        // The shared folder lives under the internal directory and already exists once the starter
        // has run.
        assertEquals(File.getDirInternal() + "/shared", starter._fp._sharedDir);
        assertTrue(new java.io.File(starter._fp._sharedDir).isDirectory());
        File.WriteString(starter._fp._sharedDir, "x.dbbkp", "backup");
        android.net.Uri u = (android.net.Uri) starter._fp._getfileuri("x.dbbkp");
        // The authority is the package name plus ".provider", and the path keeps the folder name
        // and the file name.
        assertEquals("content://br.com.as2.cadastroalunos.provider/shared/x.dbbkp", u.toString());
        // The display-name column comes from querying the content URI.
        assertEquals("x.dbbkp", funcoes._getmediacolumnvalue(ba(), "_display_name", u.toString()));
        funcoes._sharebackupfile(ba(), "x.dbbkp");
        // Robolectric records activities started through the application; the share intent is
        // taken from there.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(u, i.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("x.dbbkp", i.getStringExtra(Intent.EXTRA_SUBJECT));
        // Masking isolates the read-grant flag, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
