/*
 * Carries a bare status code and message with no StatusDescription wrapper. A code that was never
 * set reads 0.
 */
package com.app.etisalat.response;

public class UpdateAccountResponse {
    private int statusCode;
    private String statusMessage;

    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
    public String getStatusMessage() { return statusMessage; }
    public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }
}
