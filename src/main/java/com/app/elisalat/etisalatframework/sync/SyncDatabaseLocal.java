/*
 * An Android Service that only logs its lifecycle events and holds no state besides a log tag.
 */
package com.app.elisalat.etisalatframework.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class SyncDatabaseLocal extends Service {

    String TAG = SyncDatabaseLocal.class.getName();

    @Override
    public void onCreate() {
        Log.e(TAG,"Sync Adapter Sync Service Created");
        System.out.print("Sync Adapter Sync Service Created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG,"onStartCommand");
        // The intent is not read, and the restart mode is left to Service's default.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("TAG","onBind SensorSyncService");
        // Returning null tells Android that clients cannot bind to this service.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e("TAG","onTaskRemoved");
    }
}
