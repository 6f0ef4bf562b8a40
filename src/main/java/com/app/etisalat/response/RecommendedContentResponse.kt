/*
 * Mutable holder for one page of content: a page id, an optional status, and a list of sections
 * that each carry their own list of items.
 */
package com.app.etisalat.response

class RecommendedContentResponse {
    var pageId = 0
    var statusDescription: StatusDescriptionBean? = null
    /**
     * Null until set, so callers must null-check this list and each section's data list before
     * iterating.
     */
    var content: List<ContentBean>? = null

    class StatusDescriptionBean {
        var statusCode = 0
        var statusMessage: String? = null
    }

    class ContentBean {
        var index = 0
        var title: String? = null
        var styleId = 0
        var styleName: String? = null
        var sectionId = 0
        var info: String? = null
        var isHasSeeMore = false
        var data: List<DataBean>? = null

        /**
         * Every field starts at zero, false or null until assigned.
         */
        class DataBean {
            var index = 0
            var contentId = 0
            var isHasPreviewVideo = false
            var itemtype = 0
            var previewImage: String? = null
            var rating: String? = null
            var genere: String? = null
            var year: String? = null
            var appContentId: String? = null
            var text: String? = null
        }
    }
}
