/*
 * Takes a logged-in user from the subscriptions list to the PIN screen and checks what submitting
 * the PIN does, with and without the pack marked paid. choosePackAndEnterPin does the shared
 * steps: it swaps SubscriptionsFragment into the tabs, taps the first pack, replays the started
 * intent into OtpVerifyActivity and submits the last PIN sent to the number. The two tests differ
 * only in whether server.setPaid ran first, and that decides whether a success screen starts or an
 * error text appears.
 */
package com.renrinex.module.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.otpverify.OtpVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a pack inside the app, then confirming the PIN; only a charged pack succeeds. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeInAppTest extends AppTestBase {

    /**
     * Returns the PIN screen right after submit. The reply may still be pending, so callers wait
     * for its outcome.
     */
    private static OtpVerifyActivity choosePackAndEnterPin(String msisdn) {
        loginAs(msisdn, "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // Removes the activity the tabs start on their own, so the next started activity read
        // below is the PIN screen.
        shadowOf(tabs).clearNextStartedActivities(); // the data-usage prompt
        // commitNow attaches the fragment at once, so its recycler can be found on the next line.
        tabs.getSupportFragmentManager().beginTransaction().replace(R.id.container, new SubscriptionsFragment()).commitNow();
        RecyclerView packs = tabs.findViewById(R.id.sub_recycler);
        waitUntil(() -> packs.getAdapter() != null);
        // Idling lays out the rows so that a holder exists for position 0. Without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioBtnn).performClick();
        waitUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent pin = shadowOf(tabs).getNextStartedActivity();
        // The from extra tells the PIN screen that it is confirming a subscription.
        assertEquals("subscriptionOtp", pin.getStringExtra("from"));
        OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class, pin).setup().get();
        ((EditText) otp.findViewById(R.id.otp_edittext)).setText(lastPin(msisdn));
        otp.findViewById(R.id.btn_submit).performClick();
        return otp;
    }

    /** Once the operator has charged the pack, the PIN confirms it and the success screen follows. */
    @Test
    public void chargedPackIsConfirmedAndSuccessShown() {
        server.setPaid("97455303081", "501");
        OtpVerifyActivity otp = choosePackAndEnterPin("97455303081");
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        Intent success = shadowOf(otp).getNextStartedActivity();
        assertEquals(SubscriptionSuccessActivity.class.getName(), success.getComponent().getClassName());
        SubscriptionSuccessActivity done = Robolectric.buildActivity(SubscriptionSuccessActivity.class, success).setup().get();
        assertEquals("You are subscribed.", ((TextView) done.findViewById(R.id.errorText1)).getText().toString());
    }

    /** Unpaid billing: the right PIN still fails with the server's charging message, and no success screen opens. */
    @Test
    public void unpaidBillingShowsTheFailureOnThePinScreen() {
        OtpVerifyActivity otp = choosePackAndEnterPin("97455303082");
        TextView error = otp.findViewById(R.id.error_text_otp);
        // The error text is filled in only after the reply, so the test waits for any text before
        // comparing it.
        waitUntil(() -> error.getText().length() > 0);
        assertEquals("Charging failed: no active pack (the stand-in bills nobody)", error.getText().toString());
        // No activity was started, so the failure stays on the PIN screen.
        assertEquals(null, shadowOf(otp).peekNextStartedActivity());
    }
}
