/*
 * Holds page and sub-page ids, optional image, text and a mutable selected flag.
 */
package com.app.etisalat

data class Header(val PageID: Int,
                  val SubPageID: Int,
                  val Image: String?,
                  val Text: String,
                  var selected: Boolean)
