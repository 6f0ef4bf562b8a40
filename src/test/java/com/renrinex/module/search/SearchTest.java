package com.renrinex.module.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 14: search from the tab bar, by keyword in the host's field, then the history on the default page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    private static void pause(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A typed keyword shows the result count after the pause; clearing the field shows it among recent searches. */
    @Test
    public void keywordSearchShowsCountAndFeedsHistory() {
        loginAs("97455303001", "501");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.srch).performClick();
        pause(1300);
        waitUntil(() -> tabs.findViewById(R.id.txt_titlez1).getVisibility() == View.GONE);

        ((EditText) tabs.findViewById(R.id.SearchEditView)).setText("camel");
        pause(2100);
        TextView count = tabs.findViewById(R.id.countText);
        waitUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1 result", count.getText().toString());

        ((EditText) tabs.findViewById(R.id.SearchEditView)).setText("");
        pause(1300);
        waitUntil(() -> count.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.txt_titlez1).getVisibility());
    }
}
