/*
 * Drives the search page inside TabsActivity under Robolectric and checks one page in three
 * states, in order: the default page with its suggestion list, a keyword result, and the default
 * page again with that keyword among recent searches. The main looper is moved on by fixed delays
 * through pause, and waitUntil conditions then read the views. The later stages reuse the count
 * and list views found earlier, so the stages must run in this order.
 */
package com.renrinex.module.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Search from the tab bar, by keyword in the host's field, then the history on the default page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    /**
     * Advances the paused main looper by the given milliseconds and runs every task posted with a
     * delay up to that point.
     */
    private static void pause(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The search page shows its suggestions; a typed keyword shows the result count and its result row after the
     * pause; clearing the field shows the search among recent searches.
     */
    @Test
    public void keywordSearchListsResultsAndFeedsHistory() {
        loginAs("97455303001", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.srch).performClick();
        // 1300 ms lets the delayed work after opening the page run before any view is read.
        pause(1300);
        waitUntil(() -> tabs.findViewById(R.id.txt_titlez1).getVisibility() == View.GONE);
        RecyclerView suggestions = tabs.findViewById(R.id.idRecyclerV2);
        // The default page counts as ready only once the suggestion adapter holds exactly three
        // items.
        waitUntil(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 3);

        ((EditText) tabs.findViewById(R.id.SearchEditView)).setText("camel");
        // This pause is longer than the others so that the work delayed after typing has finished
        // before the result views are checked.
        pause(2100);
        TextView count = tabs.findViewById(R.id.countText);
        waitUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1 result", count.getText().toString());
        RecyclerView list = tabs.findViewById(R.id.idRecyclerV1);
        // A result row is the one whose child has txt_h8. The same list later holds history rows
        // with txt_title_inside1, so the child id tells the two kinds of row apart.
        waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.txt_h8) != null);
        assertEquals("Camel Racer", ((TextView) list.getChildAt(0).findViewById(R.id.txt_h8)).getText().toString());

        ((EditText) tabs.findViewById(R.id.SearchEditView)).setText("");
        pause(1300);
        // Clearing the field hides the count again and brings back the title that was hidden at
        // the start.
        waitUntil(() -> count.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.txt_titlez1).getVisibility());
        waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.txt_title_inside1) != null);
        assertEquals("racing camel arcade", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title_inside1)).getText().toString());
    }
}
