// Stand-in for PRDownloader's PRDownloaderConfig: holds the timeouts.
package com.downloader;

public class PRDownloaderConfig {
    public int readTimeout;
    public int connectTimeout;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Timeouts not set on this builder stay 0; PRDownloader's builder defaults both to 20 seconds.
     */
    public static class Builder {
        private final PRDownloaderConfig config = new PRDownloaderConfig();

        public Builder setReadTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            return config;
        }
    }
}
