/*
 * Mutable holder for search results: an optional status, a search-history block and a page of
 * sections, each null until assigned.
 */
package com.app.etisalat.response

class SearchResponse {
    var statusDescription: StatusDescriptionBean? = null
    var searchHistory: SearchHistoryBeanX? = null
    var searchPageMeta: SearchPageMetaBean? = null

    class StatusDescriptionBean {
        var statusCode = 0
        var statusMessage: String? = null
    }

    class SearchHistoryBeanX {
        var styleId = 0
        var styleName: String? = null
        var title: String? = null
        /**
         * Items reuse the element type of HomeContentResponse sections rather than a type of their
         * own.
         */
        var searchHistory: List<HomeContentResponse.ContentBean.DataBean>? = null

    }

    class SearchPageMetaBean {
        var pageId = 0
        var content: List<ContentBean>? = null

        class ContentBean {
            var index = 0
            var styleId = 0
            var styleName: String? = null
            var sectionId = 0
            var isHasSeeMore = false
            var title: String? = null
            var info: String? = null
            /**
             * Same item type as the history list above, so one item type serves both blocks.
             */
            var data: List<HomeContentResponse.ContentBean.DataBean>? = null

        }
    }
}
