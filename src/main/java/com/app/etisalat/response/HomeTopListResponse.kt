/*
 * Mutable holder for a top-list response: a portal id, a status, and pages whose content entries
 * each give an index, portlet id, style and title.
 */
package com.app.etisalat.response

class HomeTopListResponse {
	var pageDetails: List<PageDetailsBean>? = null
	var portalId = 0
	var statusDescription: StatusDescriptionBean? = null

	class StatusDescriptionBean {
		var statusCode = 0
		var statusMessage: String? = null
	}

	class PageDetailsBean {
		var content: List<ContentBean>? = null
		var pageId = 0
		var pageName: String? = null

		class ContentBean {
			var index = 0
			var portletInfoId = 0
			var styleId = 0
			var styleName: String? = null
			var title: String? = null
		}
	}
}
