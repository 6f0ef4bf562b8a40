/*
 * Checks "View all" on the home sections and on the video tab. Each tap starts MoreItemsActivity,
 * started() builds that activity from the recorded intent, and listed() reads the titles of its
 * rows once every row is laid out.
 */
package com.renrinex.module.more_items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A section's "View all" lists that section's items. */
@RunWith(RobolectricTestRunner.class)
public class MoreItemsTest extends AppTestBase {

    /** Opens the list screen the app started and returns the titles it lists once loaded. */
    static List<String> listed(MoreItemsActivity more) {
        RecyclerView list = more.findViewById(R.id.recycler_view);
        // Waits until each adapter item has a laid-out child; reading sooner could return a
        // shorter list.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title1)).getText().toString());
        return titles;
    }

    static MoreItemsActivity started() {
        // getNextStartedActivity removes the intent it returns, so each call must follow exactly
        // one View all tap.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreItemsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MoreItemsActivity.class, next).setup().get();
    }

    /** "View all" of each home section lists that section's items. */
    @Test
    public void homeViewAllListsEachSection() {
        loginAs("97455202052", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        View sections = tabs.findViewById(R.id.cutomLayout);
        // Waits until the second section's title is shown; sections are then reached by view ids 1
        // and 2.
        waitUntil(() -> "New this week".equals(((TextView) sections.findViewById(2).findViewById(R.id.txt_title)).getText().toString()));

        sections.findViewById(1).findViewById(R.id.ViewAllParent).performClick();
        assertEquals(Arrays.asList("Desert Road", "Oud Evenings", "Camel Racer"), listed(started()));
        sections.findViewById(2).findViewById(R.id.ViewAllParent).performClick();
        assertEquals(Arrays.asList("Monsoon Wedding Night", "Prayer Times", "Manila Beats"), listed(started()));
    }

    /** A tab's "View all" lists its section too; the back arrow closes the list. */
    @Test
    public void videoTabViewAllListsSectionAndBackCloses() {
        loginAs("97455202051", "501");
        // Starting with the video action opens the tabs screen on the video page, whose section
        // list is searched below.
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_VIDEO)).setup().get();
        RecyclerView list = tabs.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        // Taps View all on the first section row.
        list.getChildAt(0).findViewById(R.id.viewAllText).performClick();
        MoreItemsActivity more = started();
        assertEquals(Arrays.asList("Desert Road", "Desert Road: Episode 1", "Desert Road: Episode 2"), listed(more));
        more.findViewById(R.id.bckbtn).performClick();
        // The back arrow finishes the list screen.
        assertTrue(more.isFinishing());
    }
}
