/*
 * Wraps a status and download data. Either may be null, so reading
 * getDownloadData().getDownloadURL() needs a null check on the middle object.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;

public class ContentDownloadResponse {
    private StatusDescription statusDescription;
    private DownloadDataBean downloadData;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public DownloadDataBean getDownloadData() { return downloadData; }
    public void setDownloadData(DownloadDataBean downloadData) { this.downloadData = downloadData; }

    public static class DownloadDataBean {
        /**
         * Stays null until set.
         */
        private String downloadURL;

        public String getDownloadURL() { return downloadURL; }
        public void setDownloadURL(String downloadURL) { this.downloadURL = downloadURL; }
    }
}
