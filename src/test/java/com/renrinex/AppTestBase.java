package com.renrinex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.etisalat.request.PushPinNotSubscriptedRequest;
import com.app.etisalat.request.ValidatePinRequest;
import com.app.etisalat.response.PushPinNotSubscriptedResponse;
import com.app.etisalat.response.ValidatePinResponse;
import com.renrinex.api.ApiManager;
import com.renrinex.api.RestService;
import com.renrinex.constants.AppConstants;
import com.renrinex.sharepreference.SharePreferenceManager;
import com.renrinex.standin.BackendStandIn;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the back-end stand-in on this machine, once for all tests, and points the app at it as the README's setting does. */
public abstract class AppTestBase {
    protected static BackendStandIn server;
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static PrintStream out;

    @BeforeClass
    public static void startServer() {
        if (server != null) return;
        out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override public void write(int b) { out.write(b); synchronized (log) { log.write(b); } }
            @Override public void write(byte[] b, int off, int len) { out.write(b, off, len); synchronized (log) { log.write(b, off, len); } }
        }, true));
        // Android's runtime always installs a default handler, which the app's crash-restart handler wraps.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { throw new RuntimeException(error); });
        }
        server = BackendStandIn.start(0);
        System.setProperty("norvalia.api", server.url());
    }

    /**
     * Registers the number with the server through the app's own calls (PIN request, then the PIN from the
     * server's log) and stores the answer as the app does after a PIN check, so the user is logged in.
     */
    protected static ValidatePinResponse loginAs(String msisdn, String packId) {
        RestService api = ApiManager.INSTANCE.create();
        PushPinNotSubscriptedResponse pin = api.SubscriptionNotUser(
                new PushPinNotSubscriptedRequest(msisdn, packId, "en", 63)).blockingFirst();
        ValidatePinResponse valid = api.Validatepin(new ValidatePinRequest(msisdn, Integer.parseInt(lastPin(msisdn)),
                pin.getStatusDescription().getTransactionId(), "en", 63, pin.getIdBillingLog(), pin.getIdSubscription()))
                .blockingFirst();
        SharePreferenceManager prefs = new SharePreferenceManager(RuntimeEnvironment.getApplication());
        prefs.saveUser(valid.getUserDetails());
        prefs.saveUserAccount(valid.getUserSubscriptionList());
        AppConstants.INSTANCE.setPORTAL_ID("63");
        return valid;
    }

    /** Runs the main looper until the condition holds, while the app's calls reach the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Idles the main looper for a while, so calls whose outcome shows nothing have come back. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) waitUntil(() -> true);
    }

    /** How many calls have gone to this path of the server so far. */
    protected static int calls(String path) {
        synchronized (log) { return log.toString().split("/AppStoreAPI/" + path + "\n", -1).length - 1; }
    }

    protected static SharePreferenceManager prefs() {
        return new SharePreferenceManager(RuntimeEnvironment.getApplication());
    }

    /** The last PIN the server wrote to its log for this number, as a person trying it would read it. */
    protected static String lastPin(String msisdn) {
        String text;
        synchronized (log) { text = log.toString(); }
        Matcher m = Pattern.compile("PIN (\\d+) for msisdn " + msisdn + "\\b").matcher(text);
        String pin = null;
        while (m.find()) pin = m.group(1);
        return pin;
    }
}
