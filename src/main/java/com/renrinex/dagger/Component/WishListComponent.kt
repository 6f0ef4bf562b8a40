/*
 * Subcomponent obtained via AppComponent.plus(WishListModule) that injects WishlistFragment,
 * reusing @ModuleScope objects within one instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.WishListModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.wishlist.WishlistFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [WishListModule::class])
interface WishListComponent {
    fun inject(wishlistFragment: WishlistFragment)
}
