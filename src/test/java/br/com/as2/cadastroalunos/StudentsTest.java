/*
 * Drives the student screens end to end under Robolectric. Each test starts the program through
 * Screen and empties the charge, course, student, course list and class tables. It then seeds rows
 * with SQL and taps, types and picks its way through the home, list, display, edit and camera
 * activities, checking both the database and the view texts. The UI helpers reach Android views by
 * unwrapping the B4A wrappers and let the main looper idle after acting. Activities started by
 * another one are built with Screen.next, so the steps must follow the order in which the program
 * starts them.
 */
package br.com.as2.cadastroalunos;

import static br.com.as2.cadastroalunos.Screen.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StudentsTest {

    /**
     * Unwraps a B4A view wrapper into its Android view; getObject throws when the wrapper holds
     * nothing, so a view the page has not built yet fails here at once.
     */
    static View view(Object wrapper) { return (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject(); }

    static void click(View v) { v.performClick(); Screen.idle(); }

    static void type(Object edit, String s) { ((TextView) view(edit)).setText(s); Screen.idle(); }

    static String text(Object wrapper) { return String.valueOf(((TextView) view(wrapper)).getText()); }

    static String tree(Activity a) { return Screen.tree(a.getWindow().getDecorView()); }

    static void select(Object spinner, int pos) {
        Spinner s = (Spinner) view(spinner);
        s.setSelection(pos);
        // The listener is called by hand with the position as both index and row id and a null
        // view, so the page's selection handler runs now.
        s.getOnItemSelectedListener().onItemSelected(s, null, pos, pos);
        Screen.idle();
    }

    /** Chooses the row of the latest list dialog. */
    static void choose(String t) {
        // The latest dialog must be an AlertDialog with a list, or the cast fails.
        android.widget.ListView l = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < l.getAdapter().getCount(); i++)
            if (t.equals(String.valueOf(l.getAdapter().getItem(i)))) { l.performItemClick(l, i, i); Screen.idle(); return; }
        // Reached only when no row's text equals t, so the failure names the course or class that
        // was not offered.
        fail(t + " not offered");
    }

    /**
     * The message of the latest alert dialog, where the edit page shows why a save was refused.
     */
    static String message() { return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()); }

    static void pressBack(Activity a) { a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); Screen.idle(); }

    /**
     * Sets B4A's shared date format as a side effect, so later DateTime.Date calls in the same
     * test also give yyyy-MM-dd, the form the tables store (e.g. '2024-03-05').
     */
    static String todayIso() { DateTime.setDateFormat("yyyy-MM-dd"); return DateTime.Date(DateTime.getNow()); }

    static main home() {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        // Emptied so that counts such as COUNT(*) = 0 and lookups such as SELECT id FROM turma see
        // only this test's rows.
        for (String t : new String[] {"cobranca", "curso", "aluno", "listacurso", "turma"}) sql("DELETE FROM " + t);
        return m;
    }

    static long aluno(String nome, String cidade) {
        // nomesemacento is the name after NFD decomposition with its combining marks removed, so
        // "João" is stored as "Joao"; the accent-free name search relies on this column.
        sql("INSERT INTO aluno (nome, nomesemacento, cidade, uf, celular, whatsapp, email, situacao, tipopessoa, datacadastro, datanascimento) "
                + "VALUES (?, ?, ?, 'PE', '81999', '(81) 99999-0000', 'a@b.com', 'Ativo', 'Física', '2024-03-05', '2000-05-10')",
                nome, java.text.Normalizer.normalize(nome, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", ""), cidade);
        // The new row's id is taken as the largest id in the table.
        return Long.parseLong(q("SELECT MAX(id) FROM aluno"));
    }

    /** The button above the home screen's "Cadastrar Aluno" label opens the student list. */
    static listagem list(main m) {
        ViewGroup p = (ViewGroup) Screen.find(m.getWindow().getDecorView(), "Cadastrar Aluno").getParent();
        // Every Button under the label's parent is clicked, so this depends on that parent holding
        // just the one button.
        for (int i = 0; i < p.getChildCount(); i++) if (p.getChildAt(i) instanceof android.widget.Button) click(p.getChildAt(i));
        return next(m, listagem.class);
    }

    static display show(listagem l, String nome) {
        // The name's TextView sits inside the list row, and clicking its parent, the row, is what
        // opens the student.
        click((View) Screen.find(l.getWindow().getDecorView(), nome).getParent());
        return next(l, display.class);
    }

    static editcad edit(main m, String nome) {
        display d = show(list(m), nome);
        // The button's text includes the surrounding spaces, and find matches the whole text
        // exactly.
        Screen.tap(d, " Alterar ");
        return next(d, editcad.class);
    }

    /**
     * Goes through editcad.mostCurrent, so it still reaches the edit page after another activity
     * covered it and back() resumed it.
     */
    static void save() { Screen.tap(editcad.mostCurrent, " Gravar "); }

    @Test
    public void listShowsStudentsAndOpensOne() {
        main m = home();
        long id = aluno("João", "Recife");
        aluno("Maria", "Olinda");
        listagem l = list(m);
        String t = tree(l);
        // "05/03/2024" is datacadastro '2024-03-05' shown as day/month/year.
        for (String s : new String[] {"João", "Recife", "PE", "81999", "Ativo", "Física", "05/03/2024", "Maria"}) assertTrue(s + " in\n" + t, t.contains("\"" + s + "\""));
        display d = show(l, "João");
        // The program keeps the id of the opened student in starter._indiceselecionado, which
        // display reads.
        assertEquals(id, starter._indiceselecionado);
        assertTrue(tree(d).contains("\"João\""));
        assertEquals("the student slides in", R.anim.slide_in_right, shadowOf(l).getPendingTransitionEnterAnimationResourceId());
        assertNotNull(android.view.animation.AnimationUtils.loadAnimation(l, R.anim.slide_in_right));
        pressBack(l);
        assertTrue(l.isFinishing());
        // Back on the list both finishes it and queues the slide-out exit animation.
        assertEquals("Back slides the list out", R.anim.slide_out_right, shadowOf(l).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void listFiltersOnTheChosenField() {
        main m = home();
        aluno("João", "Recife");
        aluno("Maria", "Olinda");
        listagem l = list(m);
        // Field position 1 filters on the city: "olin" keeps Olinda's Maria and hides João.
        select(listagem.mostCurrent._spncampo, 1);
        type(listagem.mostCurrent._edtsearch, "olin");
        assertNull(Screen.find(l.getWindow().getDecorView(), "João"));
        assertNotNull(Screen.find(l.getWindow().getDecorView(), "Maria"));
        // the name is searched without accents; nothing found shows the notice
        select(listagem.mostCurrent._spncampo, 0);
        // Position 0 searches the name, and the unaccented "joao" finds "João" through
        // nomesemacento.
        type(listagem.mostCurrent._edtsearch, "joao");
        assertNotNull(Screen.find(l.getWindow().getDecorView(), "João"));
        type(listagem.mostCurrent._edtsearch, "xyz");
        assertNotNull(Screen.find(l.getWindow().getDecorView(), "Nenhum aluno encontrado"));
    }

    @Test
    public void plusOfHomeAddsAStudent() {
        main m = home();
        Screen.tap(m, "+");
        editcad e = next(m, editcad.class);
        type(editcad.mostCurrent._edtnome, "Ana Lúcia");
        type(editcad.mostCurrent._edtcidade, "Recife");
        click(view(editcad.mostCurrent._rbfem));
        Screen.tap(e, "Documentos");
        // The Documentos tab is tapped first so the CPF field is the one shown; this CPF passes
        // the check digits.
        type(editcad.mostCurrent._edtcpf, "529.982.247-25");
        save();
        assertEquals("Registro adicionado com sucesso!", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());
        // The program fills nomesemacento itself ("Ana Lúcia" becomes "Ana Lucia"), defaults
        // situacao to Ativo and dates the row today.
        assertEquals("Ana Lucia|Recife|Feminino|529.982.247-25|Ativo|" + todayIso(),
                q("SELECT nomesemacento || '|' || cidade || '|' || sexo || '|' || cpf || '|' || situacao || '|' || datacadastro FROM aluno WHERE nome = 'Ana Lúcia'"));
        // 36 characters is the length of a hyphenated textual UUID.
        assertEquals(36, q("SELECT guid FROM aluno").length());
    }

    @Test
    public void emptyNameOrBadCpfIsRefusedAndBackAddsNothing() {
        main m = home();
        listagem l = list(m);
        Screen.tap(l, " Incluir ");
        editcad e = next(l, editcad.class);
        save();
        // With everything empty, the name is the first thing checked.
        assertEquals("Informe o nome do aluno!", message());
        type(editcad.mostCurrent._edtnome, "Zé");
        // Differs from the accepted CPF only in its last digit, which fails the check.
        type(editcad.mostCurrent._edtcpf, "529.982.247-26");
        save();
        assertEquals("CPF inválido!", message());
        assertEquals("0", q("SELECT COUNT(*) FROM aluno"));
        pressBack(e);
        assertTrue(e.isFinishing());
        // Leaving with back discards the form without inserting a row.
        assertEquals("0", q("SELECT COUNT(*) FROM aluno"));
    }

    @Test
    public void editShowsTheRowAndEnrolsInACourseWithInstalments() throws Exception {
        main m = home();
        long id = aluno("João", "Recife");
        sql("INSERT INTO listacurso (nomecurso, valortotal, numparcelas) VALUES ('Inglês', 300, 3)");
        // The class is tied to the course list entry by the subquery, so picking "Inglês" offers
        // T1.
        sql("INSERT INTO turma (numeroturma, idcurso, nomecurso) VALUES ('T1', (SELECT id FROM listacurso), 'Inglês')");
        editcad e = edit(m, "João");
        assertEquals("Recife", text(editcad.mostCurrent._edtcidade));
        type(editcad.mostCurrent._edtcidade, "Olinda");
        Screen.tap(e, "Cursos");
        Screen.tap(e, "+ Adicionar curso");
        click(view(editcad.mostCurrent._btncurso));
        choose("Inglês");
        // The course's total is copied into the value field with a comma as the decimal separator.
        assertEquals("300,00", text(editcad.mostCurrent._edtvalor));
        click(view(editcad.mostCurrent._btnturma));
        choose("T1");
        Screen.tap(e, "Gerar parcelas");
        assertEquals("3 parcela(s), 0 recebida(s)", text(editcad.mostCurrent._lbinfoparcelas));
        Screen.tap(e, "Confirmar");
        // SQLite concatenates the stored real total as "300.0".
        assertEquals("Inglês|T1|300.0|3", q("SELECT nomecurso || '|' || numeroturma || '|' || valortotal || '|' || numparcelas FROM curso WHERE idaluno = ? AND idturma = (SELECT id FROM turma)", "" + id));
        // Three instalments adding up to 300, the first falling due today.
        assertEquals("3|300.0|" + todayIso(), q("SELECT COUNT(*) || '|' || SUM(valorparcela) || '|' || MIN(datavencto) FROM cobranca WHERE idaluno = ? AND idcurso = (SELECT id FROM curso)", "" + id));
        DateTime.setDateFormat("yyyy-MM-dd");
        // The third instalment falls two months after today (DateTime.Add with 0 years, 2 months,
        // 0 days), so the instalments are a month apart.
        assertEquals(DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 2, 0)), q("SELECT datavencto FROM cobranca WHERE numparcela = 3"));
        assertNotNull(Screen.find(e.getWindow().getDecorView(), "Inglês - Turma T1"));
        save();
        assertEquals("Registro atualizado com sucesso!", ShadowToast.getTextOfLatestToast());
        assertEquals("Olinda", q("SELECT cidade FROM aluno WHERE id = ?", "" + id));
        // Only the first of the three instalments is due today.
        assertEquals("the first instalment falls due today", 1, funcoes._countduechargestoday(e.activityBA));
    }

    @Test
    public void instalmentIsReceivedAndReceivedOnesAreKept() {
        main m = home();
        aluno("João", "Recife");
        sql("INSERT INTO listacurso (nomecurso, valortotal, numparcelas) VALUES ('Piano', 100, 3)");
        editcad e = edit(m, "João");
        Screen.tap(e, "Cursos");
        Screen.tap(e, "+ Adicionar curso");
        click(view(editcad.mostCurrent._btncurso));
        choose("Piano");
        Screen.tap(e, "Gerar parcelas");
        // 100 split in three: 33.33 twice, and the last takes the remainder, 100 − 66.66 = 33.34.
        assertEquals("33.33|33.33|33.34", q("SELECT group_concat(valorparcela, '|') FROM (SELECT valorparcela FROM cobranca ORDER BY numparcela)"));
        Screen.tap(e, "Receber");
        // "Receber" opens the instalments, and "$" receives the first one still open.
        Screen.tap(e, "$");
        assertEquals("Parcela recebida!", ShadowToast.getTextOfLatestToast());
        assertEquals(todayIso() + "|33.33|Recebida", q("SELECT datapagto || '|' || valorpago || '|' || situacao FROM cobranca WHERE numparcela = 1"));
        // Receiving one instalment leaves the others unpaid.
        assertEquals("0", q("SELECT COUNT(*) FROM cobranca WHERE numparcela > 1 AND datapagto IS NOT NULL"));
        assertEquals("1 de 3 recebida(s)", text(editcad.mostCurrent._lbstatus2));
        Screen.tap(e, "Fechar");
        Screen.tap(e, "Gerar parcelas");
        assertEquals("Há parcelas recebidas: as parcelas não podem ser geradas de novo.", message());
        // The refused regeneration leaves the three rows and the one payment as they were.
        assertEquals("3|1", q("SELECT COUNT(*) || '|' || COUNT(datapagto) FROM cobranca"));
    }

    @Test
    public void displayShowsTheStudentAndCallsHim() {
        main m = home();
        long id = aluno("João", "Recife");
        // A course row with only a class number and no class id is enough for the display to show
        // "Inglês - Turma T1".
        sql("INSERT INTO curso (idaluno, nomecurso, numeroturma) VALUES (?, 'Inglês', 'T1')", id);
        display d = show(list(m), "João");
        String t = tree(d);
        for (String s : new String[] {"João", "a@b.com", "81999", "10/05/2000", "05/03/2024", "Inglês - Turma T1"}) assertTrue(s + " in\n" + t, t.contains("\"" + s + "\""));
        Screen.tap(d, "☎");
        Intent i = shadowOf(d).getNextStartedActivity();
        // Dials the celular column as stored, '81999'.
        assertEquals(Intent.ACTION_DIAL + " tel:81999", i.getAction() + " " + i.getData());
        Screen.tap(d, "W");
        // The WhatsApp link takes the digits of '(81) 99999-0000' prefixed with 55, giving
        // 5581999990000.
        assertEquals("https://wa.me/5581999990000", String.valueOf(shadowOf(d).getNextStartedActivity().getData()));
        Screen.tap(d, "@");
        i = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " mailto:a@b.com", i.getAction() + " " + i.getData());
    }

    @Test
    public void photoFromCameraOrFileIsSavedUnderTheId() throws Exception {
        main m = home();
        long id = aluno("João", "Recife");
        File photo = new File(funcoes._getphotosfolder(null), id + ".jpg");
        // Deleted first, so a non-empty file after saving proves the save wrote it under the
        // student's id.
        photo.delete();
        editcad e = edit(m, "João");
        click(view(editcad.mostCurrent._btntirafoto));
        camera1 c = next(e, camera1.class);
        Screen.tap(c, "Foto");
        assertTrue(c.isFinishing());
        // The camera finishes after its shot; back() resumes the covered edit page through its
        // stored controller.
        back(e);
        save();
        assertTrue(photo.length() > 0);
        byte[] first = Files.readAllBytes(photo.toPath());
        // a file picked through the content chooser replaces it
        e = edit(m, "João");
        click(view(editcad.mostCurrent._pnlavatar));
        actchooseimage a = next(e, actchooseimage.class);
        File png = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream o = new FileOutputStream(png)) { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        // A 40×30 PNG in the cache is returned as the result of the chooser's activity-for-result
        // request, as a picked file would be.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Screen.idle();
        assertTrue(a.isFinishing());
        back(e);
        save();
        // Different bytes show that the picked image replaced the camera photo under the same file
        // name.
        assertFalse(java.util.Arrays.equals(first, Files.readAllBytes(photo.toPath())));
        // the carômetro of the home screen shows it, and its Ok opens the student's card
        click((View) Screen.find(m.getWindow().getDecorView(), "Carômetro").getParent());
        // The "(versão gratuita)" entry of the carômetro is clicked through its parent, and its
        // dialog's Ok opens the student's card.
        click((View) Screen.find(m.getWindow().getDecorView(), "(versão gratuita)").getParent());
        Screen.tap(m, "Ok");
        assertTrue(tree(next(m, display.class)).contains("\"João\""));
        assertEquals(id, starter._indiceselecionado);
    }
}
