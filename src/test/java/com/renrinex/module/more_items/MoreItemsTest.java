package com.renrinex.module.more_items;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: a section's "see all" opens the list screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreItemsTest extends AppTestBase {

    /** See all on a video section opens MoreItemsActivity, which starts up. */
    @Test
    public void seeAllOpensList() {
        loginAs("97455202051", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_VIDEO)).setup().get();
        RecyclerView list = tabs.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.viewAllText).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreItemsActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MoreItemsActivity.class, next).setup();
    }
}
