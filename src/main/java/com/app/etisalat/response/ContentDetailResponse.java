/*
 * Nests two classes that declare no fields or methods.
 */
package com.app.etisalat.response;

public class ContentDetailResponse {

    public static class ContentDetailBean {

        public static class ContentInfoBean {
        }
    }
}
