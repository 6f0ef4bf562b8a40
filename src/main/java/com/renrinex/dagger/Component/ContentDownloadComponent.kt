/*
 * Subcomponent from AppComponent.plus(ContentDownloadModule) whose inject method fills
 * ContentDownloadFragment's @Inject fields; module-scoped objects live as long as this instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.ContentDownloadModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [ContentDownloadModule::class])
interface ContentDownloadComponent {
    fun inject(contentdownloadActivity: ContentDownloadFragment)
}
