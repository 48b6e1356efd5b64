/*
 * Finds the launcher activity through the package manager's launch intent, builds it with setup()
 * and idles the main looper. It then prints the visible texts of the activity's window, and of the
 * latest dialog if that dialog is showing. A screenshot is drawn only when the NATIVE graphics
 * mode is active.
 */
package tw.com.galnozo.smartid9.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android does from the manifest (the Application, then the
 * launcher activity) and shows what is on screen: its visible texts and, where native graphics
 * works, a PNG screenshot in target/screenshots. Run it with `mvn -q test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Android returns null here when the manifest declares no launcher activity. The next line
        // would then throw a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() also makes the window visible, so the views are laid out with a real size before
        // they are printed or drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup, such as a dialog shown after resume, before anything is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + app.getClass().getName() + " started " + launcher.getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        // Only the latest dialog is checked, so an earlier dialog still showing underneath is not
        // printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            File png = new File("target/screenshots/" + launcher.getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            View root = activity.getWindow().getDecorView();
            // Bitmap.createBitmap throws if the width or height is 0, so this depends on the decor
            // view having been laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so Android ignores the quality of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } else {
            System.out.println("== no screenshot: native graphics is not available on this machine");
        }
    }

    private static void printTexts(View view, String indent) {
        // A hidden or gone view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. An empty field with a hint prints the hint,
            // and if both are empty nothing is printed.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are printed at the same indent, so the output is a flat list rather
                // than a tree.
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
