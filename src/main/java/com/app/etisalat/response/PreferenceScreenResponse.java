/*
 * Holds a StatusDescription and a preference block whose only content is a list of sub-items, each
 * with an id, a language, a description and a selection flag. The getter returns the same List
 * object the setter received, so every caller shares and sees changes to one list.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class PreferenceScreenResponse {
    private StatusDescription statusDescription;
    private PreferenceDataBean preferenceData;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public PreferenceDataBean getPreferenceData() { return preferenceData; }
    public void setPreferenceData(PreferenceDataBean preferenceData) { this.preferenceData = preferenceData; }

    public static class PreferenceDataBean {
        private List<SubItemTypeListBean> subItemTypeList;

        public List<SubItemTypeListBean> getSubItemTypeList() { return subItemTypeList; }
        public void setSubItemTypeList(List<SubItemTypeListBean> subItemTypeList) { this.subItemTypeList = subItemTypeList; }

        /**
         * id is a primitive int, so an item whose id was never set reads 0 rather than null.
         */
        public static class SubItemTypeListBean {
            private int id;
            private String language;
            private String subItemDescription;
            /**
             * Public with no accessor, unlike the other fields, so callers toggle it directly. It
             * starts as false on every new item.
             */
            public boolean status_select;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getLanguage() { return language; }
            public void setLanguage(String language) { this.language = language; }
            public String getSubItemDescription() { return subItemDescription; }
            public void setSubItemDescription(String subItemDescription) { this.subItemDescription = subItemDescription; }
        }
    }
}
