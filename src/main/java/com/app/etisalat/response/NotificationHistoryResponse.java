/*
 * Carries a status and a list of notifications. Both stay null until their setters run. The status
 * type is this file's own nested class with the same two fields as AccountDetailResponse's bean;
 * the two classes are distinct and not interchangeable. List getters return the stored reference.
 */
package com.app.etisalat.response;

import java.util.List;

public class NotificationHistoryResponse {
    private StatusDescriptionBean statusDescription;
    private List<NotificationsBean> notifications;

    public StatusDescriptionBean getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescriptionBean statusDescription) { this.statusDescription = statusDescription; }
    public List<NotificationsBean> getNotifications() { return notifications; }
    public void setNotifications(List<NotificationsBean> notifications) { this.notifications = notifications; }

    /**
     * Holds a numeric code and a message. The code is 0 until set.
     */
    public static class StatusDescriptionBean {
        private int statusCode;
        private String statusMessage;

        public int getStatusCode() { return statusCode; }
        public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
        public String getStatusMessage() { return statusMessage; }
        public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }
    }

    /**
     * Each notification has an int id and int read flag. Everything else is a string, including
     * contentId, itemType and the icon URLs. Any string may be null.
     */
    public static class NotificationsBean {
        private int id;
        private String title;
        private String body;
        private String appPackageName;
        private String bigIconUrl;
        private String smallIconUrl;
        private String contentId;
        private String deepLink;
        private String itemType;
        private String notificationType;
        /**
         * An int, so an unset flag reads as 0.
         */
        private int readFlag;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getBody() { return body; }
        public void setBody(String body) { this.body = body; }
        public String getAppPackageName() { return appPackageName; }
        public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
        public String getBigIconUrl() { return bigIconUrl; }
        public void setBigIconUrl(String bigIconUrl) { this.bigIconUrl = bigIconUrl; }
        public String getSmallIconUrl() { return smallIconUrl; }
        public void setSmallIconUrl(String smallIconUrl) { this.smallIconUrl = smallIconUrl; }
        public String getContentId() { return contentId; }
        public void setContentId(String contentId) { this.contentId = contentId; }
        public String getDeepLink() { return deepLink; }
        public void setDeepLink(String deepLink) { this.deepLink = deepLink; }
        public String getItemType() { return itemType; }
        public void setItemType(String itemType) { this.itemType = itemType; }
        public String getNotificationType() { return notificationType; }
        public void setNotificationType(String notificationType) { this.notificationType = notificationType; }
        public int getReadFlag() { return readFlag; }
        public void setReadFlag(int readFlag) { this.readFlag = readFlag; }
    }
}
