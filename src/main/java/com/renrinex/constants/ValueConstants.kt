/*
 * Request codes 1 and 100 to 102, kept distinct so that each result can be matched to its request.
 */
package com.renrinex.constants

object ValueConstants {

    const val PLACE_PICKER_REQUEST = 1
    const val GALLERY_CODE = 101
    const val CAMERA_CODE = 100
    const val CAMERA_PERMISSIONS = 102

}
