/*
 * A sync pass that only logs the number of app-usage rows in the local database. The constructor
 * builds the injection component with a RoomModule over the given context, and that fills
 * mAppDataBaseSource before any sync can run.
 */
package com.app.elisalat.etisalatframework.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import com.app.etisalat.database.AppDataBaseSource;
import com.app.etisalat.database.RoomModule;

import javax.inject.Inject;

/**
 * Sync adapter over the local usage database, injected through SyncComponent.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    @Inject
    AppDataBaseSource mAppDataBaseSource;

    /**
     * Injection runs in the constructor, so onPerformSync can read mAppDataBaseSource without a
     * null check.
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        DaggerSyncComponent.builder().roomModule(new RoomModule(context)).build().inject(this);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // Reads the count returned by countAppUsage and writes it to the debug log. No other
        // change is made.
        Log.d(SyncAdapter.class.getName(), "App usage rows: " + mAppDataBaseSource.countAppUsage());
    }
}
