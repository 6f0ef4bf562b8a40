/*
 * Holds a StatusDescription and a list of product entries. Each entry mixes strings (ids, name,
 * description, price point, pack type) with int counters and an active flag. Nothing is parsed or
 * validated here, so pricePoint stays text and any caller that needs a number must convert it.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class SubscriptionResponse {
    private StatusDescription statusDescription;
    private List<ProductListBean> productList;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

    /**
     * One product. Its position in the list is whatever the setter received; displayOrder is a
     * separate value that this class never uses for sorting.
     */
    public static class ProductListBean {
        private int id;
        /**
         * productId is a String while id is an int, so the two identifiers cannot be compared
         * without converting one of them.
         */
        private String productId;
        private String productName;
        private String description;
        private String pricePoint;
        /**
         * validity, credit, displayOrder and graceDuration are primitive ints. An entry where one
         * was never set reads 0, which cannot be told apart from an explicit 0.
         */
        private int validity;
        private int credit;
        private int displayOrder;
        private int graceDuration;
        /**
         * The field is named isActive, but the accessors are isActive() and setActive(), so by
         * JavaBeans rules the property is called "active". Tools that go by fields and tools that
         * go by accessors therefore see different names.
         */
        private boolean isActive;
        private String mappedItemtypeId;
        private String packType;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getPricePoint() { return pricePoint; }
        public void setPricePoint(String pricePoint) { this.pricePoint = pricePoint; }
        public int getValidity() { return validity; }
        public void setValidity(int validity) { this.validity = validity; }
        public int getCredit() { return credit; }
        public void setCredit(int credit) { this.credit = credit; }
        public int getDisplayOrder() { return displayOrder; }
        public void setDisplayOrder(int displayOrder) { this.displayOrder = displayOrder; }
        public int getGraceDuration() { return graceDuration; }
        public void setGraceDuration(int graceDuration) { this.graceDuration = graceDuration; }
        public boolean isActive() { return isActive; }
        public void setActive(boolean isActive) { this.isActive = isActive; }
        public String getMappedItemtypeId() { return mappedItemtypeId; }
        public void setMappedItemtypeId(String mappedItemtypeId) { this.mappedItemtypeId = mappedItemtypeId; }
        public String getPackType() { return packType; }
        public void setPackType(String packType) { this.packType = packType; }
    }
}
