/*
 * Tests the content detail page end to end against the test server: a video reached from the home
 * tab, a pack whose stream is refused, and an app whose detail becomes the download screen. open()
 * starts the tabs activity with the content-display action and an id extra, which leads straight
 * to that detail. The video test instead taps the first item on the home page. Results arrive
 * asynchronously, so each check first waits with waitUntil, and settle gives trailing calls time
 * to finish before the no-toast check.
 */
package com.renrinex.module.content_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.PlayerActivity;
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadFragment;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The detail page of a video, its recommendations, play, and an app's detail handed on. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest extends AppTestBase {

    /**
     * Returns the controller rather than the activity, so a caller can recreate it.
     */
    static ActivityController<TabsActivity> open(int contentId) {
        ActivityController<TabsActivity> tabs = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_CONTENT_DISPLAY)
                .putExtra("CONTENT_ID", contentId)).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the data-usage prompt
        return tabs;
    }

    /**
     * A video tapped on the home tab shows its title, description, episodes and recommendations, and no error;
     * Play starts the player on its stream link.
     */
    @Test
    public void videoDetailShowsAndPlays() {
        server.setPaid("97455202011", "501");
        loginAs("97455202011", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        shadowOf(tabs).clearNextStartedActivities(); // the data-usage prompt
        waitUntil(() -> {
            // findViewById(1) picks the child with view id 1 inside cutomLayout. The first item of
            // its horizontal list is the one tapped below.
            RecyclerView trending = tabs.findViewById(R.id.cutomLayout).findViewById(1).findViewById(R.id.idRecyclerViewHorizontalList6);
            return trending.getChildCount() > 0;
        });
        ((RecyclerView) tabs.findViewById(R.id.cutomLayout).findViewById(1).findViewById(R.id.idRecyclerViewHorizontalList6)).getChildAt(0).performClick();
        waitUntil(() -> tabs.findViewById(R.id.detail_title) != null
                && "Desert Road".equals(((TextView) tabs.findViewById(R.id.detail_title)).getText().toString()));
        assertEquals("A family drives across the desert.", ((TextView) tabs.findViewById(R.id.detail_description)).getText().toString());
        RecyclerView episodes = tabs.findViewById(R.id.episodes_recycler);
        // There are four episodes, so the all-episodes link stays hidden on this page.
        waitUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 4);
        RecyclerView recommended = tabs.findViewById(R.id.recommended_recycler);
        waitUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 1);
        // settle lets the remaining replies finish first, so a late error toast would still be
        // caught by the check below.
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        tabs.findViewById(R.id.btn_play).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // Only the suffix is checked, because the link's host is the server's URL, whose port is
        // chosen at start.
        assertTrue(player.getStringExtra(PlayerActivity.STREAM_LINK).endsWith("stream/1001.mp4"));
    }

    /** A pack for games only may not stream a video: the server's refusal is shown. */
    @Test
    public void gamesPackCannotStreamVideo() {
        // With pack 503 the server refuses the stream, and its refusal text must arrive as a
        // toast.
        server.setPaid("97455202012", "503");
        loginAs("97455202012", "503");
        TabsActivity tabs = open(1002).get();
        waitUntil(() -> "Monsoon Wedding Night".equals(((TextView) tabs.findViewById(R.id.detail_title)).getText().toString()));
        tabs.findViewById(R.id.btn_play).performClick();
        waitUntil(() -> "Streaming not allowed: upgrade your pack".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal, no player or other activity may have started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** An app's detail is handed to the download screen, which shows the app's name, also after a rotation. */
    @Test
    public void appDetailOpensDownloadScreen() {
        loginAs("97455202013", "501");
        // Id 4001 is an app, so the detail page hands over to the download screen under the tag
        // CONTENTDOWNLOAD.
        ActivityController<TabsActivity> controller = open(4001);
        TabsActivity tabs = controller.get();
        waitUntil(() -> tabs.getSupportFragmentManager().findFragmentByTag("CONTENTDOWNLOAD") != null
                && tabs.findViewById(R.id.app_titles) != null);
        Fragment download = tabs.getSupportFragmentManager().findFragmentByTag("CONTENTDOWNLOAD");
        assertTrue(download instanceof ContentDownloadFragment);
        assertEquals("Prayer Times", ((TextView) tabs.findViewById(R.id.app_titles)).getText().toString());

        // After recreation the download screen must rebuild from saved state and still show the
        // app's name.
        TabsActivity rotated = controller.recreate().get();
        waitUntil(() -> rotated.findViewById(R.id.app_titles) != null);
        assertEquals("Prayer Times", ((TextView) rotated.findViewById(R.id.app_titles)).getText().toString());
        // Popping the download screen uncovers the detail fragment, which must have kept id 4001
        // through the rotation by way of its arguments.
        rotated.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(4001, ((ContentDetailFragment) rotated.getSupportFragmentManager().findFragmentByTag("CONTENTDETAIL")).getContentId());
    }
}
