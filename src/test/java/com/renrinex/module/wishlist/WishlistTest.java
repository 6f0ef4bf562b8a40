package com.renrinex.module.wishlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.etisalat.request.WishlistSaveRequest;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.api.ApiManager;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Job 15: the wishlist tab lists the user's saved items by type. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest extends AppTestBase {

    /** A saved video shows under Video; the Games tab shows none. */
    @Test
    public void wishlistTabCountsSavedItemsPerType() {
        ValidatePinResponse user = loginAs("97455303011", "501");
        WishlistSaveRequest save = new WishlistSaveRequest();
        save.setPortalId(63);
        save.setUserId(user.getUserId());
        save.setJwtToken(user.getUserDetails().getUserTokenDetails().getJwtToken());
        WishlistSaveRequest.UserWishListBean item = new WishlistSaveRequest.UserWishListBean();
        item.setContentId(1002);
        item.setAddFlag(1);
        save.setUserWishList(Collections.singletonList(item));
        ApiManager.INSTANCE.create().wishlistSave(save).blockingFirst();

        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = tabs.findViewById(R.id.wishlisttitle);
        waitUntil(() -> title.getText().toString().contains("1"));
        assertEquals("You have 1 items in your wishlist", title.getText().toString());

        RecyclerView types = tabs.findViewById(R.id.idRecyclerViewHorizontalList_w);
        shadowOf(Looper.getMainLooper()).idle();
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("You have 0 items in your wishlist", title.getText().toString());
    }
}
