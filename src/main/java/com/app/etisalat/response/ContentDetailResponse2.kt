/*
 * Holds a content-detail result made of a status code and message, one detail record and a list of
 * episode records. Only the detail record implements Parcelable, so it alone can be written into a
 * Parcel and rebuilt from one. Parceling copies the detail's flat fields in a fixed order. The
 * nested appInfo, which holds app metadata and a list of APK entries, is never written, so a
 * rebuilt detail always has appInfo null. Every other property is a plain mutable value that
 * defaults to null, 0 or false until something assigns it.
 */
package com.app.etisalat.response

import android.os.Parcel
import android.os.Parcelable

class ContentDetailResponse2 {
    var statusDescription: StatusDescriptionBean? = null
    var contentDetail: ContentDetailBean? = null
    /**
     * Stays null until assigned, so callers must handle a null list as well as an empty one.
     */
    var contentEpisodes: List<contentEpisodesBean>? =
        null

    class StatusDescriptionBean {
        var statusCode = 0
        var statusMessage: String? = null
    }

    class contentEpisodesBean {
        var id = 0
        var portalId = 0
        var portalinfoId = 0
        var contentRootPath: String? = null
        var info: String? = null
        var text: String? = null
        var imagepage: String? = null
        var catnr: String? = null
        var pricepointid = 0
        var portlettype: String? = null
        var usercomment: String? = null
        var itemtype = 0
        var thumbnail: String? = null
        var banner: String? = null
        var cpid = 0
        var appId = 0
        var appName: String? = null
        var searchkey: String? = null
        var hasPreviewVideo = false
        var isSeeMoreContent = false
        var rating: String? = null
        var year: String? = null
        var contentStyle = 0
        var publishPage = 0
        var isSquare = false
    }

    /**
     * Implementing Parcelable lets a detail instance be put into an Intent or Bundle and recreated
     * on the receiving side.
     */
    class ContentDetailBean : Parcelable {
        var id = 0
        var cpid = 0
        var contentId = 0
        var creativeTitle: String? = null
        var albumMovie: String? = null
        var promoVideoUrl: String? = null
        var thumbnails: String? = null
        var banner: String? = null
        var category: String? = null
        var categoryId = 0
        var subCategories: String? = null
        var genre: String? = null
        var singerActor: String? = null
        var labelMusicMovie: String? = null
        var language: String? = null
        var director: String? = null
        var agePreference: String? = null
        var searchKeyword: String? = null
        var rating: String? = null
        var deepLink: String? = null
        var yearOfRelease: String? = null
        var description: String? = null
        var dimension: String? = null
        var style = 0
        var appId = 0
        var wishListed = 0
        var streamLink: String? = null
        /**
         * This is the only flag here that defaults to true, so an instance built with the no-arg
         * constructor reports direct play.
         */
        var isDirectPlay = true
        /**
         * writeToParcel does not write this field, so it comes back null after a parcel round trip
         * even when it was set before.
         */
        var appInfo: AppInfoBean? = null

        class AppInfoBean {
            var id = 0
            var cpid = 0
            var appName: String? = null
            var description: String? = null
            var promoVideoLink: String? = null
            var websiteLink: String? = null
            var privacyPolicyLink: String? = null
            var category: String? = null
            var categoryId = 0
            var thumbnail: String? = null
            var banner: String? = null
            var screenShots: String? = null
            var rating: String? = null
            var copyright: String? = null
            var language: String? = null
            var ageRating: String? = null
            var contentScreenShots: List<String>? =
                null
            var apk: List<ApkBean>? = null

            class ApkBean {
                var id = 0
                var appName: String? = null
                var appVersion: String? = null
                var size: String? = null
                var appPackage: String? = null
            }
        }

        /**
         * Leaves every field at its declared default; the Parcel constructor is the other way to
         * build an instance.
         */
        constructor() {}

        // Reads fields in the same order writeToParcel writes them
        constructor(`in`: Parcel) {
            // Any added field must be read here at the same position it is written, or every later
            // read shifts and picks up the wrong value.
            id = `in`.readInt()
            cpid = `in`.readInt()
            contentId = `in`.readInt()
            creativeTitle = `in`.readString()
            albumMovie = `in`.readString()
            promoVideoUrl = `in`.readString()
            thumbnails = `in`.readString()
            banner = `in`.readString()
            category = `in`.readString()
            categoryId = `in`.readInt()
            subCategories = `in`.readString()
            genre = `in`.readString()
            singerActor = `in`.readString()
            labelMusicMovie = `in`.readString()
            language = `in`.readString()
            director = `in`.readString()
            agePreference = `in`.readString()
            searchKeyword = `in`.readString()
            rating = `in`.readString()
            deepLink = `in`.readString()
            yearOfRelease = `in`.readString()
            description = `in`.readString()
            dimension = `in`.readString()
            style = `in`.readInt()
            appId = `in`.readInt()
            wishListed = `in`.readInt()
            streamLink = `in`.readString()
            // Any nonzero byte reads as true. For example, a written 1 gives true and a written 0
            // gives false.
            isDirectPlay = `in`.readByte().toInt() != 0
        }

        /**
         * Returns 0 because the written fields are only ints, strings and a byte, with no file
         * descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is three ints, six strings, an int, thirteen strings, three ints, a string and
         * a byte, and it must match the Parcel constructor exactly. Null strings are accepted by
         * writeString and are read back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(cpid)
            dest.writeInt(contentId)
            dest.writeString(creativeTitle)
            dest.writeString(albumMovie)
            dest.writeString(promoVideoUrl)
            dest.writeString(thumbnails)
            dest.writeString(banner)
            dest.writeString(category)
            dest.writeInt(categoryId)
            dest.writeString(subCategories)
            dest.writeString(genre)
            dest.writeString(singerActor)
            dest.writeString(labelMusicMovie)
            dest.writeString(language)
            dest.writeString(director)
            dest.writeString(agePreference)
            dest.writeString(searchKeyword)
            dest.writeString(rating)
            dest.writeString(deepLink)
            dest.writeString(yearOfRelease)
            dest.writeString(description)
            dest.writeString(dimension)
            dest.writeInt(style)
            dest.writeInt(appId)
            dest.writeInt(wishListed)
            dest.writeString(streamLink)
            // The Boolean is stored as the byte 1 for true and 0 for false.
            dest.writeByte((if (isDirectPlay) 1 else 0).toByte())
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android reads
         * when it rebuilds this class from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ContentDetailBean> {
            override fun createFromParcel(`in`: Parcel): ContentDetailBean {
                return ContentDetailBean(`in`)
            }

            /**
             * Returns an all-null array of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<ContentDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
