/*
 * The start command (README): runs the program under Robolectric, the app's host here. It starts
 * the stand-in server, lets Robolectric create MainApplication from the manifest, launches the
 * manifest's launcher activity and lets the app route itself, and saves a picture of each screen
 * it reaches under target/screens. Run it alone: it is left out of the normal test run.
 */
package start;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() {
        AppRun run = new AppRun(new File("target/screens"));
        run.account = System.getProperty("start.account");
        Activity top = run.launch();
        System.out.println("Screens reached:");
        run.started.forEach(c -> System.out.println("  " + c.get().getClass().getName()));
        System.out.println("On top: " + (top == null ? "none" : top.getClass().getName()) + "; pictures in target/screens");
    }
}
