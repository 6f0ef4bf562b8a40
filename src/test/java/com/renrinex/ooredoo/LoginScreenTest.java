/*
 * Checks the two outcomes of submitting a phone number on LoginScreen. A number with no paid pack
 * is sent to Registerscreen; a paid one goes to OtpScreen and then, after the PIN, to
 * TabsActivity. logIn sets the portal id and the stored network codes, then opens the screen with
 * the extras it reads for number length and prefix. nextStarted peeks at started activities on the
 * shadow application without removing them, so the same intent can be checked several times.
 */
package com.renrinex.ooredoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.app.ooredoo.R;
import com.renrinex.AppTestBase;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.ooredoo.LoginScreen.LoginScreen;
import com.renrinex.ooredoo.OtpScreen.OtpScreen;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in with a phone number. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends AppTestBase {

    /**
     * Peeks only, so repeated calls return the same intent until it is taken with
     * getNextStartedActivity.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Opens the screen as Registerscreen's login link does (after SplashScreen stored the network), and logs in. */
    private static LoginScreen logIn(String number) {
        AppConstants.INSTANCE.setPORTAL_ID("63");
        prefs().setStringValues("countrycode", "974");
        prefs().setStringValues("operatorcode", "42701");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginScreen.class)
                .putExtra("getmsisdnlength", "8").putExtra("countrycode", "+974");
        LoginScreen a = Robolectric.buildActivity(LoginScreen.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.edt_usernumber)).setText(number);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    /**
     * A number without a paid pack is passed to registration with its full form in loginnumber.
     */
    @Test
    public void aNonSubscriberIsSentToRegistration() {
        logIn("55101021");

        waitUntil(() -> nextStarted() != null);
        assertEquals(Registerscreen.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("97455101021", nextStarted().getStringExtra("loginnumber"));
    }

    /** A subscriber confirms the PIN sent for his login on the PIN screen: he is stored and reaches the tabs. */
    @Test
    public void aPaidSubscriberConfirmsTheSentPinAndReachesTheTabs() {
        server.setPaid("97455101022", "501");
        logIn("55101022");

        waitUntil(() -> nextStarted() != null);
        // This intent is taken rather than peeked, so nextStarted later sees only what OtpScreen
        // starts.
        Intent otp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtpScreen.class.getName(), otp.getComponent().getClassName());
        assertEquals("97455101022", otp.getStringExtra("registernumber"));
        // No login is stored before the PIN is confirmed.
        assertFalse(prefs().isLogin());

        OtpScreen screen = Robolectric.buildActivity(OtpScreen.class, otp).setup().get();
        // enter, from OtpScreenTest, types the PIN, taps confirm and runs the looper for one
        // second.
        OtpScreenTest.enter(screen, lastPin("97455101022"));

        waitUntil(() -> nextStarted() != null);
        assertEquals(TabsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals("97455101022", prefs().getUser().getMsisdn());
        assertEquals("501", prefs().getStringValues("productId"));
        assertEquals("1", prefs().getStringValues("activeStatus"));
    }
}
