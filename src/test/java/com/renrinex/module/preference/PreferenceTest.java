/*
 * Covers the taste picker and the preferences screen, checking each both on screen and on the
 * server. After a choice is made, the test sends a UserPreferenceRequest built from the logged-in
 * user's id and token and reads the saved data back.
 */
package com.renrinex.module.preference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.etisalat.request.UserPreferenceRequest;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.AppTestBase;
import com.renrinex.api.ApiManager;
import com.renrinex.R;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.preferencescreen.preferencescreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The taste picker and the four-tab "my preferences" screen. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest extends AppTestBase {

    /**
     * Needs the row at position to be laid out, or findViewHolderForAdapterPosition returns null
     * and this throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static UserPreferenceRequest prefsOf(ValidatePinResponse user) {
        // The user id and JWT come from the login response, so the request reads the same
        // account's saved choices.
        return new UserPreferenceRequest(63, user.getUserDetails().getId(), user.getUserDetails().getUserTokenDetails().getJwtToken(), 24);
    }

    /** The picker shows the server's categories; a ticked choice (Pop, id 11) is saved with Next, which opens the tabs. */
    @Test
    public void pickerSavesChoiceAndOpensTabs() {
        ValidatePinResponse user = loginAs("97455404001", "501");
        PreferenceOptionsActivity a = Robolectric.buildActivity(PreferenceOptionsActivity.class).setup().get();
        // The apps tab's label showing "APPS" is the sign that the server's categories have
        // loaded.
        waitUntil(() -> "APPS".equals(((TextView) a.findViewById(R.id.apps_text)).getText().toString()));

        // Tapping the music tab shows the music list that is searched below.
        a.findViewById(R.id.music_text).performClick();
        RecyclerView list = a.findViewById(R.id.recycler_music);
        // Giving the list a size and a layout pass makes it bind rows, so a view holder exists for
        // position 0.
        list.measure(0, 0); list.layout(0, 0, 480, 800);
        assertEquals("Pop", text(list, 0, R.id.subCategoryText));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chkSelected).performClick();
        a.findViewById(R.id.btn_next).performClick();

        // peek leaves the intent in place, so the next line can still take it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(TabsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The server must now hold Pop's id 11 as the first saved sub item.
        assertEquals(11, ApiManager.INSTANCE.create().userpreferencedetail(prefsOf(user)).blockingFirst()
                .getPreferenceDataList().get(0).getPreferenceData().getSubItemTypeList().get(0).getId());
    }

    /** A video choice tapped on the preferences screen is saved and shows as chosen when the screen opens again. */
    @Test
    public void videoChoiceIsSavedAndShownAgain() {
        ValidatePinResponse user = loginAs("97455404002", "501");
        preferencescreen first = Robolectric.buildActivity(preferencescreen.class).setup().get();
        RecyclerView videos = first.findViewById(R.id.video_recyler_view);
        waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 3);
        videos.measure(0, 0); videos.layout(0, 0, 480, 800);
        TextView drama = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview);
        assertEquals("Drama", drama.getText().toString());
        // The tag "no" marks an unchosen item; the tap is expected to save it on the server.
        assertEquals("no", drama.getTag());
        drama.performClick();
        // Waits until the server reports one saved preference entry.
        waitUntil(() -> ApiManager.INSTANCE.create().userpreferencedetail(prefsOf(user)).blockingFirst().getPreferenceDataList().size() == 1);

        // A second instance of the screen must read the saved choice back from the server.
        preferencescreen again = Robolectric.buildActivity(preferencescreen.class).setup().get();
        RecyclerView list = again.findViewById(R.id.video_recyler_view);
        waitUntil(() -> {
            if (list.getAdapter() == null) return false;
            // The list is laid out again on every check, since its adapter may have been set after
            // the previous check.
            list.measure(0, 0); list.layout(0, 0, 480, 800);
            return "yes".equals(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview).getTag());
        });
    }
}
