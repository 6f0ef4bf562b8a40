/*
 * Reads and writes typed values in the app's default SharedPreferences file. Writes use apply, so
 * they show in memory at once and reach disk later.
 */
package com.app.elisalat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store over the default SharedPreferences. Keys are public fields with getters so
 * callers can use either form.
 */
public class PreferenceManager {
    /**
     * These key names are plain mutable public fields, so every instance starts with the same
     * values.
     */
    public String LOGGED_IN = "loggedIn";
    public String USER_PROFILE = "userProfile";
    public String APK_DETAIL = "apkDetail";

    private final SharedPreferences mPreferences;

    public PreferenceManager(Context context) {
        mPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getLOGGED_IN() {
        return LOGGED_IN;
    }

    public void setStringValues(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getStringValues(String key) {
        // Returns null for a missing key.
        return mPreferences.getString(key, null);
    }

    public void setIntValues(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getIntValues(String key) {
        // Returns 0 for a missing key, so a stored 0 and an absent key look alike.
        return mPreferences.getInt(key, 0);
    }

    public void storeBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // Returns false for a missing key.
        return mPreferences.getBoolean(key, false);
    }

    public void clearPreferences() {
        // Removes every key in the default preferences file, including keys written outside this
        // class.
        mPreferences.edit().clear().apply();
    }
}
