/*
 * Mutable bean with portal, user, token, DPI and a list of per-app wishlist entries.
 */
package com.app.etisalat.request

class WishlistSaveRequest {

    var portalId: Int = 0
    var userId: Int = 0
    var jwtToken: String? = null
    var deviceDpi: String? = null
    /**
     * Starts null, not empty, until assigned.
     */
    var userWishList: List<UserWishListBean>? = null

    class UserWishListBean {
        /**
         * appId : 519113
         * contentId : 0
         */

        var appId: Int = 0
        var contentId: Int = 0
        var addFlag: Int = 0
    }
}
