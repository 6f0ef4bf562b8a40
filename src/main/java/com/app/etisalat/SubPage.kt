/*
 * Immutable page reference pairing a page id and name with a sub-page id.
 */
package com.app.etisalat

data class SubPage(
    val pageId: Int,
    val pageName: String,
    val subPageId: Int
)
