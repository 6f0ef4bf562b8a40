/*
 * The portal list's element type declares no fields, so entries carry no data beyond their
 * presence.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

/**
 * Both fields stay null until set.
 */
public class HomeBannersResponse {
    private StatusDescription statusDescription;
    private List<PortalInfoBean> portalInfo;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<PortalInfoBean> getPortalInfo() { return portalInfo; }
    public void setPortalInfo(List<PortalInfoBean> portalInfo) { this.portalInfo = portalInfo; }

    public static class PortalInfoBean {
    }
}
