package com.renrinex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.constants.AppConstants;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.login.LoginActivity;
import com.renrinex.module.otpverify.OtpVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Text the code colours white (or red when chosen) stands on a backdrop it can be read on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadableTextTest extends AppTestBase {

    /**
     * sRGB relative luminance: each channel is linearised, then weighted. White gives 1.0, black
     * 0.0.
     */
    private static double luminance(int c) {
        double[] rgb = {Color.red(c), Color.green(c), Color.blue(c)};
        for (int i = 0; i < 3; i++) {
            // rgb holds doubles, so dividing by 255 keeps the fraction.
            double s = rgb[i] / 255;
            rgb[i] = s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    /** The first opaque background at the middle of the view or its parents; the window is white. */
    private static int backdrop(View v) {
        // Walks up through the parents and stops at the first parent that is not a View, such as
        // the view root.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground();
            // A view that is not laid out has zero size, and createBitmap would throw on it, so it
            // is skipped.
            if (d == null || v.getWidth() == 0 || v.getHeight() == 0) continue;
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, v.getWidth(), v.getHeight());
            d.draw(new Canvas(b));
            // Only the centre pixel is sampled. A translucent pixel lets the parent's colour show
            // through, so the search goes on upward.
            int c = b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
            if (Color.alpha(c) == 255) return c;
        }
        return Color.WHITE;
    }

    private static void assertReadable(TextView t) {
        // Contrast ratio is (lighter + 0.05) / (darker + 0.05). White on black gives 1.05 / 0.05 =
        // 21 and white on white gives 1. At least 4.5 passes.
        double a = luminance(t.getCurrentTextColor()) + 0.05, b = luminance(backdrop(t)) + 0.05;
        assertTrue("\"" + t.getText() + "\" can't be read", Math.max(a, b) / Math.min(a, b) >= 4.5);
    }

    private static void assertRowReadable(RecyclerView row) {
        // An empty row would pass the loop trivially, so at least one item is required.
        assertTrue(row.getChildCount() > 0);
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            // Items use one of two layouts, so the second id is used when the first is absent.
            assertReadable(item.findViewById(item.findViewById(R.id.idItemName) != null ? R.id.idItemName : R.id.idItemName2));
        }
    }

    @Test
    public void tabsHeadersAccountLanguagesAndWishlistLabelAreReadable() {
        loginAs("97455303071", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) tabs.findViewById(R.id.idRecyclerViewHorizontalList)).getChildCount() > 0);
        assertRowReadable(tabs.findViewById(R.id.idRecyclerViewPages));
        assertRowReadable(tabs.findViewById(R.id.idRecyclerViewHorizontalList));

        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(3).performClick();
        // Idling lets the account page attach before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable(tabs.findViewById(R.id.txt_eng));
        assertReadable(tabs.findViewById(R.id.txt_arabic));

        TabsActivity app = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_CONTENT_DISPLAY)
                .putExtra("CONTENT_ID", 4001)).setup().get();
        waitUntil(() -> app.findViewById(R.id.wishlistIcon) != null);
        // Two clicks cover both wishlist states. Each waits for the icon's tag to change so the
        // new state is drawn before the check.
        for (int i = 0; i < 2; i++) {
            Object before = app.findViewById(R.id.wishlistIcon).getTag();
            app.findViewById(R.id.wishlistText).performClick();
            waitUntil(() -> !java.util.Objects.equals(before, app.findViewById(R.id.wishlistIcon).getTag()));
            assertReadable(app.findViewById(R.id.wishlistText));
        }
    }

    @Test
    public void typedNumberAndPinAreReadable() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText number = login.findViewById(R.id.mob_edittext);
        number.setText("97455");
        assertReadable(number);

        OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OtpVerifyActivity.class).putExtra("phonenumber", "97455303072").putExtra("from", "login").putExtra("pinToken", "")).setup().get();
        EditText pin = otp.findViewById(R.id.otp_edittext);
        // Set, cleared and set again, so the field has been through both empty and filled states
        // before its colour is checked.
        pin.setText("1");
        pin.setText("");
        pin.setText("1234");
        assertReadable(pin);
    }
}
