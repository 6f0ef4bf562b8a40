package com.renrinex.module.AllEpiCodeScreen;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.content_detail.ContentDetailFragment;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: all episodes of a series are listed, and tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AllEpisodesTest extends AppTestBase {

    /** The series' two episodes are listed; the first opens its own detail page. */
    @Test
    public void listsEpisodesAndOpensOne() {
        loginAs("97455202021", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.getSupportFragmentManager().beginTransaction().replace(R.id.container, new AllEpicodeFragment(1001, null, null)).commitNow();
        RecyclerView list = tabs.findViewById(R.id.recycler_epicode_all);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Desert Road: Episode 1", ((TextView) list.getChildAt(0).findViewById(R.id.txt_epicodename)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_items).performClick();
        waitUntil(() -> "Desert Road: Episode 1".equals(String.valueOf(
                ((TextView) tabs.findViewById(R.id.detail_title) == null ? "" : ((TextView) tabs.findViewById(R.id.detail_title)).getText()))));
        assertEquals(1011, ((ContentDetailFragment) tabs.getSupportFragmentManager().findFragmentByTag("CONTENTDETAIL")).getContentId());
    }
}
