package br.com.as2.cadastroalunos;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** main starts the starter service first, then the main page shows the onboarding and then the home screen. */
    @Test
    public void startShowsHomeScreen() {
        main m = Screen.start();
        assertNotNull("starter ran first", starter._database);
        assertTrue(starter._database.IsInitialized());
        assertEquals("11", starter._database.ExecQuerySingleResult("SELECT MAX(version) FROM dbversion"));
        Screen.leaveOnboarding(m);
        String tree = Screen.tree(m.getWindow().getDecorView());
        for (String t : new String[] {"Controle de Alunos", "Cadastrar Aluno", "Listagem", "Relatórios", "Tarefas", "Dica do dia", "Carômetro", "Assinar", "+"})
            assertTrue(t + " in\n" + tree, tree.contains("\"" + t + "\""));
    }

    /** Back on the home screen: an open drawer closes first; then the first press warns, the second closes. */
    @Test
    public void backTwiceCloses() {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        main._mainpage._drawer.setOpen(true);
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.idle();
        assertFalse(main._mainpage._drawer.IsOpen());
        assertFalse(m.isFinishing());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.idle();
        assertFalse(m.isFinishing());
        assertEquals("Pressione Voltar novamente para sair", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.idle();
        assertTrue(m.isFinishing());
    }
}
