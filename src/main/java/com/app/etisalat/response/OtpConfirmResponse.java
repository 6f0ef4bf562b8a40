/*
 * Pairs the shared StatusDescription with a nested holder that carries only a message string. All
 * members are plain getters and setters, so a field that is never set reads back as null.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;

public class OtpConfirmResponse {
    private StatusDescription statusDescription;
    private UserPinSubscriptionBean userPinSubscription;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public UserPinSubscriptionBean getUserPinSubscription() { return userPinSubscription; }
    public void setUserPinSubscription(UserPinSubscriptionBean userPinSubscription) { this.userPinSubscription = userPinSubscription; }

    /**
     * Static nested, so it can be built without an outer instance. It has the same name as the
     * nested type in OtpSubscriptionResponse but is a separate class with fewer fields.
     */
    public static class UserPinSubscriptionBean {
        private String message;

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
    }
}
