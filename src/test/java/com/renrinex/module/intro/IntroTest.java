/*
 * Exercises the intro slides: the pager's three slides, a move to the third slide and back, and
 * the Skip button with and without a network. currentTitle finds the slide on screen from layout
 * positions, and the tests read the next started intent from the shadow application.
 */
package com.renrinex.module.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.introscreen.Intro_Activity;
import com.renrinex.module.login.LoginActivity;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The intro slides, and Skip to the login with the device language stored. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest extends AppTestBase {

    /**
     * The page on screen is the child whose left edge equals the pager's scroll offset; child
     * order need not follow slide order, so all children are scanned, and null comes back if none
     * lines up.
     */
    public static String currentTitle(Intro_Activity a) {
        ViewPager pager = a.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return ((TextView) page.findViewById(R.id.txt_title)).getText().toString();
        }
        return null;
    }

    /** The first slide greets the user; Skip opens the login and stores the language. */
    @Test
    public void skipOpensLoginWithLanguageStored() {
        Intro_Activity a = Robolectric.buildActivity(Intro_Activity.class).setup().get();
        assertEquals(3, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Welcome", currentTitle(a));

        a.findViewById(R.id.skipBtn).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The language is read back from the shared preferences under the "language" key.
        assertEquals("en", new SharePreferenceManager(a).getStringValues("language"));
    }

    /** Moving on to the third slide and back to the first shows each, as the pager lets the far page go. */
    @Test
    public void slidesMoveToTheThirdAndBack() {
        Intro_Activity a = Robolectric.buildActivity(Intro_Activity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);

        // Jumping without smoothing moves two pages at once, so the third slide and then the first
        // must each be built and laid out again before its title matches.
        pager.setCurrentItem(2, false);
        waitUntil(() -> a.getString(R.string.access_txt).equals(currentTitle(a)));

        pager.setCurrentItem(0, false);
        waitUntil(() -> "Welcome".equals(currentTitle(a)));
    }

    /** Without a connection Skip stays on the slides and says so. */
    @Test
    public void skipOfflineShowsConnectionMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the connectivity manager report no connection, and it is set
        // before the activity is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intro_Activity a = Robolectric.buildActivity(Intro_Activity.class).setup().get();

        a.findViewById(R.id.skipBtn).performClick();

        // Null means no activity was started by the Skip tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(a.getString(R.string.internetconnection), ShadowToast.getTextOfLatestToast());
    }
}
