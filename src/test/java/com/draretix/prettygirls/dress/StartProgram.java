/*
 * Runs the whole start-up path once under Robolectric with native graphics, so a real picture of
 * the screen can be drawn. AppRun.newProcess brings the app up first, and then SplashActivity is
 * launched. Any PrivacyDialog among its fragments is agreed to, and the run follows the activities
 * it starts until MainActivity appears. After two seconds of settling, the test prints the screen,
 * the session uid and the visible texts, then writes a screenshot. Reaching MainActivity is the
 * only thing asserted; everything else is printed for a person to read.
 */
package com.draretix.prettygirls.dress;

import android.app.Activity;
import android.view.View;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.view.PrivacyDialog;
import com.draretix.prettygirls.dress.server.DressServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the program under Robolectric, its host, as on a phone. The game's server stand-in
 * starts, DressApplication is created, the launcher screen opens and goes on; a new user agrees to the privacy terms.
 * Prints the screen reached and saves a picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // This must come first, because the server URL and the kill flag read next are only
        // meaningful after the process start it performs.
        AppRun.newProcess();
        System.out.println("server stand-in: " + DressServer.url());
        // The licence check stays in force: the stand-in refuses, DressApplication asks for its process to end, and
        // Robolectric, the host, records that instead of ending the JVM.
        System.out.println("licence check refused, process end asked for: "
                + org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        System.out.println("screen: " + splash.getClass().getSimpleName());
        // The dialog is looked up rather than assumed. When consent is already stored no dialog is
        // attached, and the loop then does nothing.
        for (androidx.fragment.app.Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialog) {
                System.out.println("privacy dialog: " + AppRun.visibleTexts(((PrivacyDialog) f).binding.getRoot()) + " -> agree");
                ((PrivacyDialog) f).binding.agreeButton.performClick();
            }
        }
        // followTo gives null when MainActivity never starts, so the null check turns that into a
        // clear failure instead of a later NullPointerException.
        Activity screen = AppRun.followTo(MainActivity.class);
        if (screen == null) throw new AssertionError("MainActivity was not reached");
        // Gives the home screen time to load its data before the texts are read and the picture is
        // taken.
        AppRun.settle(2000);
        View root = screen.getWindow().getDecorView();
        System.out.println("screen reached: " + screen.getClass().getName());
        System.out.println("user: uid " + app.boot.UserSession.getInstance().getUid());
        System.out.println("visible texts: " + AppRun.visibleTexts(root));
        // The start.screenshot system property lets a run choose another file. The relative
        // default resolves against the working directory, which is why the absolute path is
        // printed.
        File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        AppRun.picture(root, png.getPath());
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
