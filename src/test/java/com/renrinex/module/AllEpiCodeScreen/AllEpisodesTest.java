/*
 * Walks from the home tabs to a series' full episode list and into one episode's detail, across an
 * activity recreation. The test logs in, opens page 0 through HomeTabsTest.tapPage and taps the
 * first item of the first section. When the all-episodes link becomes visible, it opens that link,
 * then recreates the activity and expects the restored list to hold five episodes. Tapping the
 * first episode must show its title and leave a detail fragment with id 1011.
 */
package com.renrinex.module.AllEpiCodeScreen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.content_detail.ContentDetailFragment;
import com.renrinex.module.home.HomeTabsTest;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** All episodes of a series are listed, and tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AllEpisodesTest extends AppTestBase {

    /** From the video tab, a series' page links to all its five episodes, also after a rotation; the first opens its own detail page. */
    @Test
    public void seriesPageListsAllEpisodesAndOpensOne() {
        loginAs("97455202021", "501");
        ActivityController<TabsActivity> controller = Robolectric.buildActivity(TabsActivity.class).setup();
        TabsActivity first = controller.get();
        HomeTabsTest.tapPage(first, 0);
        // Pages load asynchronously, so the wait covers both the outer section list and its first
        // horizontal list being filled.
        waitUntil(() -> {
            RecyclerView sections = first.findViewById(R.id.recycler_view);
            return sections != null && sections.getChildCount() > 0
                    && ((RecyclerView) sections.getChildAt(0).findViewById(R.id.idRecyclerViewHorizontalList6)).getChildCount() > 0;
        });
        RecyclerView series = ((RecyclerView) first.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.idRecyclerViewHorizontalList6);
        series.getChildAt(0).performClick();

        // The link shows only for more than four episodes, so its visibility confirms that the
        // detail lists at least five.
        waitUntil(() -> first.findViewById(R.id.all_episodes) != null && first.findViewById(R.id.all_episodes).getVisibility() == View.VISIBLE);
        first.findViewById(R.id.all_episodes).performClick();
        waitUntil(() -> first.findViewById(R.id.recycler_epicode_all) != null);

        // recreate rebuilds the activity as a rotation would. The fragments come back from saved
        // state and must load their lists again.
        TabsActivity tabs = controller.recreate().get();
        waitUntil(() -> {
            RecyclerView list = tabs.findViewById(R.id.recycler_epicode_all);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0;
        });
        RecyclerView list = tabs.findViewById(R.id.recycler_epicode_all);
        assertEquals("Desert Road: Episode 1", ((TextView) list.getChildAt(0).findViewById(R.id.txt_epicodename)).getText().toString());

        // The click goes to the row's ll_items view, not to the row itself.
        list.getChildAt(0).findViewById(R.id.ll_items).performClick();
        waitUntil(() -> "Desert Road: Episode 1".equals(String.valueOf(
                ((TextView) tabs.findViewById(R.id.detail_title) == null ? "" : ((TextView) tabs.findViewById(R.id.detail_title)).getText()))));
        // The new detail page carries the episode's own id, 1011, not the series id.
        assertEquals(1011, ((ContentDetailFragment) tabs.getSupportFragmentManager().findFragmentByTag("CONTENTDETAIL")).getContentId());
    }
}
