/*
 * Each test opens the report menu from home through menu(), seeds the aluno, curso, diario or
 * cobranca tables with raw SQL, picks an item and answers its dialog. It then builds the relataniv
 * activity that relatorio started and checks the text dump of its screen. iso builds dates
 * relative to the current month, so both the seeded rows and the expected strings move with the
 * clock. The class-level qualifier gives every test the same screen size.
 */
package br.com.as2.cadastroalunos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each report from the home screen's "Relatórios": the menu item, its dialog, and what relataniv lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportsTest {
    /**
     * Returns a date in the month that is addMonths away from now, on the given day, as
     * yyyy-MM-dd; for example, iso(0, 1) is the first of this month and iso(-1, 1) the first of
     * the last one, which crosses into the previous year in January.
     */
    static String iso(int addMonths, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, addMonths);
        // Calendar is lenient by default, so a day past the month's length rolls into the
        // following month.
        c.set(Calendar.DAY_OF_MONTH, day);
        // Locale.US keeps the digits ASCII, whatever the default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /**
     * Executes directly on the underlying SQLiteDatabase, binding args in order to the ? marks.
     */
    static void sql(String s, Object... args) { starter._database.db.execSQL(s, args); }

    /** Home screen → "Relatórios": the report menu. */
    static relatorio menu() {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        Screen.tap(m, "Relatórios");
        // relatorio is built from the intent that main started with the "Relatórios" tap.
        relatorio r = Robolectric.buildActivity(relatorio.class, shadowOf(m).getNextStartedActivity()).setup().get();
        Screen.idle();
        return r;
    }

    /** Taps the row of the report menu that shows t. */
    static void item(Activity a, String t) {
        // Walks up from the text view to the row that is a direct child of the ListView, because
        // performItemClick needs that row and its position.
        View v = Screen.find(a.getWindow().getDecorView(), t);
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        ListView lv = (ListView) v.getParent();
        lv.performItemClick(v, lv.getPositionForView(v), 0);
        Screen.idle();
    }

    /** Picks entry i of the list dialog that is showing. */
    static void choose(int i) {
        // i is a zero-based index into the dialog's list, so choose(3) picks the fourth entry.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(i);
        Screen.idle();
    }

    /** The report screen that relatorio started. */
    static relataniv open(Activity r) {
        Intent i = shadowOf(r).getNextStartedActivity();
        // Fails with a message if relatorio started nothing, as happens behind the gate.
        assertNotNull("relataniv started", i);
        relataniv a = Robolectric.buildActivity(relataniv.class, i).setup().get();
        Screen.idle();
        return a;
    }

    /** The text the report screen shows. */
    static String report(Activity r) { return Screen.tree(open(r).getWindow().getDecorView()); }

    @Test
    public void enrolledInPeriod() {
        relatorio r = menu();
        // Ana is Ativo this month, Bia is Ativo last month, and Caio and Dani are this month but
        // not Ativo.
        sql("INSERT INTO aluno (nome, datacadastro, situacao) VALUES ('Ana', ?, 'Ativo'), ('Bia', ?, 'Ativo'), ('Caio', ?, 'Prospecto'), ('Dani', ?, 'Inativo')", iso(0, 1), iso(-1, 1), iso(0, 1), iso(0, 1));
        item(r, "1.1. Alunos matriculados");
        String first = iso(0, 1);
        // The start button is preset to the first of this month, shown as dd/MM/yyyy and rebuilt
        // here from the ISO string.
        assertEquals(first.substring(8) + "/" + first.substring(5, 7) + "/" + first.substring(0, 4), r._btndtini.getText());
        r._btndtini.getObject().performClick();
        Screen.idle();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus 1 when the start is moved to the first
        // of last month.
        String prev = iso(-1, 1);
        ((DatePicker) shadowOf(d).getView()).updateDate(Integer.parseInt(prev.substring(0, 4)), Integer.parseInt(prev.substring(5, 7)) - 1, 1);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idle();
        assertEquals("01/" + prev.substring(5, 7) + "/" + prev.substring(0, 4), r._btndtini.getText());
        Screen.tap(r, "Confirmar");
        String t = report(r);
        // Bia appears only because the start moved back a month.
        assertTrue(t, t.contains("\"Bia\nCadastro: 01/" + prev.substring(5, 7)) && t.contains("\"Ana\nCadastro: 01/"));
        assertFalse("only active students", t.contains("Caio") || t.contains("Dani"));
        // The footer's count and period come from relatorio's static selections.
        assertTrue(t, t.contains("\"2 registro(s) - Período: " + relatorio._sel_ini + " a " + relatorio._sel_fim + "\""));
    }

    @Test
    public void birthdaysOfMonth() {
        relatorio r = menu();
        String m = iso(0, 1).substring(5, 7);
        // Ana is born in the current month and Bia in the next, both in 2001.
        sql("INSERT INTO aluno (nome, datanascimento) VALUES ('Ana', ?), ('Bia', ?)", "2001-" + m + "-20", "2001-" + iso(1, 1).substring(5, 7) + "-20");
        item(r, "1.2. Aniversariantes");
        // The month list is zero-based, so month "03" is entry 2.
        choose(Integer.parseInt(m) - 1);
        String t = report(r);
        assertTrue(t, t.contains("\"Ana\nNascimento: 20/" + m + "/2001\"") && !t.contains("Bia"));
        assertTrue(t, t.contains("\"1 registro(s) - Mês: " + m + "\""));
    }

    @Test
    public void prospects() {
        relatorio r = menu();
        sql("INSERT INTO aluno (nome, situacao, celular) VALUES ('Ana', 'Prospecto', '9999'), ('Bia', 'Ativo', '8888')");
        item(r, "1.3. Prospectos");
        String t = report(r);
        // The row text is the name, a line break, then the phone followed by two spaces.
        assertTrue(t, t.contains("\"Ana\n9999  \"") && !t.contains("Bia"));
    }

    @Test
    public void ageBand() {
        relatorio r = menu();
        // Birth dates lie one month past the exact 20th and 40th birthdays, so the ages are 20 and
        // 40 on any run date.
        sql("INSERT INTO aluno (nome, datanascimento) VALUES ('Ana', date('now', 'localtime', '-20 years', '-1 month')), ('Bia', date('now', 'localtime', '-40 years', '-1 month'))");
        item(r, "1.4. Faixa Etária");
        // Entry 3 is the 18 to 24 band, as the footer below confirms.
        choose(3);
        String t = report(r);
        assertTrue(t, t.contains("\"Ana\n20 anos\"") && !t.contains("Bia"));
        assertTrue(t, t.contains("\"1 registro(s) - Idade: 18 a 24 anos\""));
    }

    /** Offline and free: the gated reports stop at the notice about the premium version. */
    @Test
    public void gatedReportsOffline() {
        relatorio r = menu();
        // Removes the active network, so the gated items run offline.
        shadowOf((android.net.ConnectivityManager) r.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String report : new String[] {"1.4. Faixa Etária", "3.1. Parcelas"}) {
            item(r, report);
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(shadowOf(d).getMessage().toString().startsWith("Na versão gratuita"));
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screen.idle();
            assertNull(shadowOf(r).getNextStartedActivity());
            // Confirming the notice neither starts a report nor leaves the period dialog visible.
            assertFalse(r._pdialogo.getVisible());
        }
    }

    @Test
    public void studentsByCourse() {
        relatorio r = menu();
        sql("INSERT INTO aluno (id, nome) VALUES (1, 'Ana'), (2, 'Bia')");
        // Ana has two courses, so there are three course rows in all.
        sql("INSERT INTO curso (idaluno, nomecurso) VALUES (1, 'Violão'), (2, 'Inglês'), (1, 'Inglês')");
        item(r, "2.1. Alunos por Curso");
        String t = report(r);
        // Rows are grouped by course, Inglês before Violão, with Ana before Bia inside Inglês.
        assertTrue(t, t.contains("\"Inglês\nAna\"\n") && t.indexOf("\"Inglês\nBia\"") < t.indexOf("\"Violão\nAna\""));
        assertTrue(t, t.contains("\"3 registro(s)\""));
    }

    @Test
    public void attendanceInPeriod() {
        relatorio r = menu();
        Calendar c = Calendar.getInstance(), p = Calendar.getInstance();
        p.add(Calendar.MONTH, -1);
        // Calendar months are zero-based, hence the plus 1; this month's row holds two presences
        // and one F, and last month's row holds three presences.
        sql("INSERT INTO diario (idcadastro, nome, mes, ano, d1, d2, d3) VALUES (1, 'Ana', ?, ?, '*', 'F', '*'), (1, 'Ana', ?, ?, '*', '*', '*')",
                c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR), p.get(Calendar.MONTH) + 1, p.get(Calendar.YEAR));
        item(r, "2.2. Frequência dos Alunos");
        Screen.tap(r, "Confirmar");
        String t = report(r);
        // The default period covers only the current month: with last month included, there would
        // be five presences.
        assertTrue(t, t.contains("\"Ana\nPresenças: 2  Faltas: 1\""));
    }

    @Test
    public void instalmentsPending() {
        relatorio r = menu();
        sql("INSERT INTO aluno (id, nome) VALUES (1, 'Ana')");
        // Instalment 1 is paid, instalment 2 is due on the 25th and unpaid, and instalment 3 is
        // due next month and unpaid.
        sql("INSERT INTO cobranca (idaluno, numparcela, datavencto, valorparcela, datapagto) VALUES (1, 1, ?, 100, ?), (1, 2, ?, 150.5, ''), (1, 3, ?, 150.5, '')",
                iso(0, 5), iso(0, 5), iso(0, 25), iso(1, 5));
        item(r, "3.1. Parcelas");
        // Entry 1 selects the pending instalments, as the footer checked below shows.
        choose(1);
        Screen.tap(r, "Confirmar");
        String t = report(r);
        // Only instalment 2 is pending inside the default period, and 150.5 prints as "R$ 150,50".
        assertTrue(t, t.contains("\"Ana\nParcela 2  Venc.: 25/" + iso(0, 1).substring(5, 7)) && t.contains("R$ 150,50  Pendente\"") && !t.contains("Parcela 1") && !t.contains("Parcela 3"));
        assertTrue(t, t.contains("\"1 registro(s) - Pendentes - Período: "));
    }

    /** "PDF" opens the export dialog; each of its buttons writes the listed report as a PDF
     *  (PdfHost stands in for the host's renderer) and shares it, opens it or saves a copy. */
    @Test
    @Config(shadows = PdfHost.class)
    public void pdfExport() throws Exception {
        relatorio r = menu();
        sql("INSERT INTO aluno (nome, situacao) VALUES ('Ana', 'Prospecto')");
        item(r, "1.3. Prospectos");
        relataniv a = open(r);
        Screen.tap(a, "PDF");
        Screen.tap(a, "Compartilhar PDF");
        // The export dialog closes after any of its buttons.
        assertFalse(a._pdialogpdf.getVisible());
        java.io.File f = new java.io.File(starter._fp._sharedDir, relataniv._nomepdf);
        // The file begins with %PDF, the header that PdfHost's nativeWriteTo writes.
        assertTrue(new String(java.nio.file.Files.readAllBytes(f.toPath())).startsWith("%PDF"));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("application/pdf", i.getType());
        // The share points at the file URI that starter._fp gives for the report's file name.
        assertEquals(starter._fp._getfileuri(relataniv._nomepdf), i.getParcelableExtra(Intent.EXTRA_STREAM));
        Screen.tap(a, "PDF");
        Screen.tap(a, "Abrir PDF");
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // "Abrir PDF" uses the same URI, as the data of a view intent.
        assertEquals(starter._fp._getfileuri(relataniv._nomepdf), i.getData());
        Screen.tap(a, "PDF");
        Screen.tap(a, "Salvar PDF");
        // "Salvar PDF" writes a non-empty copy to starter._dirdefault and reports the path in a
        // toast.
        assertTrue(new java.io.File(starter._dirdefault, relataniv._nomepdf).length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("PDF salvo em: "));
    }

    /** Seven taps on "1. Alunos" add the hidden item, which empties the students' table. */
    @Test
    public void hiddenEraseItem() {
        relatorio r = menu();
        sql("INSERT INTO aluno (nome) VALUES ('Ana')");
        // Seven clicks on the "1. Alunos" header row unlock the hidden entry.
        for (int i = 0; i < 7; i++) item(r, "1. Alunos");
        assertEquals("Novas opções de menu ativadas", ShadowToast.getTextOfLatestToast());
        item(r, "B. Apagar Banco de Dados");
        assertEquals("Conteúdo apagado com sucesso!", ShadowToast.getTextOfLatestToast());
        // The erase empties aluno, so the count reads "0".
        assertEquals("0", starter._database.ExecQuerySingleResult("SELECT COUNT(*) FROM aluno"));
    }
}
