package com.renrinex.module.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.billingdetails.BillingDetails;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the account page, the active pack and the bills; a bill opens its details. */
@RunWith(RobolectricTestRunner.class)
public class BillingHistoryTest extends AppTestBase {

    /** A paid user sees his pack and its charge, and the charge's details. */
    @Test
    public void activePackAndBillsAreShownAndABillOpensItsDetails() {
        server.setPaid("97455303061", "501");
        loginAs("97455303061", "501");
        SharePreferenceManager prefs = new SharePreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setStringValues("selectcountrycode", "974");
        prefs.setStringValues("selectopertorcode", "42701");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewById(R.id.billing).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView pack = tabs.findViewById(R.id.btn_pack_bill);
        waitUntil(() -> "All content, 1 day".equals(pack.getText().toString()));
        assertEquals("Daily", ((TextView) tabs.findViewById(R.id.btn_pck_bill)).getText().toString());

        RecyclerView bills = tabs.findViewById(R.id.recyclerview_billing);
        waitUntil(() -> bills.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        bills.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(tabs).getNextStartedActivity();
        BillingDetails details = Robolectric.buildActivity(BillingDetails.class, open).setup().get();
        assertEquals("Daily pass", ((TextView) details.findViewById(R.id.game_pack)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.txt_transactionId)).getText().toString().startsWith("BILL"));
    }
}
