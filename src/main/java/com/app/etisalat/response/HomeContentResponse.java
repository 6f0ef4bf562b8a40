/*
 * Home content is a status plus a list of sections, and each section holds a list of content
 * items. Primitive fields default to 0 or false when unset, and objects to null. Getters hand back
 * the stored lists, so changes show through the bean.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class HomeContentResponse {
    private StatusDescription statusDescription;
    private List<ContentBean> content;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    /**
     * A section has a style id, a section id, a title, a see-more flag and its items. The two ids
     * are ints and read 0 when unset.
     */
    public static class ContentBean {
        private int styleId;
        private int sectionId;
        /**
         * Defaults to false when unset.
         */
        private boolean hasSeeMore;
        private String title;
        private List<DataBean> data;

        public int getStyleId() { return styleId; }
        public void setStyleId(int styleId) { this.styleId = styleId; }
        public int getSectionId() { return sectionId; }
        public void setSectionId(int sectionId) { this.sectionId = sectionId; }
        /**
         * The getter follows the JavaBean boolean "is" prefix added to the field name hasSeeMore.
         */
        public boolean isHasSeeMore() { return hasSeeMore; }
        public void setHasSeeMore(boolean hasSeeMore) { this.hasSeeMore = hasSeeMore; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public List<DataBean> getData() { return data; }
        public void setData(List<DataBean> data) { this.data = data; }

        /**
         * Each item carries an int contentId and otherwise string fields. rating and year are
         * strings, so callers parse them.
         */
        public static class DataBean {
            /**
             * Reads 0 when unset.
             */
            private int contentId;
            private String previewImage;
            private String text;
            private String rating;
            /**
             * The field name genere is used as it stands by its getter and setter.
             */
            private String genere;
            private String description;
            private String searchKeyword;
            private String year;

            public int getContentId() { return contentId; }
            public void setContentId(int contentId) { this.contentId = contentId; }
            public String getPreviewImage() { return previewImage; }
            public void setPreviewImage(String previewImage) { this.previewImage = previewImage; }
            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
            public String getRating() { return rating; }
            public void setRating(String rating) { this.rating = rating; }
            public String getGenere() { return genere; }
            public void setGenere(String genere) { this.genere = genere; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
            public String getSearchKeyword() { return searchKeyword; }
            public void setSearchKeyword(String searchKeyword) { this.searchKeyword = searchKeyword; }
            public String getYear() { return year; }
            public void setYear(String year) { this.year = year; }
        }
    }
}
