/*
 * Carries a status and a list of past transactions. Both stay null until set, and the getter
 * returns the stored list itself. Each entry mixes one long time value with string fields for
 * amount, ids, product name and type.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class BillingHistoryResponse {
    private StatusDescription statusDescription;
    private List<BillHistoryListBean> billHistoryList;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<BillHistoryListBean> getBillHistoryList() { return billHistoryList; }
    public void setBillHistoryList(List<BillHistoryListBean> billHistoryList) { this.billHistoryList = billHistoryList; }

    /**
     * amount is a string, so numeric handling is up to the reader.
     */
    public static class BillHistoryListBean {
        private String amount;
        /**
         * A primitive long, so a missing value reads as 0 rather than null.
         */
        private long dateTime;
        private String mappedItemtypeId;
        private String productName;
        private String transactionId;
        private String transactionType;

        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public long getDateTime() { return dateTime; }
        public void setDateTime(long dateTime) { this.dateTime = dateTime; }
        public String getMappedItemtypeId() { return mappedItemtypeId; }
        public void setMappedItemtypeId(String mappedItemtypeId) { this.mappedItemtypeId = mappedItemtypeId; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
        public String getTransactionId() { return transactionId; }
        public void setTransactionId(String transactionId) { this.transactionId = transactionId; }
        public String getTransactionType() { return transactionType; }
        public void setTransactionType(String transactionType) { this.transactionType = transactionType; }
    }
}
