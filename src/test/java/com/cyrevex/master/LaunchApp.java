/*
 * Smoke test that starts the local PlatformServer through TestServer and finds the launcher
 * Activity by querying the package manager. It builds that Activity through Robolectric's
 * lifecycle and idles the main looper so posted work runs. It then prints the visible texts depth
 * first, renders the decor view into a PNG file and stops the server.
 */
package com.cyrevex.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test -Dtest=LaunchApp`. Starts the platform stand-in server on 127.0.0.1 and points the app
 * at it, launches the manifest's launcher Activity, prints the visible texts of its screen and writes
 * target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        System.out.println("Platform stand-in server: " + TestServer.start());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first match is used; a manifest without a launcher entry makes get(0) throw.
        String name = found.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        // setup() runs create, start, resume and makes the window visible, and the explicit
        // component keeps the intent aimed at that class.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name),
                main.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        // Posted tasks and layout passes run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.findViewById(android.R.id.content));

        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; Bitmap.createBitmap throws if either side is 0.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        TestServer.stop();
    }

    /**
     * A view that is not visible is skipped together with its subtree. Otherwise a non-empty
     * TextView prints its text, any other view prints its content description in brackets, and
     * children are visited in order.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        } else if (v.getContentDescription() != null) {
            System.out.println("  [" + v.getContentDescription() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
