/*
 * A mutable bean with a status and a list of portal entries. Each entry holds a list of portlets
 * with three text fields. Every field stays null until its setter runs. Getters return the stored
 * list reference, so changes made to it show through the bean.
 */
package com.app.etisalat.request;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class MoreItemsResponse {
    private StatusDescription statusDescription;
    private List<PortalInfoBean> portalInfo;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<PortalInfoBean> getPortalInfo() { return portalInfo; }
    public void setPortalInfo(List<PortalInfoBean> portalInfo) { this.portalInfo = portalInfo; }

    /**
     * Wraps only the portlet list. A null list means none was set.
     */
    public static class PortalInfoBean {
        private List<PortletInfoListBean> portletInfoList;

        public List<PortletInfoListBean> getPortletInfoList() { return portletInfoList; }
        public void setPortletInfoList(List<PortletInfoListBean> portletInfoList) { this.portletInfoList = portletInfoList; }

        /**
         * imagepage, info and text are independent strings, and any may be null.
         */
        public static class PortletInfoListBean {
            private String imagepage;
            private String info;
            private String text;

            public String getImagepage() { return imagepage; }
            public void setImagepage(String imagepage) { this.imagepage = imagepage; }
            public String getInfo() { return info; }
            public void setInfo(String info) { this.info = info; }
            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
        }
    }
}
