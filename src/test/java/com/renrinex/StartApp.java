package com.renrinex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (scripts/start.sh), not a test: it plays the host's part only. With the back-end
 * stand-in started and the app pointed at it (AppTestBase), it launches the launcher the manifest names, follows
 * the screens the app itself starts, prints each one's visible texts and writes a PNG of its window to the folder
 * in the system property norvalia.start.out. It stops at the first screen that starts no other: that one waits for
 * the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Falls back to target/start when the property is unset. mkdirs does nothing if the folder
        // exists.
        File out = new File(System.getProperty("norvalia.start.out", "target/start"));
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // This machine reaches the network over Wi-Fi, not over an operator's mobile data.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each pass takes the next started activity in start order. The loop ends when none is
        // left.
        for (int n = 1; next != null; n++) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // settle lets network replies come back before texts and pixels are captured.
            settle();
            View window = screen.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(window, texts);
            // Numbered names keep the screens in order, e.g. "1-<simple class name>.png".
            File png = new File(out, n + "-" + screen.getClass().getSimpleName() + ".png");
            // The size comes from the layout done in setup(). A zero size would make createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (OutputStream o = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, o); }
            System.out.println("== Screen " + n + ": " + screen.getClass().getName() + " (" + png.getAbsolutePath() + ")");
            for (String t : texts) System.out.println("   " + t);
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void collectTexts(View v, List<String> texts) {
        // isShown is false under any hidden parent, so the whole hidden branch is skipped.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field falls back to its hint. Newlines are flattened so each text prints on
            // one line.
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), texts);
    }
}
