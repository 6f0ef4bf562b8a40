/*
 * Describes an account with a status, the user's details and a list of subscriptions. This file
 * declares its own status bean rather than using the shared StatusDescription. Every field is
 * mutable and null or 0 until set. Getters return stored references, so a list read from the bean
 * is the same list the bean keeps.
 */
package com.app.etisalat.response;

import com.app.etisalat.UserDetails;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class AccountDetailResponse {
    /**
     * Typed as this file's nested bean, so it cannot be assigned another response's status object.
     */
    private StatusDescriptionBean statusDescription;
    private UserDetails userAccountDetail;
    private List<UserSubscriptionListBean> userSubscriptionList;

    public StatusDescriptionBean getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescriptionBean statusDescription) { this.statusDescription = statusDescription; }
    public UserDetails getUserAccountDetail() { return userAccountDetail; }
    public void setUserAccountDetail(UserDetails userAccountDetail) { this.userAccountDetail = userAccountDetail; }
    public List<UserSubscriptionListBean> getUserSubscriptionList() { return userSubscriptionList; }
    public void setUserSubscriptionList(List<UserSubscriptionListBean> userSubscriptionList) { this.userSubscriptionList = userSubscriptionList; }

    /**
     * Holds a numeric code and a message. The code reads 0 until set.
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
     * All eight subscription fields are strings, including amount and the dates, so any parsing is
     * left to callers.
     */
    public static class UserSubscriptionListBean {
        private String activeStatus;
        private String expiryDate;
        private String amount;
        private String productType;
        private String productId;
        private String channel;
        private String mappedItemtypeId;
        private String chargeDate;

        public String getActiveStatus() { return activeStatus; }
        public void setActiveStatus(String activeStatus) { this.activeStatus = activeStatus; }
        @Nullable public String getExpiryDate() { return expiryDate; }
        public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getProductType() { return productType; }
        public void setProductType(String productType) { this.productType = productType; }
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
        public String getChannel() { return channel; }
        public void setChannel(String channel) { this.channel = channel; }
        public String getMappedItemtypeId() { return mappedItemtypeId; }
        public void setMappedItemtypeId(String mappedItemtypeId) { this.mappedItemtypeId = mappedItemtypeId; }
        /**
         * As with the expiry date, Kotlin must null-check the result before using it.
         */
        @Nullable public String getChargeDate() { return chargeDate; }
        public void setChargeDate(String chargeDate) { this.chargeDate = chargeDate; }
    }
}
