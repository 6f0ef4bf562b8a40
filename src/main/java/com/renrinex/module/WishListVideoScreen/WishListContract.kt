/*
 * Pairs the wish-list screen with its presenter: the view receives the user's wish list, and the
 * presenter can cancel its request.
 */
package com.renrinex.module.WishListVideoScreen

import com.app.etisalat.response.WishListResponse
import com.renrinex.mvp.Base.BaseMvpPresenter
import com.renrinex.mvp.Base.BaseRetrofit

object WishListContract {

    interface View : BaseRetrofit {
        fun getwishlist(contentInfo: WishListResponse.UserWishListBean?)

    }

    interface Presenter : BaseMvpPresenter<View> {

        fun unRegister()
    }
}
