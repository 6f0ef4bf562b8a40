/*
 * Subcomponent from AppComponent.plus(AppsModule) that fills AppsFragment's @Inject fields, with
 * module-scoped objects kept per instance.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.AppsModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.apps.AppsFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [AppsModule::class])
interface AppsComponent {
    fun inject(appsFragment: AppsFragment)
}
