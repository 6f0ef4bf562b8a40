/*
 * Pairs a StatusDescription with a nested holder that carries a pin token and two message strings.
 * It has plain accessors only, and nothing is checked or derived, so any field that is never set
 * stays null.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;

public class OtpSubscriptionResponse {
    private StatusDescription statusDescription;
    private UserPinSubscriptionBean userPinSubscription;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public UserPinSubscriptionBean getUserPinSubscription() { return userPinSubscription; }
    public void setUserPinSubscription(UserPinSubscriptionBean userPinSubscription) { this.userPinSubscription = userPinSubscription; }

    /**
     * A different type from OtpConfirmResponse.UserPinSubscriptionBean despite the same name. Code
     * that reads pinToken must hold this type, and when both are used in one file, one of them
     * must be written with its full name.
     */
    public static class UserPinSubscriptionBean {
        private String pinToken;
        private String message;
        private String statusMessage;

        public String getPinToken() { return pinToken; }
        public void setPinToken(String pinToken) { this.pinToken = pinToken; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
        public String getStatusMessage() { return statusMessage; }
        public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }
    }
}
