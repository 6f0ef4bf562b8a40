/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.app.etisalat.request;

public class AppUsageRequest {
}
