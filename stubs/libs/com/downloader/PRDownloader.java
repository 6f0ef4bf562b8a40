// Stand-in for PRDownloader: the app only initialises it, so it only keeps the config.
package com.downloader;

import android.content.Context;

public class PRDownloader {
    public static PRDownloaderConfig config;

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }
}
