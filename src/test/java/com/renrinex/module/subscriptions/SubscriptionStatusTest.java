/*
 * Checks the subscription status page inside TabsActivity and the two actions on its detail page:
 * cancel and change of pack. openDetail logs in a user paid for pack 501 and opens the tabs with
 * the upgrade action. It then checks the status card and replays the started intent into
 * Subscription_detail, whose list must hold two packs. Each test follows the chain by taking the
 * next started intent from the current activity and building the next activity from it: the
 * confirm screen, then, for an upgrade, the PIN screen and the success screen.
 */
package com.renrinex.module.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.otpverify.OtpVerifyActivity;
import com.renrinex.module.subscriptions.update_subscription.UpdateSubscriptrionScreen;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The subscription status page, its detail with the other packs, and the confirm screen for cancel or upgrade. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionStatusTest extends AppTestBase {

    /**
     * Marks the number paid for 501 before login, so the status card has a pack to show.
     */
    private static Subscription_detail openDetail(String msisdn) {
        server.setPaid(msisdn, "501");
        loginAs(msisdn, "501");
        // With ACTION_SUB_UPRADE the tabs open on the status page, so typeOfSubscription is found
        // without further taps.
        Intent upgrade = new Intent(RuntimeEnvironment.getApplication(), TabsActivity.class).setAction(AppConstants.ACTION_SUB_UPRADE);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, upgrade).setup().get();
        shadowOf(tabs).clearNextStartedActivities(); // the data-usage prompt
        assertEquals("All content - Daily", ((TextView) tabs.findViewById(R.id.typeOfSubscription)).getText().toString());
        // Only the fixed prefix is checked; the date after it is not compared.
        assertTrue(((TextView) tabs.findViewById(R.id.renewsDate)).getText().toString().startsWith("Renews on "));
        tabs.findViewById(R.id.subscriptionStatusView).performClick();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Subscription_detail.class.getName(), next.getComponent().getClassName());
        Subscription_detail detail = Robolectric.buildActivity(Subscription_detail.class, next).setup().get();
        RecyclerView packs = detail.findViewById(R.id.subdetail_recyclerView);
        waitUntil(() -> packs.getAdapter() != null);
        // The detail list holds two packs, and the upgrade test below reads pack 502 at position
        // 0.
        assertEquals(2, packs.getAdapter().getItemCount());
        return detail;
    }

    /** Cancelling from the detail page ends the pack on the server and stores that no subscription is left. */
    @Test
    public void unsubscribeFromStatusPageEndsThePack() {
        Subscription_detail detail = openDetail("97455303071");
        detail.findViewById(R.id.unsub).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // unsubdirect tells the confirm screen to cancel rather than change pack.
        assertEquals("unsubdirect", next.getStringExtra("pack_type"));
        UpdateSubscriptrionScreen confirm = Robolectric.buildActivity(UpdateSubscriptrionScreen.class, next).setup().get();
        confirm.findViewById(R.id.confirm_btn).performClick();
        // The confirm screen finishes only after its request completes, so the test waits for it.
        waitUntil(confirm::isFinishing);
        // The screen sets result code 200 before finishing, and the calling page can read it.
        assertEquals(200, shadowOf(confirm).getResultCode());
        // After the cancel, activeStatus is stored as the four-letter string "null", not left
        // missing.
        assertEquals("null", new SharePreferenceManager(RuntimeEnvironment.getApplication()).getStringValues("activeStatus"));
    }

    /** Choosing another pack and confirming the upgrade opens the PIN screen; once the operator has charged it, the PIN switches the stored pack. */
    @Test
    public void upgradeToAnotherPackWithThePin() {
        Subscription_detail detail = openDetail("97455303072");
        // The login PIN is kept so the test can show that the upgrade sends a different one.
        String loginPin = lastPin("97455303072");
        RecyclerView packs = detail.findViewById(R.id.subdetail_recyclerView);
        // Idling lays out the rows so the holder at position 0 exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioBtnn).performClick();
        detail.findViewById(R.id.updateBtn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Position 0 of the detail list is pack 502, and it is passed on as an int extra.
        assertEquals(502, next.getIntExtra("productId", 0));
        UpdateSubscriptrionScreen confirm = Robolectric.buildActivity(UpdateSubscriptrionScreen.class, next).setup().get();
        assertEquals("Change to the Weekly pack?", ((TextView) confirm.findViewById(R.id.updateText2)).getText().toString());
        confirm.findViewById(R.id.confirm_btn).performClick();
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // A new PIN was sent for the upgrade; it differs from the login PIN, so lastPin now
        // returns the new one.
        assertNotEquals(loginPin, lastPin("97455303072"));
        Intent pin = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OtpVerifyActivity.class.getName(), pin.getComponent().getClassName());
        // Marking 502 paid between the PIN request and its submit lets the submit reach the
        // success screen.
        server.setPaid("97455303072", "502");
        OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class, pin).setup().get();
        ((EditText) otp.findViewById(R.id.otp_edittext)).setText(lastPin("97455303072"));
        otp.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(SubscriptionSuccessActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // The stored productId has moved from 501 to 502.
        assertEquals("502", prefs().getStringValues("productId"));
    }
}
