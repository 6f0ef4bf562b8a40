/*
 * Carries four strings that are set once in the constructor and read back through getters. There
 * are no setters, and no argument is checked for null, so a null passes through unchanged.
 */
package com.app.etisalat.request;

public class EnrichedRequest {
    private String msisdn;
    private String source;
    private String deviceId;
    private String language;

    public EnrichedRequest(String msisdn, String source, String deviceId, String language) {
        this.msisdn = msisdn;
        this.source = source;
        this.deviceId = deviceId;
        this.language = language;
    }

    public String getMsisdn() { return msisdn; }
    public String getSource() { return source; }
    public String getDeviceId() { return deviceId; }
    public String getLanguage() { return language; }
}
