/*
 * Models a search reply as nested mutable classes whose fields all default to null, zero or false,
 * so an instance starts empty: a result count, a status, and content sections with display
 * settings.
 */
package com.app.etisalat.response

class SearchWithKeyResponse {
    var searchResult: SearchResultBean? = null

    var resultSize = 0

    var statusDescription: StatusDescriptionBean? = null

    class SearchResultBean {
        var content: List<ContentBean>? = null

        class ContentBean {
            /**
             * Items reuse the home content item type, so search and home replies share one item
             * shape.
             */
            var data: List<HomeContentResponse.ContentBean.DataBean>? = null

            var index = 0

            var info: String? = null

            var sectionId = 0

            var isHasSeeMore = false

            var styleId = 0

            var styleName: String? = null

            var title: String? = null

        }
    }

    class StatusDescriptionBean {
        var statusCode = 0

        var statusMessage: String? = null

    }
}
