/*
 * Covers three paths: a server-side logout that the home screen later turns into a session-expired
 * dialog, the message ErrorScreen shows for each intent action, and where ErrorScreen's confirm
 * button leads. Each test builds its activities directly with Robolectric. It reads what they
 * start from the shadow application or activity instead of running them. The first test needs a
 * logged-in user whose token the server has already dropped, so the logout call must finish before
 * TabsActivity is built.
 */
package com.renrinex.module.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.etisalat.request.LogoutRequest;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.AppTestBase;
import com.renrinex.ErrorScreen;
import com.renrinex.R;
import com.renrinex.api.ApiManager;
import com.renrinex.module.home.TabsActivity;
import com.renrinex.module.splashscreen.SplashScreen;
import com.renrinex.sharepreference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** An expired session sends the user back to the splash with his data cleared; the error pages. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends AppTestBase {

    /** The server ends the session; the home tab's account check (304) shows the dialog, and OK clears the user and restarts. */
    @Test
    public void expiredSessionClearsUserAndRestarts() {
        // loginAs returns the login response, and the logout request below takes its user id and
        // token from it.
        ValidatePinResponse user = loginAs("97455404011", "501");
        // blockingFirst waits for the logout reply, so the session is already gone when the tabs
        // start.
        ApiManager.INSTANCE.create().logoutDetail(new LogoutRequest(63, 24, user.getUserDetails().getId(),
                user.getUserDetails().getUserTokenDetails().getJwtToken())).blockingFirst();

        Robolectric.buildActivity(TabsActivity.class).setup();
        // The dialog comes from a check the tabs make after starting, so the test waits for it
        // instead of reading it at once.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared with the app's own session_expire string, so the check holds
        // whatever text that resource has.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.session_expire), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the OK click posted, which clears the user and starts the next
        // activity.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started intents queue in order on the application, and this loop drops every one before
        // the splash. If none matches, next ends as null and the assertion below fails with an
        // exception.
        while (next != null && !SplashScreen.class.getName().equals(next.getComponent().getClassName()))
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        // A new SharePreferenceManager reads the stored login flag, which must now be cleared.
        assertFalse(new SharePreferenceManager(RuntimeEnvironment.getApplication()).isLogin());
    }

    /** Each action shows its own message; the expiry page closes on OK. */
    @Test
    public void errorPagesShowTheirActions() {
        // ErrorScreen chooses its message from the intent action: action.sub.expire gives
        // error_sub_Exp.
        ErrorScreen expire = Robolectric.buildActivity(ErrorScreen.class, new Intent("action.sub.expire")).setup().get();
        assertEquals(expire.getString(R.string.error_sub_Exp), ((TextView) expire.findViewById(R.id.updateText2)).getText().toString());
        expire.findViewById(R.id.confirm_btn).performClick();
        // isFinishing turns true once the OK click has called finish on the page.
        assertTrue(expire.isFinishing());

        ErrorScreen activation = Robolectric.buildActivity(ErrorScreen.class, new Intent("action.sub.activation")).setup().get();
        assertEquals(activation.getString(R.string.error_sub_activation), ((TextView) activation.findViewById(R.id.updateText2)).getText().toString());

        // With no action at all, the page falls back to the upgrade message.
        ErrorScreen none = Robolectric.buildActivity(ErrorScreen.class).setup().get();
        assertEquals(none.getString(R.string.error_upgrade), ((TextView) none.findViewById(R.id.updateText2)).getText().toString());
    }

    /** The upgrade page's button opens the subscription status page, the activation page's the subscribe page; each page closes. */
    @Test
    public void errorPageButtonsOpenStatusAndSubscribePages() {
        // The number is marked paid for pack 503 before login, so the status page has a
        // subscription to show.
        server.setPaid("97455404031", "503");
        loginAs("97455404031", "503");
        ErrorScreen upgrade = Robolectric.buildActivity(ErrorScreen.class, new Intent("action.sub.upgrade")).setup().get();
        upgrade.findViewById(R.id.confirm_btn).performClick();
        assertTrue(upgrade.isFinishing());
        // The intent the upgrade page started is replayed into a new TabsActivity, because
        // Robolectric records the start but does not run it.
        TabsActivity status = Robolectric.buildActivity(TabsActivity.class, shadowOf(upgrade).getNextStartedActivity()).setup().get();
        assertEquals("Games - Monthly", ((TextView) status.findViewById(R.id.typeOfSubscription)).getText().toString());

        ErrorScreen activation = Robolectric.buildActivity(ErrorScreen.class, new Intent("action.sub.activation")).setup().get();
        activation.findViewById(R.id.confirm_btn).performClick();
        assertTrue(activation.isFinishing());
        TabsActivity subscribe = Robolectric.buildActivity(TabsActivity.class, shadowOf(activation).getNextStartedActivity()).setup().get();
        RecyclerView packs = subscribe.findViewById(R.id.sub_recycler);
        // The pack list loads after the activity starts, so the test waits for the adapter before
        // counting its three items.
        waitUntil(() -> packs.getAdapter() != null);
        assertEquals(3, packs.getAdapter().getItemCount());
    }
}
