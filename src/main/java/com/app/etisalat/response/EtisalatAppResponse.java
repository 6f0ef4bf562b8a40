package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

/**
 * Carries a status and a list of external links. The list getter returns the stored reference.
 */
public class EtisalatAppResponse {
    private StatusDescription statusDescription;
    private List<ExtLinksBean> extLinks;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<ExtLinksBean> getExtLinks() { return extLinks; }
    public void setExtLinks(List<ExtLinksBean> extLinks) { this.extLinks = extLinks; }

    /**
     * All six link fields are strings, including rating, so any numeric use needs parsing. Each
     * may be null until set.
     */
    public static class ExtLinksBean {
        private String appName;
        private String categoryName;
        private String description;
        private String image;
        private String rating;
        private String url;

        public String getAppName() { return appName; }
        public void setAppName(String appName) { this.appName = appName; }
        public String getCategoryName() { return categoryName; }
        public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getRating() { return rating; }
        public void setRating(String rating) { this.rating = rating; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
