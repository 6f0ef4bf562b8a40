/*
 * Checks the app's outside entry points under Robolectric, against the server that AppTestBase
 * starts. Each test first asks the package manager which component answers an intent, then drives
 * that component directly. It then inspects what the component started or stored: the deep-link
 * activity, the bound service's interface, the install-referrer receiver and the usage content
 * provider. The tests that log in use different numbers, so server state for one user does not
 * carry into another test.
 */
package com.renrinex.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;

import com.app.etisalat.database.RoomContentProvider;
import com.app.etisalat.database.data.AppUsage;
import com.app.etisalat.response.ValidatePinResponse;
import com.etisalat.app.IEtisalatInterfaceService;
import com.renrinex.AppTestBase;
import com.renrinex.aidl.EtisalatServiceImpl;
import com.renrinex.analytics.campaign.CampaignActivity;
import com.renrinex.analytics.campaign.CampaignTracking;
import com.renrinex.module.deeplink.ParseDeepLinkActivity;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.introscreen.Intro_Activity;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Section 2.2: deep link, bound service, install-referrer receiver and the usage content provider. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest extends AppTestBase {

    /**
     * Pops the oldest intent the application recorded as started, or returns null when none is
     * left. Each call consumes one intent.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A content link resolves to the deep-link screen; signed out it opens the intro, logged in by PIN that content in the tabs. */
    @Test
    public void contentDeepLink() {
        Context app = RuntimeEnvironment.getApplication();
        // The number in the path is the content id the tabs screen must receive, here 130.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appstore.example/130/"));
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(link, 0);
        // Only the first resolver is checked, so another handler listed after it would not fail
        // this test.
        assertEquals(ParseDeepLinkActivity.class.getName(), handlers.get(0).activityInfo.name);

        // While signed out, the link must lead to the intro screen.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup();
        assertEquals(Intro_Activity.class.getName(), nextStarted().getComponent().getClassName());

        // After loginAs, the same link goes to the tabs screen with action.content and the id as a
        // string extra.
        loginAs("97455404031", "501");
        Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup();
        Intent next = nextStarted();
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("action.content", next.getAction());
        assertEquals("130", next.getStringExtra("CONTENT_ID"));
    }

    /** A bound app reads the signed-in, paid user's id, pack and number; before he pays there is no pack. */
    @Test
    public void boundServiceAnswersForTheUser() throws Exception {
        loginAs("97455404021", "501");
        Context app = RuntimeEnvironment.getApplication();
        // Maps the test's calling uid to this app's package name, so a lookup of the caller inside
        // the service finds a known package.
        shadowOf(app.getPackageManager()).setNameForUid(Binder.getCallingUid(), app.getPackageName());
        // Wrapping the binder returned by onBind with Stub.asInterface gives an in-process proxy,
        // so the calls below run directly.
        IEtisalatInterfaceService service = IEtisalatInterfaceService.Stub.asInterface(
                Robolectric.buildService(EtisalatServiceImpl.class).create().get()
                        .onBind(new Intent("com.etisalat.app.IEtisalatInterfaceService")));
        // The user is logged in but has not paid, so the service reports no product id.
        assertNull(service.getProductId());

        // setPaid marks the pack as paid on the server. The second loginAs then stores the new
        // subscription list, which the already-bound service reports.
        server.setPaid("97455404021", "501");
        ValidatePinResponse user = loginAs("97455404021", "501");
        assertEquals(String.valueOf(user.getUserDetails().getId()), service.getUserId());
        assertEquals("501", service.getProductId());
        assertEquals("97455404021", service.getMobileNo());
    }

    /** The referrer broadcast stores the campaign and sends it to campaign/save; a later referrer is dropped. */
    @Test
    public void installReferrerIsStoredAndSent() {
        Context app = RuntimeEnvironment.getApplication();
        // The referrer arrives URL-encoded, and %3D decodes to =, so the value to be stored is
        // utm_source=t4.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source%3Dt4");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(referrer, 0);
        assertEquals(CampaignTracking.class.getName(), receivers.get(0).activityInfo.name);

        new CampaignTracking().onReceive(app, referrer);
        assertEquals("utm_source=t4", new SharePreferenceManager(app).getCampaignResutl());
        Intent next = nextStarted();
        assertEquals(CampaignActivity.class.getName(), next.getComponent().getClassName());

        CampaignActivity campaign = Robolectric.buildActivity(CampaignActivity.class, next).setup().get();
        assertTrue(campaign.isFinishing());

        // A second referrer, t5, must leave t4 stored and start no activity.
        new CampaignTracking().onReceive(app, new Intent(referrer).putExtra("referrer", "utm_source%3Dt5"));
        assertEquals("utm_source=t4", new SharePreferenceManager(app).getCampaignResutl());
        assertNull(nextStarted());
    }

    /** The provider returns only the usage rows not yet synced. */
    @Test
    public void providerListsUnsyncedUsage() {
        // Registers the provider under its own authority, so the resolver query below reaches it.
        RoomContentProvider provider = Robolectric.setupContentProvider(RoomContentProvider.class, RoomContentProvider.Companion.getAUTHORITY());
        AppUsage fresh = new AppUsage();
        fresh.setPackageName("com.example.fresh");
        AppUsage synced = new AppUsage();
        synced.setPackageName("com.example.synced");
        // Setting sync to 1 marks this row as already synced; the fresh row leaves sync unset.
        synced.setSync(1);
        provider.getMappDataBaseSource().insert(fresh);
        provider.getMappDataBaseSource().insert(synced);

        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.etisalat.app/AppUsage"), null, null, null, null)) {
            // Only the unsynced row may come back, so the count is 1.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("com.example.fresh", c.getString(c.getColumnIndexOrThrow("packageName")));
        }
    }
}
