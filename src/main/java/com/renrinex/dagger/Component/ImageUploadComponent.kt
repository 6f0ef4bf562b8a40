/*
 * Subcomponent created by AppComponent.plus(ImageUploadModule) for ImageSelectActivity, whose
 * @Inject fields it fills from that module and the parent graph.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.ImageUploadModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.Account.ImageUpload.ImageSelectActivity
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [(ImageUploadModule::class)])
interface ImageUploadComponent {
    fun inject(imgActivity: ImageSelectActivity)
}
