/*
 * Subcomponent for ContentDetailFragment, obtained from AppComponent.plus(ContentModule);
 * @ModuleScope bindings are reused only within one returned instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.ContentModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.content_detail.ContentDetailFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [ContentModule::class])
interface ContentComponent {
    fun inject(contentdetailActivity: ContentDetailFragment)
}
