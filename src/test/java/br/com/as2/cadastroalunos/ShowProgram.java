package br.com.as2.cadastroalunos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the program under Robolectric: saves target/screen.png (and target/home.png after the
 * first start's onboarding) and prints the view trees. Run with -Dtest=ShowProgram. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowProgram {
    @Test
    public void show() throws Exception {
        main m = Screen.start();
        System.out.println(Screen.tree(m.getWindow().getDecorView()));
        System.out.println("Screen saved: " + Screen.png(m, "screen").getAbsolutePath());
        // The first start shows the onboarding; its slides lead to the home screen.
        if (Screen.find(m.getWindow().getDecorView(), "Skip") != null) {
            Screen.leaveOnboarding(m);
            System.out.println(Screen.tree(m.getWindow().getDecorView()));
            System.out.println("Home screen saved: " + Screen.png(m, "home").getAbsolutePath());
        }
    }
}
