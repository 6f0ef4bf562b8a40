/*
 * Callback that hands a fetched Bitmap, possibly null, to its implementer.
 */
package com.renrinex

import android.graphics.Bitmap

interface FetchBitmapInterface {
    fun fetchBitmapFromUrl(bitmap: Bitmap?)
}
