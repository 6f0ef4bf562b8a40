/*
 * Checks OtpScreen after a registration PIN request. A right PIN with the pack paid logs the user
 * in; an unpaid one fails with a toast, even after a resend; and PINs of the wrong length or value
 * leave the user logged out. registered requests the PIN through the API, stores its transaction
 * id in preferences and opens the screen with the extras Registerscreen would pass. enter is
 * shared with LoginScreenTest: it types, taps confirm and advances the looper one second so the
 * work the click posted runs.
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

import com.app.etisalat.request.PushPinNotSubscriptedRequest;
import com.app.etisalat.response.PushPinNotSubscriptedResponse;
import com.app.ooredoo.R;
import com.renrinex.AppTestBase;
import com.renrinex.api.ApiManager;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.ooredoo.OtpScreen.OtpScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Confirming the PIN sent at registration, resend included. */
@RunWith(RobolectricTestRunner.class)
public class OtpScreenTest extends AppTestBase {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Requests the registration PIN and opens the screen as Registerscreen does (after SplashScreen stored the network). */
    private static OtpScreen registered(String msisdn) {
        AppConstants.INSTANCE.setPORTAL_ID("63");
        prefs().setStringValues("countrycode", "974");
        prefs().setStringValues("operatorcode", "42701");
        PushPinNotSubscriptedResponse pin = ApiManager.INSTANCE.create()
                .SubscriptionNotUser(new PushPinNotSubscriptedRequest(msisdn, "502", "en", 63)).blockingFirst();
        // The transaction id is stored in preferences under regisetertransid rather than put in
        // the intent.
        prefs().setStringValues("regisetertransid", pin.getStatusDescription().getTransactionId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpScreen.class)
                .putExtra("packid", "502").putExtra("checkstatus", "false").putExtra("registernumber", msisdn)
                .putExtra("isbillinglog", pin.getIdBillingLog()).putExtra("issubscription", pin.getIdSubscription());
        return Robolectric.buildActivity(OtpScreen.class, intent).setup().get();
    }

    static void enter(OtpScreen a, String pin) {
        ((EditText) a.findViewById(R.id.edt_number)).setText(pin);
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Once the operator has charged the pack, the right PIN logs the user in and opens the tabs. */
    @Test
    public void theRightPinLogsAPaidUserInAndOpensTheTabs() {
        OtpScreen a = registered("97455101011");
        // The screen shows the number with a plus sign in front.
        assertEquals("+97455101011", ((TextView) a.findViewById(R.id.txt_number)).getText().toString());
        // Marking the number paid after the PIN request and before submit lets the right PIN reach
        // the tabs.
        server.setPaid("97455101011", "502");

        enter(a, lastPin("97455101011"));

        waitUntil(() -> nextStarted() != null);
        assertEquals(TabsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs().isLogin());
        assertEquals("97455101011", prefs().getStringValues("msisdn"));
        assertEquals("502", prefs().getStringValues("productId"));
        assertEquals("1", prefs().getStringValues("activeStatus"));
    }

    /** Unpaid, the right PIN gives no subscription, and the screen reports its failure instead of opening the tabs. */
    @Test
    public void resendSendsANewPinThatUnpaidBillingStillRefuses() {
        OtpScreen a = registered("97455101012");

        a.findViewById(R.id.txt_resend).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The resend stores a new transaction id. Waiting for it means lastPin below returns the
        // resent PIN.
        waitUntil(() -> prefs().getStringValues("resendtransactionid") != null);

        enter(a, lastPin("97455101012"));

        // The failure shows up as the something_wrong toast.
        waitUntil(() -> a.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        assertFalse(prefs().isLogin());
    }

    /** A PIN of the wrong length is refused on the screen; a wrong PIN leaves the user out. */
    @Test
    public void wrongPinsDoNotLogIn() {
        OtpScreen a = registered("97455101013");

        enter(a, "123");
        // Three digits are refused with the enter_otp_new_vali toast.
        assertEquals(a.getString(R.string.enter_otp_new_vali), ShadowToast.getTextOfLatestToast());

        String pin = lastPin("97455101013");
        // Picks a four-digit PIN that is sure to differ from the sent one: 1111, or 2222 if 1111
        // was sent.
        enter(a, pin.equals("1111") ? "2222" : "1111");
        // settle lets any pending reply arrive first, so the missing start below is not just a
        // reply still in flight.
        settle();
        assertNull(nextStarted());
        assertFalse(prefs().isLogin());
    }
}
