/*
 * Exercises the account tab's controls against the test server: the notification switch, the
 * Arabic option, logout and unsubscribe. Each test logs in with its own number and opens the
 * fourth bottom tab through openAccount before acting. It then checks the local preferences and,
 * through account(), the account as the server now returns it. Confirm dialogs are answered
 * through ShadowAlertDialog. The screen started afterwards is found by popping started intents
 * until the expected one appears.
 */
package com.renrinex.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.etisalat.UserDetails;
import com.app.etisalat.request.AccountRequest;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.api.ApiManager;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.splashscreen.SplashScreen;
import com.renrinex.ooredoo.RegisterScreen.Registerscreen;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account page's own actions: notifications, language, logout and unsubscribe. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    /**
     * Reads the same application preferences that the app writes.
     */
    private final SharePreferenceManager prefs = new SharePreferenceManager(RuntimeEnvironment.getApplication());

    private static TabsActivity openAccount() {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.bottomTabLayout)).getChildAt(3).performClick();
        // Idles the main looper, so the account page is attached before callers look up its views.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    /**
     * Fetches the account straight from the server with the session's JWT, so a test sees what the
     * app has sent, not a local copy.
     */
    private static UserDetails account(ValidatePinResponse user) {
        return ApiManager.INSTANCE.create().getAccountDetail(new AccountRequest(63, 24, user.getUserId(),
                user.getUserDetails().getUserTokenDetails().getJwtToken(), "en")).blockingFirst().getUserAccountDetail();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The page shows the number; the switch turns notifications off on the account, in the one update it sends;
     * Arabic is saved and restarts the app.
     */
    @Test
    public void notificationSwitchAndLanguageAreSavedToTheAccount() {
        ValidatePinResponse user = loginAs("97455303041", "501");
        // The call count is taken before the tab opens, so the check below proves that the toggle
        // adds exactly one update.
        int updates = calls("user/updateaccount");
        TabsActivity tabs = openAccount();
        assertEquals("97455303041", ((TextView) tabs.findViewById(R.id.txt_number)).getText().toString());

        tabs.findViewById(R.id.switch1).performClick();
        // The local flag changes at once. The server's copy is awaited because the update is sent
        // asynchronously.
        assertEquals(0, prefs.getIntValues("notificationflag"));
        waitUntil(() -> "0".equals(account(user).getNotificationFlag()));
        assertEquals(updates + 1, calls("user/updateaccount"));

        tabs.findViewById(R.id.txt_arabic).performClick();
        waitUntil(() -> "ar".equals(prefs.getStringValues("appLanguage")));
        assertEquals("ar", account(user).getLanguage());
        // Other activities may have started before the restart, so intents are popped until the
        // splash screen appears or none remain.
        Intent restart = nextStarted();
        while (restart != null && !SplashScreen.class.getName().equals(restart.getComponent().getClassName())) restart = nextStarted();
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
    }

    /** Confirming logout ends the session, clears the login and goes back to the splash screen. */
    @Test
    public void logoutClearsLoginAndReturnsToSplash() {
        loginAs("97455303042", "501");
        TabsActivity tabs = openAccount();
        tabs.findViewById(R.id.authentications_logout).performClick();
        // Presses the positive button of the logout confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // isFinishing turns true once the tabs activity has ended itself.
        waitUntil(tabs::isFinishing);
        assertFalse(prefs.isLogin());
        assertEquals(SplashScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A paid user's confirmed unsubscribe cancels the pack and sends him to registration. */
    @Test
    public void unsubscribeCancelsAPaidPack() {
        // setPaid runs before loginAs, so the stored login holds a paid subscription to cancel.
        server.setPaid("97455303043", "501");
        ValidatePinResponse user = loginAs("97455303043", "501");
        TabsActivity tabs = openAccount();
        tabs.findViewById(R.id.unsub).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !prefs.isLogin());
        // After cancellation the server's account must report activeStatus 0.
        assertEquals("0", account(user).getActiveStatus());
        Intent next = nextStarted();
        while (next != null && !Registerscreen.class.getName().equals(next.getComponent().getClassName())) next = nextStarted();
        assertEquals(Registerscreen.class.getName(), next.getComponent().getClassName());
    }
}
