/*
 * Holds a StatusDescription and one app record with an id, a name and a list of APK entries. Each
 * APK entry repeats the app name and adds a version, a size and a package name, all as strings.
 * Nothing in this class compares versions or converts sizes.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class packageInfoResponse {
    private StatusDescription statusDescription;
    private AppInfoBean appInfo;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public AppInfoBean getAppInfo() { return appInfo; }
    public void setAppInfo(AppInfoBean appInfo) { this.appInfo = appInfo; }

    public static class AppInfoBean {
        private int id;
        private String appName;
        /**
         * One app can list several APK entries. Choosing among them is left to the caller; the
         * list keeps the order it was set in, and versions are plain strings with no ordering.
         */
        private List<ApkBean> apk;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getAppName() { return appName; }
        public void setAppName(String appName) { this.appName = appName; }
        public List<ApkBean> getApk() { return apk; }
        public void setApk(List<ApkBean> apk) { this.apk = apk; }

        public static class ApkBean {
            private int id;
            private String appName;
            private String appVersion;
            /**
             * The size is text, so any arithmetic or comparison on it needs parsing first.
             */
            private String size;
            private String appPackage;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getAppName() { return appName; }
            public void setAppName(String appName) { this.appName = appName; }
            public String getAppVersion() { return appVersion; }
            public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
            public String getSize() { return size; }
            public void setSize(String size) { this.size = size; }
            public String getAppPackage() { return appPackage; }
            public void setAppPackage(String appPackage) { this.appPackage = appPackage; }
        }
    }
}
