/*
 * The user's details sit two levels deep, under userRegistration and then userDetails. A null at
 * either level stops the chain, so callers check each getter in turn. Both top-level fields are
 * mutable and null until set.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import com.app.etisalat.UserDetails;

/**
 * The status uses the shared StatusDescription type.
 */
public class EnrichedDetailResponse {
    private StatusDescription statusDescription;
    private UserRegistrationBean userRegistration;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public UserRegistrationBean getUserRegistration() { return userRegistration; }
    public void setUserRegistration(UserRegistrationBean userRegistration) { this.userRegistration = userRegistration; }

    public static class UserRegistrationBean {
        private UserDetails userDetails;

        public UserDetails getUserDetails() { return userDetails; }
        public void setUserDetails(UserDetails userDetails) { this.userDetails = userDetails; }
    }
}
