/*
 * Carries only a status, which stays null until set.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;

public class AppUsageResponse {
    private StatusDescription statusDescription;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
}
