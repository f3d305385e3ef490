/*
 * Runs the app once by hand rather than as a check. It starts the stub server, points
 * urbancredit.api.url at it and opens MainActivity under Robolectric. It then lets network replies
 * and delayed main-thread work land, draws the activity window and every other window root onto
 * one bitmap, writes that bitmap as a PNG and prints each visible non-empty text. settle has to
 * run before drawing so the screen already shows server data.
 */
package com.caldanor.urbancredit_kaifeng;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The start command (not part of the test run): starts the backend stand-in, opens MainActivity under
 * Robolectric against it, saves the screen to target/screen.png and prints the texts on it.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("urbancredit.api.url", server.baseUrl());
        System.out.println("stub server at " + server.baseUrl());
        try {
            View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
            settle();
            // Advances the main looper by 4 s of virtual time so delayed posts fire; the second
            // settle then handles any request those posts started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            settle();
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screen);
            decor.draw(canvas);
            printTexts(decor);
            WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
            for (String name : wm.getViewRootNames()) {
                View root = wm.getRootView(name);
                if (root != decor) {
                    System.out.println("== dialog");
                    // Every root other than the activity's decor is taken as a dialog. The whole
                    // bitmap is dimmed with translucent black, then the root is drawn centred: a
                    // 600 px wide dialog on the 720 px wide xhdpi screen is shifted 60 px right.
                    canvas.drawColor(0x99000000);
                    // Saving and restoring keeps the translation from carrying over to the next
                    // root.
                    canvas.save();
                    canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
                    root.draw(canvas);
                    canvas.restore();
                    printTexts(root);
                }
            }
            File out = new File(System.getProperty("urbancredit.build.dir", "target"), "screen.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screen saved to " + out.getAbsolutePath());
        } finally {
            // Runs even when drawing fails, so the server is stopped and the property cleared for
            // whatever runs next in the JVM.
            server.stop();
            System.clearProperty("urbancredit.api.url");
        }
    }

    /** Lets the network threads answer and the main thread handle their results. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of 100 ms real sleep (about 1.5 s) give the network threads time to
        // answer, and idling after each sleep runs the callbacks they posted to the main looper.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void printTexts(View v) {
        // A hidden or fully off-screen view is skipped together with its whole subtree, so only
        // what the screenshot can show is printed.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
