package com.renrinex.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.etisalat.UserDetails;
import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.login.LoginActivity;
import com.renrinex.module.video.VideoFragment;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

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

    /** The page headers come from the server's sub pages; tapping one shows its page. */
    @Test
    public void pageHeadersOpenTheirPage() {
        loginAs("97455202003", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        RecyclerView headers = tabs.findViewById(R.id.idRecyclerViewHorizontalList);
        waitUntil(() -> headers.getChildCount() == 2);
        assertEquals("Featured", ((TextView) headers.getChildAt(1).findViewById(R.id.idItemName2)).getText().toString());
        headers.getChildAt(1).performClick();
        waitUntil(() -> tabs.getSupportFragmentManager().findFragmentByTag("Featured") instanceof HomeFragment);
    }

    /** Music, games, apps and for-you tabs, opened in the running tabs screen, each list their page's section. */
    @Test
    public void otherTabsListTheirSections() {
        loginAs("97455202004", "501");
        for (String action : new String[]{AppConstants.ACTION_MUSIC, AppConstants.ACTION_GAMES, AppConstants.ACTION_APPS, AppConstants.ACTION_FORYOU}) {
            ActivityController<TabsActivity> controller = Robolectric.buildActivity(TabsActivity.class).setup();
            TabsActivity tabs = controller.newIntent(new Intent(action)).get();
            waitUntil(() -> {
                RecyclerView list = tabs.findViewById(R.id.recycler_view);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            });
        }
    }

    /** With no session token the games tab sends the user to log in. */
    @Test
    public void gamesWithoutTokenAsksForLogin() {
        UserDetails user = new UserDetails();
        user.setLoginStatus("LOGIN");
        user.setMsisdn("97455202005");
        new SharePreferenceManager(RuntimeEnvironment.getApplication()).saveUser(user);
        AppConstants.INSTANCE.setPORTAL_ID("63");
        Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_GAMES)).setup();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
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
