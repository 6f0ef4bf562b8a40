/*
 * Groups a user id, a token, a portal id and one preference block into a mutable bean. The block
 * nests an id, an item type and a list of sub-items. Integer fields default to 0 until set, and
 * object fields default to null. Getters return the stored references without copying.
 */
package com.app.etisalat.request;

import java.util.List;

public class PreferenceVideoRequest {
    private int userId;
    private String jwtToken;
    private int portalId;
    /**
     * Stays null until setPreferenceData is called.
     */
    private PreferenceDataBean preferenceData;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getJwtToken() { return jwtToken; }
    public void setJwtToken(String jwtToken) { this.jwtToken = jwtToken; }
    public int getPortalId() { return portalId; }
    public void setPortalId(int portalId) { this.portalId = portalId; }
    public PreferenceDataBean getPreferenceData() { return preferenceData; }
    public void setPreferenceData(PreferenceDataBean preferenceData) { this.preferenceData = preferenceData; }

    /**
     * Holds the preference's id and itemtype. The sub-item list is stored as given.
     */
    public static class PreferenceDataBean {
        private int id;
        private int itemtype;
        private List<SubItemTypeListBean> subItemTypeList;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getItemtype() { return itemtype; }
        public void setItemtype(int itemtype) { this.itemtype = itemtype; }
        public List<SubItemTypeListBean> getSubItemTypeList() { return subItemTypeList; }
        public void setSubItemTypeList(List<SubItemTypeListBean> subItemTypeList) { this.subItemTypeList = subItemTypeList; }

        /**
         * Each sub-item carries an id, a language, a description and an integer flag.
         */
        public static class SubItemTypeListBean {
            private int id;
            private String language;
            private String subItemDescription;
            /**
             * An int, so an unset flag reads as 0.
             */
            private int addFlag;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getLanguage() { return language; }
            public void setLanguage(String language) { this.language = language; }
            public String getSubItemDescription() { return subItemDescription; }
            public void setSubItemDescription(String subItemDescription) { this.subItemDescription = subItemDescription; }
            public int getAddFlag() { return addFlag; }
            public void setAddFlag(int addFlag) { this.addFlag = addFlag; }
        }
    }
}
