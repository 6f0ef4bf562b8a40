package com.renrinex.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.app.etisalat.UserDetails;
import com.renrinex.AppTestBase;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.splashscreen.SplashScreen;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The launcher routes a logged-in user to the tabs, anyone else through header configuration to registration. */
@RunWith(RobolectricTestRunner.class)
public class StartupRoutingTest extends AppTestBase {

    private static Intent nextStarted() {
        // Peeks without removing, so waitUntil can poll it and the asserts see the same intent.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The active network reports this transport. */
    private static void onNetwork(int transport) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // Replaces the active network's capabilities, so the app sees only this transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void loggedOutUserOnWifiIsSentToRegistrationAfterHeaderConfiguration() {
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI);

        Robolectric.buildActivity(SplashScreen.class).setup();

        waitUntil(() -> nextStarted() != null);
        assertEquals(Registerscreen.class.getName(), nextStarted().getComponent().getClassName());
        // A stored hetoken shows header configuration ran on the way to registration.
        assertNotNull(prefs().getStringValues("hetoken"));
    }

    /** On mobile data the header enrichment's answer opens registration once and closes the splash. */
    @Test
    public void loggedOutUserOnMobileDataIsSentToRegistrationAfterHeaderEnrichment() {
        onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The splash finishing marks the enrichment answer. settle then gives a second start time
        // to happen before it is checked.
        waitUntil(splash::isFinishing);
        settle();
        assertEquals(Registerscreen.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // After the first intent is popped, nothing may remain, so registration was started only
        // once.
        assertNull(nextStarted());
    }

    @Test
    public void loggedInUserGoesStraightToTheTabs() {
        UserDetails user = new UserDetails();
        user.setLoginStatus("LOGIN");
        user.setMsisdn("97455501234");
        // Only a stored LOGIN status is set up, and the assert follows without waiting for any
        // server call.
        prefs().saveUser(user);

        Robolectric.buildActivity(SplashScreen.class).setup();

        assertEquals(TabsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
