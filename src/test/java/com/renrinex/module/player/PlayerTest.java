/*
 * Starts PlayerActivity on a stream from the test server, lets it play, pauses it and then reads
 * the AppUsage rows through the application's data source. The single row checked must be of type
 * 2, name the content id and have an end time.
 */
package com.renrinex.module.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.etisalat.database.data.AppUsage;
import com.renrinex.AppTestBase;
import com.renrinex.module.PlayerActivity;
import com.renrinex.module.application.EtisalatApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Playing a stream records the play time of that content as an AppUsage row. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    /** Play time of the content is written as a type-2 AppUsage row naming the content. */
    @Test
    public void playTimeIsRecorded() {
        loginAs("97455202031", "501");
        // The database source is reached through the application instance, cast to the app's own
        // class.
        EtisalatApplicationImpl app = (EtisalatApplicationImpl) RuntimeEnvironment.getApplication();
        // The extras give the stream URL on the test server, the content id as an int and the
        // title.
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra(PlayerActivity.STREAM_LINK, server.url() + "stream/1001.mp4")
                .putExtra(PlayerActivity.CONTENT_ID, 1001)
                .putExtra(PlayerActivity.TITLE, "Desert Road")).setup();
        // Advances the main looper's clock by twelve seconds, so the playback has elapsed time to
        // record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        player.pause();
        // The pause comes before this wait, which lasts until the usage table has a row.
        waitUntil(() -> !app.mAppDataBaseSource.getAllAppUsage().isEmpty());
        List<AppUsage> rows = app.mAppDataBaseSource.getAllAppUsage();
        assertEquals(2, rows.get(0).getType());
        // The content id, passed in as an int, is read back as the text of the row's package name.
        assertEquals("1001", rows.get(0).getPackageName());
        assertFalse(rows.get(0).getEndTime().isEmpty());
    }
}
