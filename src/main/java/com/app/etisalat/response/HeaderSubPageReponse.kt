/*
 * Mutable holder for a sub-page list and a status, whose ConvertInToHeader turns the sub-pages
 * into Header items. The result starts with an extra entry labelled from a string resource,
 * carrying the first sub-page's pageId and subPageId 0. One Header per sub-page follows, in list
 * order.
 */
package com.app.etisalat.response

import android.content.Context

import com.app.etisalat.Header
import com.app.etisalat.R

class HeaderSubPageReponse {
	var statusDescription: StatusDescriptionBean? = null
	var subPages: List<SubPageBean>? = null
	class StatusDescriptionBean {
		var statusCode = 0
		var statusMessage: String? = null
	}

	class SubPageBean {
		var pageId = 0
			private set
		var subPageId = 0
			private set
		val pageName = ""
	}

	/**
	 * Two sub-pages give three headers. An empty list gives an empty result, and a null subPages
	 * throws at the first !! check.
	 */
	fun ConvertInToHeader(context: Context): List<Header> {
		var msg: Header?=null
		val initialArraylist: MutableList<Header> =
				ArrayList()


			// leading "all" entry pointing at the first page
			if(subPages!!.isNotEmpty()) {

				msg = Header(
						subPages!![0].pageId,
						0,
						null,
						context.resources.getString(R.string.all_txt1),
						false
				)
				initialArraylist.add(msg)
			}

		if(subPages?.isNotEmpty()==true){
			for (i in 0 until subPages!!.size) {
				msg = Header(
								subPages!![i].pageId,
								subPages!![i].subPageId,
								null,
								subPages!![i].pageName,
								false
						)
				initialArraylist.add(msg)

			}

		}

		return initialArraylist
	}
}
