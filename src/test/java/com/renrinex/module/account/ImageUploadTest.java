package com.renrinex.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.Account.ImageUpload.ImageSelectActivity;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing an avatar uploads it and stores the server's image address. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest extends AppTestBase {

    /** The second avatar is sent as JPEG; the screen closes with the new profile image stored. */
    @Test
    public void chosenAvatarIsUploadedAndStored() {
        loginAs("97455303051", "501");
        ImageSelectActivity screen = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        screen.findViewById(R.id.profile_image2).performClick();
        screen.findViewById(R.id.save_btn).performClick();
        waitUntil(screen::isFinishing);
        SharePreferenceManager prefs = new SharePreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getStringValues("imagefromServer").startsWith(server.url() + "profile/"));
        assertEquals(2, prefs.getIntValues("chkbox"));
    }

    /** Saving without choosing an avatar asks for one and sends nothing. */
    @Test
    public void savingWithoutAnAvatarAsksForOne() {
        loginAs("97455303052", "501");
        ImageSelectActivity screen = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        screen.findViewById(R.id.save_btn).performClick();
        assertEquals("Please Select an avtar", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
