package com.renrinex.module.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.video.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the tabs host shows the home page's sections and each tab's page from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends AppTestBase {

    static String text(View root, int sectionId) {
        return ((TextView) root.findViewById(R.id.cutomLayout).findViewById(sectionId).findViewById(R.id.txt_title)).getText().toString();
    }

    /** The home page shows its section titles, and a pull to refresh loads them again. */
    @Test
    public void homeShowsSectionsAndRefreshes() {
        loginAs("97455202001", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        waitUntil(() -> "Trending now".equals(text(tabs.getWindow().getDecorView(), 1)));
        assertEquals("New this week", text(tabs.getWindow().getDecorView(), 2));

        ((TextView) tabs.findViewById(R.id.cutomLayout).findViewById(1).findViewById(R.id.txt_title)).setText("");
        ((HomeFragment) tabs.getSupportFragmentManager().findFragmentByTag("HOME")).onRefresh();
        waitUntil(() -> "Trending now".equals(text(tabs.getWindow().getDecorView(), 1)));
    }

    /** The video tab lists its sections; the Hindi filter keeps only the section with Hindi titles. */
    @Test
    public void videoTabFiltersByLanguage() {
        loginAs("97455202002", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_VIDEO)).setup().get();
        RecyclerView list = tabs.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        VideoFragment video = (VideoFragment) tabs.getSupportFragmentManager().findFragmentByTag("VIDEO");
        RecyclerView.Adapter<?> before = list.getAdapter();
        video.RefreshView(0, "Hindi");
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
