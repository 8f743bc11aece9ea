/*
 * Robolectric tests that drive the class (turma) screens, the teacher and course lists and the
 * diary page by tapping what a user would tap, then check toasts, started intents and database
 * rows. The helpers at the top turn text shown on screen into input: find locates the view, tapIn
 * climbs to something clickable or to a ListView row, and select fires a spinner's listener. Each
 * input step ends with Screen.idle so that posted work runs before the next assertion. Fixtures
 * write rows through sql before the step that shows them, and turma replaces every class with a
 * single one. Tests reach a form through home, then classList, then next, and read its views from
 * the activity's static mostCurrent fields.
 */
package br.com.as2.cadastroalunos;

import static br.com.as2.cadastroalunos.Screen.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    /**
     * Sets the global B4A date format to dd/MM/yyyy before formatting now, so the value matches
     * the dates the screens show and what funcoes._convertdatetoiso expects in the teacher test;
     * the format stays set for every later DateTime call.
     */
    static String today() { DateTime.setDateFormat("dd/MM/yyyy"); return DateTime.Date(DateTime.getNow()); }


    /** The i-th view of an action bar (0 = title, then the actions in the order added). */
    static View action(clsactionbar b, int i) { return ((ViewGroup) view(b._getpanel())).getChildAt(i); }

    /** Picks a spinner item as the user's touch does. */
    static void select(Object spinner, int pos) {
        // Accepts a raw Spinner, such as one found in a dialog's tree, or a B4A wrapper that view
        // unwraps.
        Spinner s = spinner instanceof Spinner ? (Spinner) spinner : (Spinner) view(spinner);
        s.setSelection(pos);
        // The listener is called directly so the app's handler runs now instead of after a posted
        // layout pass; pos is passed as both position and id.
        s.getOnItemSelectedListener().onItemSelected(s, null, pos, pos);
        Screen.idle();
    }

    /**
     * String.valueOf turns a missing toast (null) into "null", so contains checks fail as
     * assertions instead of throwing.
     */
    static String toast() { return String.valueOf(ShadowToast.getTextOfLatestToast()); }

    /**
     * Throws ClassCastException if the wrapper does not hold a View.
     */
    static View view(Object wrapper) { return (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject(); }

    /**
     * Idling after the click lets handlers posted by the tap finish before the caller asserts.
     */
    static void click(View v) { v.performClick(); Screen.idle(); }

    /** Taps the text shown in the latest dialog (a list row or an item panel). */
    static void tapInDialog(String t) { tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), t); }

    /** Taps the view showing t, or the list row / list item holding it. */
    static void tapIn(View root, String t) {
        // Starts from the matched view and walks up until it reaches a view with a click listener
        // or a direct child of a ListView. A row is clicked through performItemClick with its
        // index, because the adapter's item listener, not the row view, holds the action. If the
        // text is missing, or no ancestor qualifies, this ends in an exception.
        View v = Screen.find(root, t);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.ListView)) v = (View) v.getParent();
        if (!(v.getParent() instanceof android.widget.ListView)) click(v);
        else ((android.widget.ListView) v.getParent()).performItemClick(v, ((ViewGroup) v.getParent()).indexOfChild(v), 0);
        Screen.idle();
    }

    /**
     * which is one of the AlertDialog.BUTTON_* constants; the click goes to the newest dialog
     * only.
     */
    static void answer(int which) { click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which)); }

    static main home() {
        // The onboarding has to be left before the home screen's labels can be found.
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        return m;
    }

    /** The button above the home screen's "Listagem" label opens the class list. */
    static listaturmas classList(main m) {
        // Every Button in the label's parent is clicked, so more than one button sharing that
        // parent would each fire; next is then asked for the listaturmas started from m.
        ViewGroup p = (ViewGroup) Screen.find(m.getWindow().getDecorView(), "Listagem").getParent();
        for (int i = 0; i < p.getChildCount(); i++) if (p.getChildAt(i) instanceof android.widget.Button) click(p.getChildAt(i));
        return next(m, listaturmas.class);
    }

    /**
     * Leaves exactly one class: an 'Encerrada' one running through 2024 from 08:00 to 09:00, with
     * all seven weekday flags set to allDays, so 1 makes every day a class day and 0 makes none.
     * The id is read back as MAX(id) from the table that was just emptied.
     */
    static long turma(String nome, String curso, int allDays) {
        sql("DELETE FROM turma");
        sql("INSERT INTO turma (numeroturma, nomecurso, situacao, datainicio, datatermino, horainicio, horatermino, dom, seg, ter, qua, qui, sex, sab)"
                + " VALUES (?, ?, 'Encerrada', '2024-01-01', '2024-12-31', '08:00:00', '09:00:00', ?, ?, ?, ?, ?, ?, ?)",
                nome, curso, allDays, allDays, allDays, allDays, allDays, allDays, allDays);
        return Long.parseLong(q("SELECT MAX(id) FROM turma"));
    }

    @Test
    public void classListTakesAttendanceOfTheDay() {
        // Home opens first; the class and its two enrolments (aluno plus curso rows with the class
        // id) are written before the list is opened, and diario is emptied so that only this run's
        // attendance exists.
        main m = home();
        long t = turma("T1", "Inglês", 1);
        sql("DELETE FROM diario");
        for (String n : new String[] {"Ana", "Bruno"}) {
            sql("INSERT INTO aluno (nome, celular) VALUES (?, '9999')", n);
            sql("INSERT INTO curso (idaluno, idturma, numeroturma) VALUES ((SELECT MAX(id) FROM aluno), ?, 'T1')", t);
        }
        listaturmas a = classList(m);
        // The tree dump holds texts in quotes, so each expected value is matched quoted: the
        // class, course and student names, the "2 aluno(s)" count and today's date.
        String tree = Screen.tree(a.getWindow().getDecorView());
        for (String s : new String[] {"\"T1\"", "\"Inglês\"", "\"Ana\"", "\"Bruno\"", "\"2 aluno(s)\"", "\"" + today() + "\""})
            assertTrue(s + " in\n" + tree, tree.contains(s));
        // After "P" and a click on Bruno's box, the save stores Ana as '*' and Bruno as 'F'.
        Screen.tap(a, "P");
        click(Screen.find(a.getWindow().getDecorView(), "Bruno"));
        Screen.tap(a, "Gravar");
        assertEquals("Chamada gravada com sucesso!", ShadowToast.getTextOfLatestToast());
        // diario keeps one column per day of the month, d1 to d31, and the column is picked by
        // today's day, so the 7th reads d7. The row is picked by name, idturma, month and year.
        String d = "d" + DateTime.GetDayOfMonth(DateTime.getNow());
        assertEquals("*", q("SELECT " + d + " FROM diario WHERE nome = 'Ana' AND idturma = ? AND mes = ? AND ano = ?", "" + t,
                "" + DateTime.GetMonth(DateTime.getNow()), "" + DateTime.GetYear(DateTime.getNow())));
        assertEquals("F", q("SELECT " + d + " FROM diario WHERE nome = 'Bruno'"));
        // the saved day shows again, and the class form opens to add or to edit the shown class
        Screen.tap(a, "F");
        back(a);
        assertTrue(((CheckBox) Screen.find(a.getWindow().getDecorView(), "Ana")).isChecked());
        assertFalse(((CheckBox) Screen.find(a.getWindow().getDecorView(), "Bruno")).isChecked());
        // " Incluir " marks the screen as AddTurma and starts editturma; " Alterar " marks it
        // EditTurma and puts the shown class's id in starter._currentid.
        Screen.tap(a, " Incluir ");
        assertEquals("AddTurma", starter._currentscreen);
        assertEquals(editturma.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(a, " Alterar ");
        assertEquals("EditTurma", starter._currentscreen);
        assertEquals(t, starter._currentid);
    }

    @Test
    public void classFormCreatesEditsAndDeletesAClass() {
        main m = home();
        // With every weekday flag at 0, T0 is the class the list shows and later edits.
        long t = turma("T0", "Inglês", 0);
        // One course and one teacher, so each selection dialog lists exactly one row to tap.
        sql("DELETE FROM listacurso");
        sql("INSERT INTO listacurso (nomecurso) VALUES ('Inglês')");
        sql("DELETE FROM professor");
        sql("INSERT INTO professor (nome) VALUES ('Paulo')");
        listaturmas l = classList(m);
        Screen.tap(l, " Incluir ");
        editturma e = next(l, editturma.class);
        // Fixed hours keep the save from failing when the test runs late in the evening.
        hours();
        ((TextView) view(editturma.mostCurrent._edtnometurma)).setText("T2");
        click(view(editturma.mostCurrent._btncurso));
        tapInDialog("Inglês");
        click(view(editturma.mostCurrent._btnprofessor));
        assertEquals("Selecione o Professor", String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        tapInDialog("Paulo");
        // Only Monday is ticked, so the saved row has seg = 1 and dom = 0. Spinner item 1 is saved
        // as 'Aguardando'.
        click(view(editturma.mostCurrent._cbseg));
        select(editturma.mostCurrent._spnsituacao, 1);
        // A successful save both toasts and finishes the form, which is why e.isFinishing is
        // checked.
        click(action(editturma.mostCurrent._actionbar, 3));
        assertEquals("Registro adicionado com sucesso!", toast());
        assertTrue(e.isFinishing());
        String id = q("SELECT id FROM turma WHERE numeroturma = 'T2' AND nomecurso = 'Inglês' AND professor = 'Paulo' AND seg = 1 AND dom = 0 AND situacao = 'Aguardando'");
        assertNotNull(id);
        // edit the class shown in the list (T0, 'Encerrada'): its status goes back to "Aberta"
        back(l);
        Screen.tap(l, " Alterar ");
        e = next(l, editturma.class);
        assertEquals("T0", String.valueOf(((TextView) view(editturma.mostCurrent._edtnometurma)).getText()));
        // Spinner item 0 of the status list is saved as 'Aberta'.
        select(editturma.mostCurrent._spnsituacao, 0);
        click(action(editturma.mostCurrent._actionbar, 3));
        assertEquals("Registro atualizado com sucesso!", toast());
        assertEquals("Aberta", q("SELECT situacao FROM turma WHERE id = ?", "" + t));
        // and delete it
        back(l);
        Screen.tap(l, " Alterar ");
        e = next(l, editturma.class);
        // Delete asks first; only the positive answer removes the row.
        click(action(editturma.mostCurrent._actionbar, 2));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Registro excluído com sucesso!", toast());
        assertEquals("0", q("SELECT COUNT(*) FROM turma WHERE id = ?", "" + t));
    }

    @Test
    public void classFormRequiresNameAndCourseAndOrderedDates() {
        editturma e = classForm();
        sql("DELETE FROM listacurso");
        sql("INSERT INTO listacurso (nomecurso) VALUES ('Inglês')");
        // The save view is taken once and reused, because the action bar keeps the same views
        // between clicks.
        View save = action(editturma.mostCurrent._actionbar, 3);
        // The checks run in order: name first, then course, then dates, so each fill-in uncovers
        // the next message.
        click(save);
        assertEquals("Preencha o Nome da Turma", toast());
        ((TextView) view(editturma.mostCurrent._edtnometurma)).setText("T3");
        click(save);
        assertEquals("Selecione o nome do curso!", toast());
        // the end date, picked in datedialog2, before the start date
        click(view(editturma.mostCurrent._btndatatermino));
        // The date dialog's visible spinners in tree order are day, month and year. They are set
        // year first: position 90 is 2000 when the years start at 1910, month 1 is February and
        // day 28 is the 29th, which reads back as 29/02/2000.
        java.util.List<Spinner> dmy = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Spinner.class, new java.util.ArrayList<>());
        select(dmy.get(2), 2000 - 1910);
        select(dmy.get(1), 1);
        select(dmy.get(0), 28);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("29/02/2000", String.valueOf(((TextView) view(editturma.mostCurrent._btndatatermino)).getText()));
        click(view(editturma.mostCurrent._btncurso));
        tapInDialog("Inglês");
        click(save);
        // contains is used because the message carries more text than this phrase.
        assertTrue(toast(), toast().contains("Data final MENOR que a data inicial!"));
        // The refused save writes no row and leaves the form open.
        assertEquals("0", q("SELECT COUNT(*) FROM turma WHERE numeroturma = 'T3'"));
        assertFalse(e.isFinishing());
    }

    /** The shown views of a type, in tree order. */
    static <T extends View> java.util.List<T> all(View v, Class<T> c, java.util.List<T> l) {
        // A matching view is taken and not searched further. Any other ViewGroup is searched, so
        // views inside a hidden parent are never shown and never added.
        if (c.isInstance(v) && v.isShown()) l.add(c.cast(v));
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), c, l);
        return l;
    }

    /** editturma of a new class, from the class list. */
    static editturma classForm() {
        main m = home();
        // turma is called so that the list has a class before " Incluir " is tapped.
        turma("T0", "Inglês", 0);
        listaturmas l = classList(m);
        Screen.tap(l, " Incluir ");
        editturma e = next(l, editturma.class);
        hours();
        return e;
    }

    /** The default hours (this hour and the next) wrap past midnight after 23:00: fixed ones instead. */
    static void hours() {
        // The texts are set on the wrappers themselves, replacing the defaults.
        editturma.mostCurrent._btnhorainicio.setText("08:00");
        editturma.mostCurrent._btnhoratermino.setText("09:00");
    }

    @Test
    public void teachersListAddsEditsAndDeletes() throws Exception {
        editturma e = classForm();
        sql("DELETE FROM professor");
        // Zé has an empty birth date and Vera one before 1970. Both have a 2024 datacadastro, so
        // later queries on today's datacadastro can only find the new teacher.
        sql("INSERT INTO professor (nome, celular, datacadastro, datanascimento) VALUES ('Zé', '1', '2024-01-01', ''), ('Vera', '2', '2024-01-01', '1960-06-10')");
        View prof = view(editturma.mostCurrent._btnprofessor);
        ViewGroup g = (ViewGroup) prof.getParent();
        // The view just after btnprofessor in its parent opens the teacher list, once its question
        // is answered yes.
        click(g.getChildAt(g.indexOfChild(prof) + 1));
        answer(AlertDialog.BUTTON_POSITIVE);
        listaprofessores p = next(e, listaprofessores.class);
        View root = p.getWindow().getDecorView();
        assertNotNull("a teacher without birth date is listed", Screen.find(root, "Zé"));
        assertNotNull("a birthday before 1970 shows as day/month", Screen.find(root, "10/06"));
        Screen.tap(p, " Incluir ");
        ((TextView) all(root, android.widget.EditText.class, new java.util.ArrayList<>()).get(0)).setText("Maria");
        Screen.tap(p, "OK");
        assertEquals("Registro adicionado com sucesso!", toast());
        assertEquals("1", q("SELECT COUNT(*) FROM professor WHERE nome = 'Maria' AND datacadastro = ?", funcoes._convertdatetoiso(null, today())));
        Screen.tap(p, "✎");
        TextView nome = (TextView) all(root, android.widget.EditText.class, new java.util.ArrayList<>()).get(0);
        assertEquals("Maria", String.valueOf(nome.getText()));
        nome.setText("Maria Lima");
        Screen.tap(p, "OK");
        // The name is looked up by today's datacadastro, so the check proves the same row was
        // renamed and not a second one added.
        assertEquals("Maria Lima", q("SELECT nome FROM professor WHERE datacadastro = ?", funcoes._convertdatetoiso(null, today())));
        Screen.tap(p, "X");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", q("SELECT COUNT(*) FROM professor WHERE nome = 'Maria Lima'"));
        assertNull(Screen.find(root, "Maria Lima"));
    }

    @Test
    public void coursesListAddsEditsAndDeletes() {
        editturma e = classForm();
        sql("DELETE FROM listacurso");
        // The add-course button asks first; the yes answer opens listacursos from the form.
        click(view(editturma.mostCurrent._btnaddcurso));
        answer(AlertDialog.BUTTON_POSITIVE);
        listacursos c = next(e, listacursos.class);
        TextView item = (TextView) view(listacursos.mostCurrent._edtitem);
        item.setText("Piano");
        // "+" inserts edtitem's text as a course, or updates the course being edited.
        Screen.tap(c, "+");
        assertEquals("1", q("SELECT COUNT(*) FROM listacurso WHERE nomecurso = 'Piano'"));
        // Tapping a row and answering yes loads that course into edtitem; the next "+" updates it
        // in place, as the single-row query shows.
        tapIn(c.getWindow().getDecorView(), "Piano");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Piano", String.valueOf(item.getText()));
        item.setText("Piano II");
        Screen.tap(c, "+");
        assertEquals("Piano II", q("SELECT nomecurso FROM listacurso"));
        // deleting the course being edited ends the edit: the next name is a new course
        tapIn(c.getWindow().getDecorView(), "Piano II");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The second tap searches only the list's own view. In the row dialog the negative button
        // deletes.
        tapIn(view(listacursos.mostCurrent._clvitens._asview()), "Piano II");
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("0", q("SELECT COUNT(*) FROM listacurso"));
        assertNull(Screen.find(c.getWindow().getDecorView(), "Piano II"));
        // The cleared field shows the edit has ended: "Violão" becomes the only row, which proves
        // Piano II was deleted and not renamed.
        assertEquals("", String.valueOf(item.getText()));
        item.setText("Violão");
        Screen.tap(c, "+");
        assertEquals("Violão", q("SELECT nomecurso FROM listacurso"));
    }

    /** The diary page is shown from the main page as its (developer-gated) menu item 1010 shows it. */
    @Test
    public void diaryOpensAFileSavesTheDayAndShares() throws Exception {
        main m = home();
        sql("DELETE FROM diario");
        // The page is shown through b4xpages with the main page's BA, and idle lets it build
        // before its views are read.
        b4xmainpage mp = (b4xmainpage) b4xpages.pages.get("mainpage");
        b4xpages._showpage(mp.ba, "Page_Diario");
        Screen.idle();
        pagediario pd = mp._pgdiario;
        // Opened with weekday flags set to 1, so today counts as a class day.
        openDiary(m, "diario_aberto.dcg", "T9", 1);
        assertEquals("T9", String.valueOf(((TextView) view(pd._lbnumeroturma)).getText()));
        // a future day is refused: the button and the day's column go back to today
        click(view(pd._btndatachamada));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        ((android.widget.DatePicker) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0))
                .updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(toast(), toast().contains("MAIOR que a data atual"));
        assertEquals(today(), String.valueOf(((TextView) view(pd._btndatachamada)).getText()));
        assertNotNull(Screen.find(m.getWindow().getDecorView(), "Bruno"));
        // "Presença" followed by "Gravar" marks both students of the file present, and the count
        // of two '*' in today's column below shows it.
        Screen.tap(m, "Presença");
        Screen.tap(m, "Gravar");
        assertEquals("Chamada gravada com sucesso!", toast());
        String d = "d" + DateTime.GetDayOfMonth(DateTime.getNow());
        // The diary is read from the file in the XUI default folder, where the opened file is
        // written, not from the shared folder; flags 0 opens it read-write.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(new java.io.File(new anywheresoftware.b4a.objects.B4XViewWrapper.XUI().getDefaultFolder(), "diario_aberto.dcg").getPath(), null, 0);
        android.database.Cursor cu = db.rawQuery("SELECT COUNT(*) FROM diario WHERE " + d + " = '*'", null);
        cu.moveToFirst();
        assertEquals(2, cu.getInt(0));
        cu.close();
        db.close();
        assertEquals("the main database is not the diary", "0", q("SELECT COUNT(*) FROM diario"));
        // Action 3 shares the diary: an ACTION_SEND whose stream ends in diario_fechado.dcg, a
        // file left in the shared folder.
        click(action(pd._actionbar, 3));
        Intent share = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(String.valueOf(share.getExtras().get(Intent.EXTRA_STREAM)).endsWith("diario_fechado.dcg"));
        assertTrue(new java.io.File(starter._fp._sharedDir, "diario_fechado.dcg").exists());
        // a second file whose class has no weekday: today is no longer a class day
        openDiary(m, "diario_outro.dcg", "T8", 0);
        assertEquals("T8", String.valueOf(((TextView) view(pd._lbnumeroturma)).getText()));
        click(view(pd._btndatachamada));
        // Accepting today's date is refused, because the second file's class has every weekday
        // flag at 0.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Data não corresponde aos dias de aula.",
                String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    /** Writes a diary file of this month (each weekday flag set to classDay, two students) and opens it through " Incluir ". */
    static void openDiary(main m, String name, String number, int classDay) throws Exception {
        // The old file is deleted first, because CREATE TABLE fails on a file left with these
        // tables. The turma row carries this month and year so the page opens on the current
        // month. Each diario row starts with d1 to d31 empty. " Incluir " starts a picker for a
        // result; the result hands back the file's uri, and the yes answer confirms opening it.
        java.io.File f = new java.io.File(starter._fp._sharedDir, name);
        f.getParentFile().mkdirs();
        f.delete();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(f, null);
        db.execSQL("CREATE TABLE turma (numeroturma TEXT, mes INTEGER, ano INTEGER, dom INTEGER, seg INTEGER, ter INTEGER, qua INTEGER, qui INTEGER, sex INTEGER, sab INTEGER)");
        db.execSQL("INSERT INTO turma VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {number,
                DateTime.GetMonth(DateTime.getNow()), DateTime.GetYear(DateTime.getNow()), classDay, classDay, classDay, classDay, classDay, classDay, classDay});
        StringBuilder cols = new StringBuilder();
        for (int i = 1; i <= 31; i++) cols.append(", d").append(i).append(" TEXT DEFAULT ''");
        db.execSQL("CREATE TABLE diario (id INTEGER PRIMARY KEY, idcadastro INTEGER, nome TEXT, celular TEXT" + cols + ")");
        db.execSQL("INSERT INTO diario (idcadastro, nome, celular) VALUES (1, 'Ana', '1'), (2, 'Bruno', '2')");
        db.close();
        Screen.tap(m, " Incluir ");
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData((android.net.Uri) starter._fp._getfileuri(name)));
        Screen.idle();
        answer(AlertDialog.BUTTON_POSITIVE);
    }
}
