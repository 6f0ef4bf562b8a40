package com.renrinex.module.partners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The partner app catalogue lists the operator's apps; a tap opens the app's page in a browser. */
@RunWith(RobolectricTestRunner.class)
public class PartnerAppsTest extends AppTestBase {

    /** The partner apps tab lists both apps, and the first one's download icon opens its URL. */
    @Test
    public void partnerAppsAreListedAndOpenTheirPage() {
        loginAs("97455303031", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(4).performClick();
        // Runs the tab switch before eti_recycler is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabs.findViewById(R.id.eti_recycler);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Binds the rows so the view holder at position 0 is not null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_download).performClick();
        // The browser intent is read from the tabs screen's own shadow.
        Intent browse = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://partner.example/pay", browse.getDataString());
    }
}
