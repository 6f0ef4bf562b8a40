/*
 * Holds a StatusDescription and a wish list split into four lists of the same content type. Three
 * lists have getters and setters; the fourth, aPPS, is a public field that callers read and write
 * directly. Each entry has an int content id and an optional store block with name, rating and
 * thumbnail, all as strings.
 */
package com.app.etisalat.response;

import com.app.etisalat.StatusDescription;
import java.util.List;

public class WishListResponse {
    private StatusDescription statusDescription;
    private UserWishListBean userWishList;

    public StatusDescription getStatusDescription() { return statusDescription; }
    public void setStatusDescription(StatusDescription statusDescription) { this.statusDescription = statusDescription; }
    public UserWishListBean getUserWishList() { return userWishList; }
    public void setUserWishList(UserWishListBean userWishList) { this.userWishList = userWishList; }

    public static class UserWishListBean {
        private List<WishListcontent> videos;
        private List<WishListcontent> music;
        private List<WishListcontent> games;
        /**
         * Public with no accessors, so code that walks the lists only through getters never
         * reaches this one.
         */
        public List<WishListcontent> aPPS;

        public List<WishListcontent> getVideos() { return videos; }
        public void setVideos(List<WishListcontent> videos) { this.videos = videos; }
        public List<WishListcontent> getMusic() { return music; }
        public void setMusic(List<WishListcontent> music) { this.music = music; }
        public List<WishListcontent> getGames() { return games; }
        public void setGames(List<WishListcontent> games) { this.games = games; }

        public static class WishListcontent {
            private int contentId;
            /**
             * Stays null when an entry has no store block, so callers must check it before reading
             * appName, rating or thumbnail.
             */
            private AppStoreBean appStore;

            public int getContentId() { return contentId; }
            public void setContentId(int contentId) { this.contentId = contentId; }
            public AppStoreBean getAppStore() { return appStore; }
            public void setAppStore(AppStoreBean appStore) { this.appStore = appStore; }

            public static class AppStoreBean {
                private String appName;
                /**
                 * The rating is kept as a String, so any numeric comparison needs the caller to
                 * parse it first.
                 */
                private String rating;
                private String thumbnail;

                public String getAppName() { return appName; }
                public void setAppName(String appName) { this.appName = appName; }
                public String getRating() { return rating; }
                public void setRating(String rating) { this.rating = rating; }
                public String getThumbnail() { return thumbnail; }
                public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
            }
        }
    }
}
