package br.com.as2.cadastroalunos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the program under Robolectric: saves target/screen.png and prints the view tree. Run with -Dtest=ShowProgram. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowProgram {
    @Test
    public void show() throws Exception {
        main m = Screen.start();
        System.out.println(Screen.tree(m.getWindow().getDecorView()));
        System.out.println("Screen saved: " + Screen.png(m, "screen").getAbsolutePath());
    }
}
