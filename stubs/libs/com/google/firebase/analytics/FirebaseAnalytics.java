// Stand-in for Firebase Analytics (old API with setCurrentScreen): records what it is given in memory, sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
        public static final String APP_OPEN = "app_open";
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    private static FirebaseAnalytics instance;
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<Pair<String, Bundle>>());
    public final List<String> screens = Collections.synchronizedList(new ArrayList<String>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<String, String>());
    public volatile String userId;
    public volatile boolean collectionEnabled = true;
    public volatile long minimumSessionDuration;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Events are kept even after collection is disabled, whereas Firebase then collects nothing.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    /**
     * The activity and the class override are ignored and no main-thread check is made, though
     * Firebase requires this call on the main thread.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setMinimumSessionDuration(long milliseconds) {
        minimumSessionDuration = milliseconds;
    }
}
