/*
 * Drives the older number login and its PIN screen against the test server. logIn types the number
 * and taps send, pinScreen follows the started intent into OtpVerifyActivity, and enter types a
 * PIN and submits; results are then read from activity shadows and stored preferences. Each test
 * here uses its own number.
 */
package com.renrinex.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ooredoo.R;
import com.renrinex.AppTestBase;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.otpverify.OtpVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older login (LoginActivity) and PIN confirmation (OtpVerifyActivity); numbers have 12 digits, as that screen requires. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest extends AppTestBase {

    private static LoginActivity logIn(String msisdn) {
        // The portal id is set before the login screen is built.
        AppConstants.INSTANCE.setPORTAL_ID("63");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.mob_edittext)).setText("+" + msisdn);
        // The number is typed with a leading "+", followed by the digits given.
        a.findViewById(R.id.btn_otp).performClick();
        return a;
    }

    /** The PIN screen LoginActivity opened for the number, on a device that, like any real one, has an ANDROID_ID. */
    private static OtpVerifyActivity pinScreen(LoginActivity login) {
        // The login screen finishes after starting the PIN screen, so once it is finishing the
        // intent can be read from its shadow.
        waitUntil(login::isFinishing);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(OtpVerifyActivity.class.getName(), intent.getComponent().getClassName());
        // The ANDROID_ID is written to the secure settings before the PIN screen is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return Robolectric.buildActivity(OtpVerifyActivity.class, intent).setup().get();
    }

    private static void enter(OtpVerifyActivity a, String pin) {
        ((EditText) a.findViewById(R.id.otp_edittext)).setText(pin);
        a.findViewById(R.id.btn_submit).performClick();
    }

    /** The PIN screen hands its result on to LoginActivity's caller. */
    @Test
    public void subscriberGetsAPinAndConfirmingItStoresHisAccount() {
        // Registers the number as paid for product "503", which the stored productId must later
        // match.
        server.setPaid("974551010031", "503");
        OtpVerifyActivity otp = pinScreen(logIn("974551010031"));
        assertEquals("974551010031", otp.getIntent().getStringExtra("phonenumber"));
        // FORWARD_RESULT makes the PIN screen's result go to whoever started LoginActivity.
        assertTrue((otp.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        // lastPin supplies the PIN the server last issued for this number.
        enter(otp, lastPin("974551010031"));

        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertTrue(shadowOf(otp).getResultIntent().hasExtra("APPID"));
        assertTrue(prefs().isLogin());
        assertNotNull(prefs().getStringValues("CompleteDetail"));
        assertEquals("503", prefs().getStringValues("productId"));
        assertEquals("1", prefs().getStringValues("activeStatus"));
    }

    @Test
    public void nonSubscriberIsSentBackToTheSubscriptionPage() {
        // With no setPaid call for this number, the login screen finishes at once with a result
        // asking for the subscription page.
        LoginActivity a = logIn("974551010032");

        waitUntil(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertTrue(result.getBooleanExtra("ShowSubPage", false));
        assertEquals("974551010032", result.getStringExtra("mobile.no"));
    }

    /** The older screen wants 12 digits or more, so an 11-digit number is refused on the screen. */
    @Test
    public void aShortNumberIsRefused() {
        // Eleven digits after the "+", one short of the twelve the screen needs.
        LoginActivity a = logIn("97455101034");

        assertEquals(a.getString(R.string.mob_req), ((TextView) a.findViewById(R.id.error_text)).getText().toString());
        assertFalse(a.isFinishing());
    }

    /** A wrong PIN leaves the user out; resend gives a new transaction whose PIN confirms. */
    @Test
    public void wrongPinFailsAndAResentPinConfirms() {
        server.setPaid("974551010033", "501");
        OtpVerifyActivity otp = pinScreen(logIn("974551010033"));
        String firstTransaction = prefs().getStringValues("transactionId");

        // Chooses whichever of "1111" and "2222" differs from the issued PIN, so the entry is
        // always wrong.
        enter(otp, lastPin("974551010033").equals("1111") ? "2222" : "1111");
        // Pending work is run before the checks, so they see the screen after the failed attempt.
        settle();
        assertFalse(otp.isFinishing());
        assertFalse(prefs().isLogin());

        otp.findViewById(R.id.resendOtpBtn).performClick();
        // The resend stores a new transaction id; waiting for it to change makes sure the PIN read
        // next is the resent one.
        waitUntil(() -> !firstTransaction.equals(prefs().getStringValues("transactionId")));
        enter(otp, lastPin("974551010033"));

        waitUntil(otp::isFinishing);
        assertTrue(prefs().isLogin());
    }
}
