/*
 * Drives the tabs screen under Robolectric as a logged-in user and checks what it renders: the
 * home section titles and a refresh, the page-header row and its taps, each page tab's fragment
 * and section count, the login redirect without a token, and the header and page colours on the
 * video tab. Each test logs in through the base class, builds TabsActivity, then waits on view
 * state, because content fills in only after the test server replies. The static helpers read
 * views by id, and tapPage is public so other tests can reuse it.
 */
package com.renrinex.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import org.robolectric.RuntimeEnvironment;

/** The tabs host shows the home page's sections and each tab's page from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends AppTestBase {

    /**
     * Reads the title of the section whose view id equals sectionId inside the custom section
     * layout; home sections are found by ids 1 and 2, so a missing section throws instead of
     * returning null.
     */
    static String text(View root, int sectionId) {
        return ((TextView) root.findViewById(R.id.cutomLayout).findViewById(sectionId).findViewById(R.id.txt_title)).getText().toString();
    }

    /** The home page shows its section titles, and a pull to refresh loads them again. */
    @Test
    public void homeShowsSectionsAndRefreshes() {
        loginAs("97455202001", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // Waits on the first section's title instead of asserting at once, since sections are
        // filled only after the server answers; the second title is then checked directly.
        waitUntil(() -> "Trending now".equals(text(tabs.getWindow().getDecorView(), 1)));
        assertEquals("New this week", text(tabs.getWindow().getDecorView(), 2));

        ((TextView) tabs.findViewById(R.id.cutomLayout).findViewById(1).findViewById(R.id.txt_title)).setText("");
        ((HomeFragment) tabs.getSupportFragmentManager().findFragmentByTag("HOME")).onRefresh();
        // Blanking the title before calling onRefresh means this wait can pass only once the
        // refresh has written the section again; the fragment is found by its "HOME" tag.
        waitUntil(() -> "Trending now".equals(text(tabs.getWindow().getDecorView(), 1)));
    }

    /** The page headers come from the server's sub pages; tapping one shows its page. */
    @Test
    public void pageHeadersOpenTheirPage() {
        loginAs("97455202003", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        RecyclerView headers = tabs.findViewById(R.id.idRecyclerViewHorizontalList);
        // Counts laid-out header children; the second one, at child index 1, is the "Featured" sub
        // page.
        waitUntil(() -> headers.getChildCount() == 2);
        assertEquals("Featured", ((TextView) headers.getChildAt(1).findViewById(R.id.idItemName2)).getText().toString());
        headers.getChildAt(1).performClick();
        // The tapped header puts a HomeFragment tagged with the header's name in place of the
        // current page.
        waitUntil(() -> tabs.getSupportFragmentManager().findFragmentByTag("Featured") instanceof HomeFragment);
    }

    /** Taps the page tab at index (video, music, games, apps, for-you) in the tabs screen's page row. */
    public static void tapPage(TabsActivity tabs, int index) {
        // Scrolling first makes the row bind the view at index, since
        // findViewHolderForAdapterPosition returns null for positions that are not laid out; the
        // wait covers that layout pass before the click.
        RecyclerView row = tabs.findViewById(R.id.idRecyclerViewPages);
        row.scrollToPosition(index);
        waitUntil(() -> row.findViewHolderForAdapterPosition(index) != null);
        row.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** Each page tab, tapped in the tabs screen, opens its page, which lists its sections. */
    @Test
    public void pageTabsOpenTheirPages() {
        loginAs("97455202004", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        String[] tags = {"VIDEO", "MUSIC", "GAMES", "APPS", "FORYOU"};
        // Paired by index with tags: the video page lists two sections and each other page lists
        // one.
        int[] sections = {2, 1, 1, 1, 1};
        for (int i = 0; i < tags.length; i++) {
            tapPage(tabs, i);
            String tag = tags[i];
            int count = sections[i];
            // The condition reads the container's fragment again on every check, so it holds only
            // after the tapped page has replaced the previous one and its list reports the
            // expected count; a null page, view or adapter keeps it false.
            waitUntil(() -> {
                Fragment page = tabs.getSupportFragmentManager().findFragmentById(R.id.container);
                RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
                return page != null && tag.equals(page.getTag()) && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            });
        }
    }

    /** With no session token the games tab sends the user to log in. */
    @Test
    public void gamesWithoutTokenAsksForLogin() {
        // A user saved as logged in but with no token details, so opening the games action must
        // start LoginActivity.
        UserDetails user = new UserDetails();
        user.setLoginStatus("LOGIN");
        user.setMsisdn("97455202005");
        new SharePreferenceManager(RuntimeEnvironment.getApplication()).saveUser(user);
        // The portal id is set by hand, as this test stores its user without loginAs.
        AppConstants.INSTANCE.setPORTAL_ID("63");
        Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_GAMES)).setup();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The video tab, tapped, lists its sections and turns red, with its leading "All" header; its Hindi
     * sub page header keeps only the section with Hindi titles and alone turns red; Home clears the red page.
     */
    @Test
    public void videoSubPageHeaderShowsItsSubPage() {
        loginAs("97455202002", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        RecyclerView headers = tabs.findViewById(R.id.idRecyclerViewHorizontalList);
        // Waits for two header entries before tapping the video page, so the later change to four
        // can only come from the video page.
        waitUntil(() -> headers.getAdapter() != null && headers.getAdapter().getItemCount() == 2);
        tapPage(tabs, 0);
        waitUntil(() -> tabs.getSupportFragmentManager().findFragmentByTag("VIDEO") instanceof VideoFragment);
        RecyclerView list = tabs.getSupportFragmentManager().findFragmentByTag("VIDEO").requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Once the video page is shown the row holds four headers: index 0 is "All" and index 1 is
        // "Hindi".
        waitUntil(() -> headers.getAdapter().getItemCount() == 4 && headers.getChildCount() > 1);
        assertEquals("Hindi", ((TextView) headers.getChildAt(1).findViewById(R.id.idItemName2)).getText().toString());
        int red = tabs.getColor(R.color.red_color);
        assertEquals(red, headerColour(headers, 0));
        // The video tab's text colour in the page row is compared with a fixed ARGB int rather
        // than a resource.
        assertEquals(0xFFEC1B23, pageColour(tabs, 0));
        // Keeping the current adapter lets the wait below detect the new adapter that the Hindi
        // tap installs, which holds one section.
        RecyclerView.Adapter<?> before = list.getAdapter();
        headers.getChildAt(1).performClick();
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getItemCount());
        waitUntil(() -> headers.getChildCount() > 1 && headerColour(headers, 1) == red);
        assertNotEquals(red, headerColour(headers, 0));

        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(0).performClick();
        // The first bottom tab is Home; afterwards the video tab's text colour must change to the
        // other fixed ARGB value.
        waitUntil(() -> pageColour(tabs, 0) == 0xFFFFFFFF);
    }

    /**
     * Uses a child index, not an adapter position, so it sees only headers that are currently laid
     * out.
     */
    static int headerColour(RecyclerView headers, int index) {
        return ((TextView) headers.getChildAt(index).findViewById(R.id.idItemName2)).getCurrentTextColor();
    }

    /**
     * Runs pending main-looper tasks before reading, so colour changes posted by a click are
     * already applied.
     */
    static int pageColour(TabsActivity tabs, int index) {
        RecyclerView row = tabs.findViewById(R.id.idRecyclerViewPages);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) row.getChildAt(index).findViewById(R.id.idItemName)).getCurrentTextColor();
    }
}
