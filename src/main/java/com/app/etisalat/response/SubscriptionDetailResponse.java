/*
 * Unlike its sibling responses, it defines its own nested status type instead of using the shared
 * StatusDescription. That type holds a numeric code and two message strings.
 */
package com.app.etisalat.response;

public class SubscriptionDetailResponse {
    private StatusDescriptionBean statusDescription;

    public StatusDescriptionBean getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescriptionBean statusDescription) { this.statusDescription = statusDescription; }

    public static class StatusDescriptionBean {
        /**
         * Primitive int, so a status whose code was never set reads 0 rather than null.
         */
        private int statusCode;
        private String statusMessage;
        private String message;

        public int getStatusCode() { return statusCode; }
        public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
        public String getStatusMessage() { return statusMessage; }
        public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
    }
}
