/*
 * Holds a StatusDescription and a list of preference groups. Each group wraps one preference block
 * that holds a description and a list of sub-items carrying only an int id. To collect the ids, a
 * caller walks from group to block to the sub-item list.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class UserPreferenceResponse {
    private StatusDescription statusDescription;
    private List<PreferenceDataListBean> preferenceDataList;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<PreferenceDataListBean> getPreferenceDataList() { return preferenceDataList; }
    public void setPreferenceDataList(List<PreferenceDataListBean> preferenceDataList) { this.preferenceDataList = preferenceDataList; }

    /**
     * An extra wrapper level: each list element holds one PreferenceDataBean rather than being
     * one. Reads therefore go through getPreferenceData() first, and that call can return null.
     */
    public static class PreferenceDataListBean {
        private PreferenceDataBean preferenceData;

        public PreferenceDataBean getPreferenceData() { return preferenceData; }
        public void setPreferenceData(PreferenceDataBean preferenceData) { this.preferenceData = preferenceData; }

        public static class PreferenceDataBean {
            private String itemDescription;
            private List<SubItemTypeListBean> subItemTypeList;

            public String getItemDescription() { return itemDescription; }
            public void setItemDescription(String itemDescription) { this.itemDescription = itemDescription; }
            public List<SubItemTypeListBean> getSubItemTypeList() { return subItemTypeList; }
            public void setSubItemTypeList(List<SubItemTypeListBean> subItemTypeList) { this.subItemTypeList = subItemTypeList; }

            /**
             * Has the same name as the sub-item type in PreferenceScreenResponse but keeps only
             * the id.
             */
            public static class SubItemTypeListBean {
                private int id;

                public int getId() { return id; }
                public void setId(int id) { this.id = id; }
            }
        }
    }
}
