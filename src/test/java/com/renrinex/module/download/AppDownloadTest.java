package com.renrinex.module.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.provider.Settings;
import android.widget.Button;

import com.app.etisalat.database.data.AppDownload;
import com.renrinex.AppTestBase;
import com.renrinex.ErrorScreen;
import com.renrinex.R;
import com.renrinex.constants.AppConstants;
import com.renrinex.module.application.EtisalatApplicationImpl;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.List;

/** An app's page downloads its APK through the download engine, records it, and offers to install it. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest extends AppTestBase {

    static TabsActivity openApp(int contentId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, new Intent(AppConstants.ACTION_CONTENT_DISPLAY)
                .putExtra("CONTENT_ID", contentId)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the data-usage prompt
        waitUntil(() -> tabs.findViewById(R.id.downloadIcons) != null);
        return tabs;
    }

    /** Download completes into an AppDownload row, the button turns to Install, which asks for unknown-source rights. */
    @Test
    public void downloadsRecordsAndOffersInstall() {
        server.setPaid("97455202041", "501");
        loginAs("97455202041", "501");
        EtisalatApplicationImpl app = (EtisalatApplicationImpl) RuntimeEnvironment.getApplication();
        TabsActivity tabs = openApp(4001);
        tabs.findViewById(R.id.downloadIcons).performClick();

        Button open = tabs.findViewById(R.id.openApps);
        waitUntil(() -> "Install".contentEquals(open.getText()));
        waitUntil(() -> !app.mAppDataBaseSource.getAllDownload().isEmpty());
        List<AppDownload> rows = app.mAppDataBaseSource.getAllDownload();
        assertEquals(4001, rows.get(0).getDownloading_id());
        assertEquals("com.example.prayertimes", rows.get(0).getAppName());

        open.performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // The next download leaves the finished APK in place for its install.
        File first = new File(prefs().getStringValues("downloadPath"));
        TabsActivity other = openApp(4002);
        other.findViewById(R.id.downloadIcons).performClick();
        Button next = other.findViewById(R.id.openApps);
        waitUntil(() -> "Install".contentEquals(next.getText()));
        assertTrue(first.exists());
    }

    /** An installed app shows Open, which launches it. */
    @Test
    public void installedAppOpens() throws Exception {
        server.setPaid("97455202044", "501");
        loginAs("97455202044", "501");
        ComponentName main = new ComponentName("com.example.metroguide", "com.example.metroguide.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        TabsActivity tabs = openApp(4002);
        Button open = tabs.findViewById(R.id.openApps);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    /** A games-only pack may not download an app: the server's refusal (707) opens the error page and nothing is recorded. */
    @Test
    public void gamesPackCannotDownloadApp() {
        server.setPaid("97455202042", "503");
        loginAs("97455202042", "503");
        EtisalatApplicationImpl app = (EtisalatApplicationImpl) RuntimeEnvironment.getApplication();
        TabsActivity tabs = openApp(4002);
        tabs.findViewById(R.id.downloadIcons).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ErrorScreen.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, app.mAppDataBaseSource.getDownload(4002, 1).size());
    }

    /** A user with no active pack is sent to registration to choose one instead of downloading. */
    @Test
    public void unpaidUserIsSentToRegistration() {
        loginAs("97455202043", "501");
        TabsActivity tabs = openApp(4003);
        tabs.findViewById(R.id.downloadIcons).performClick();
        assertEquals(Registerscreen.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
