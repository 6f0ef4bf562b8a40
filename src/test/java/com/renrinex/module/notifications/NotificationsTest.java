/*
 * Opens the notifications bottom tab, checks the first history row, opens its detail screen and
 * then asks the server directly for the history to see the read flag. The response from loginAs
 * supplies the user id and token for that direct request.
 */
package com.renrinex.module.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.etisalat.request.NotificationHistoryRequest;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.api.ApiManager;
import com.renrinex.module.Notifications.Notification_Detail;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications tab lists the history; a row opens its detail, which marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTestBase {

    /** The welcome notification is listed, opens in the detail screen and is then read on the server. */
    @Test
    public void openingANotificationShowsItAndMarksItRead() {
        ValidatePinResponse user = loginAs("97455303021", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(2).performClick();
        // Running the main looper here lets the tab switch's queued fragment work finish before
        // the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabs.findViewById(R.id.notify_recycler);
        waitUntil(() -> list.getAdapter() != null);
        // A second idle lets the adapter bind its rows, so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_eti);
        assertEquals("Welcome to Norvalia", row.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl1).performClick();
        // The detail screen is started from the tabs activity, so its intent is read from that
        // activity's shadow.
        Intent open = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Notification_Detail.class.getName(), open.getComponent().getClassName());
        Notification_Detail detail = Robolectric.buildActivity(Notification_Detail.class, open).setup().get();
        assertEquals("Welcome to Norvalia", ((TextView) detail.findViewById(R.id.title_N)).getText().toString());

        String jwt = user.getUserDetails().getUserTokenDetails().getJwtToken();
        // Sends the history request again on each check and passes once the first notification's
        // read flag is 1.
        waitUntil(() -> ApiManager.INSTANCE.create().notificationhistory(new NotificationHistoryRequest(24, user.getUserId(), 6, jwt, 10, 0))
                .blockingFirst().getNotifications().get(0).getReadFlag() == 1);
    }
}
