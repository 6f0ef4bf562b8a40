/*
 * Declares ContentDownloadAdapter as an empty class with no members.
 */
package com.renrinex.adapters

class ContentDownloadAdapter
