/*
 * Drives the wishlist tab of TabsActivity and the wishlist control on an app's page. The first
 * test saves an item through the API before the tabs start, then reads the count line for two type
 * tabs. The second test adds an app from its page and removes it again, checking the Apps count
 * each time through appsInWishlist. Tabs and types are reached by fixed indexes: child 1 of the
 * bottom bar, and positions in the horizontal type list. One count line serves every type, so each
 * type click changes its text.
 */
package com.renrinex.module.wishlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.etisalat.request.WishlistSaveRequest;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.api.ApiManager;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The wishlist tab lists the user's saved items by type. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest extends AppTestBase {

    /** A saved video shows under Video; the Games tab shows none. */
    @Test
    public void wishlistTabCountsSavedItemsPerType() {
        // The login response supplies the user id and token that the save request needs.
        ValidatePinResponse user = loginAs("97455303011", "501");
        WishlistSaveRequest save = new WishlistSaveRequest();
        save.setPortalId(63);
        save.setUserId(user.getUserId());
        save.setJwtToken(user.getUserDetails().getUserTokenDetails().getJwtToken());
        WishlistSaveRequest.UserWishListBean item = new WishlistSaveRequest.UserWishListBean();
        item.setContentId(1002);
        item.setAddFlag(1);
        save.setUserWishList(Collections.singletonList(item));
        // The save is sent and awaited before the tabs start, so the wishlist they load already
        // holds content 1002.
        ApiManager.INSTANCE.create().wishlistSave(save).blockingFirst();

        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(1).performClick();
        // Idling runs the tab switch so the wishlist views exist.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = tabs.findViewById(R.id.wishlisttitle);
        // The count arrives after a load, so the test waits for a 1 in the title before checking
        // the exact text.
        waitUntil(() -> title.getText().toString().contains("1"));
        assertEquals("You have 1 items in your wishlist", title.getText().toString());

        RecyclerView types = tabs.findViewById(R.id.idRecyclerViewHorizontalList_w);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping type position 2 changes the same title to that type's count. Here it is 0,
        // because the only saved item is a video.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("You have 0 items in your wishlist", title.getText().toString());
    }

    /** Opens the Wishlist tab and its Apps type once the saved list is in; returns the count line. */
    static TextView appsInWishlist(TabsActivity tabs) {
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = tabs.findViewById(R.id.wishlisttitle);
        // Waiting for any count text makes sure the type list has loaded before it is tapped.
        waitUntil(() -> title.getText().length() > 0);
        RecyclerView types = tabs.findViewById(R.id.idRecyclerViewHorizontalList_w);
        // Position 3 may lie off screen. Scrolling and idling lay it out so that its holder is not
        // null.
        types.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        return title;
    }

    /** The wishlist icon on an app's page adds the app, which the Wishlist tab lists under Apps; on its page again it removes it. */
    @Test
    public void appPageAddsToAndRemovesFromWishlist() {
        loginAs("97455303012", "501");
        // ACTION_CONTENT_DISPLAY with CONTENT_ID 4001 opens that content's page directly in the
        // tabs.
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_CONTENT_DISPLAY)
                .putExtra("CONTENT_ID", 4001)).setup().get();
        waitUntil(() -> tabs.findViewById(R.id.wishlistIcon) != null);
        tabs.findViewById(R.id.wishlistIcon).performClick();
        // The icon's tag holds the id of the drawable it shows. The white wishlist drawable marks
        // the saved state, and a null tag marks the unsaved one.
        waitUntil(() -> Integer.valueOf(R.drawable.detail_wishlist_white).equals(tabs.findViewById(R.id.wishlistIcon).getTag()));
        assertEquals("Wishlist saved", ShadowToast.getTextOfLatestToast());

        assertEquals("You have 1 items in your wishlist", appsInWishlist(tabs).getText().toString());
        RecyclerView items = tabs.findViewById(R.id.wishlist_recycler);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 of the wishlist list is the saved app.
        assertEquals("Prayer Times", ((TextView) items.getChildAt(0).findViewById(R.id.appname)).getText().toString());

        // Tapping the row opens the app's page again, and its wishlist text is then used to remove
        // the app.
        items.getChildAt(0).performClick();
        waitUntil(() -> tabs.findViewById(R.id.wishlistText) != null
                && Integer.valueOf(R.drawable.detail_wishlist_white).equals(tabs.findViewById(R.id.wishlistIcon).getTag()));
        tabs.findViewById(R.id.wishlistText).performClick();
        waitUntil(() -> tabs.findViewById(R.id.wishlistIcon).getTag() == null);
        assertEquals("You have 0 items in your wishlist", appsInWishlist(tabs).getText().toString());
    }
}
