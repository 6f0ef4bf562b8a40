/*
 * Checks Registerscreen in its two modes. In the pack form, a number and a pack lead to OtpScreen.
 * In the operator-billed mode, chosen by the loginnumber and subotpstatus extras, the user is
 * logged in only once the number is paid. packsShown makes each form test wait for the pack list
 * and its price text before any tap. Started activities are peeked from the shadow application,
 * and preferences are read after each step to show what was stored.
 */
package com.renrinex.ooredoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ooredoo.R;
import com.renrinex.AppTestBase;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.ooredoo.OtpScreen.OtpScreen;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Registering with a number and a pack, and the operator-billed purchase. */
@RunWith(RobolectricTestRunner.class)
public class RegisterScreenTest extends AppTestBase {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Reports false until the screen has three packs and a price on the week button.
     */
    private static boolean packsShown(Registerscreen a) {
        try {
            return a.getListpack().size() == 3 && ((TextView) a.findViewById(R.id.btn_week_register_amt)).getText().length() > 0;
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    @Test
    public void newUserPicksAPackAndIsSentToConfirmThePin() {
        Registerscreen a = Robolectric.buildActivity(Registerscreen.class).setup().get();
        waitUntil(() -> packsShown(a));
        assertEquals("+974", ((TextView) a.findViewById(R.id.txt_code)).getText().toString());

        // ll_week_pack selects pack 502, which both the intent and the preferences then carry.
        a.findViewById(R.id.ll_week_pack).performClick();
        ((EditText) a.findViewById(R.id.number_register)).setText("55101001");
        a.findViewById(R.id.btn_register_register).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        waitUntil(() -> nextStarted() != null);
        Intent otp = nextStarted();
        assertEquals(OtpScreen.class.getName(), otp.getComponent().getClassName());
        assertEquals("97455101001", otp.getStringExtra("registernumber"));
        assertEquals("502", otp.getStringExtra("packid"));
        assertEquals("502", prefs().getStringValues("packid"));
        // A PIN was recorded for the full number, so the PIN request went out.
        assertTrue(lastPin("97455101001") != null);
    }

    @Test
    public void aWrongLengthNumberIsRefusedOnTheScreen() {
        Registerscreen a = Robolectric.buildActivity(Registerscreen.class).setup().get();
        waitUntil(() -> packsShown(a));

        ((EditText) a.findViewById(R.id.number_register)).setText("5510100");
        a.findViewById(R.id.btn_register_register).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(a.getString(R.string.enter_correct_number), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** Operator billing: unpaid, the screen shows nothing and logs nobody in; once the operator has charged, the user reaches the tabs. */
    @Test
    public void operatorBilledPurchaseOpensTheTabsOnlyOncePaid() {
        Intent billed = new Intent(RuntimeEnvironment.getApplication(), Registerscreen.class)
                .putExtra("loginnumber", "97455101002").putExtra("subotpstatus", true);

        // Building the screen with these extras runs the billing check at once; no tap is needed.
        Robolectric.buildActivity(Registerscreen.class, billed).setup();
        settle();
        assertNull(nextStarted());
        // The unpaid reply shows no toast either.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().isLogin());

        server.setPaid("97455101002", "501");
        // A second screen built from the same intent repeats the check, now against a paid number.
        Robolectric.buildActivity(Registerscreen.class, billed).setup();

        waitUntil(() -> nextStarted() != null);
        assertEquals(TabsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs().isLogin());
        assertEquals("501", prefs().getStringValues("productId"));
        assertEquals("1", prefs().getStringValues("activeStatus"));
    }
}
