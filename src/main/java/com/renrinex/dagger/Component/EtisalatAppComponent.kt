/*
 * Subcomponent returned by the matching plus operator on AppComponent; it fills the @Inject fields
 * of the fragment its inject method takes.
 */
package com.renrinex.dagger.Component

import com.renrinex.dagger.Module.EtisalatAppModule
import com.renrinex.dagger.ModuleScope
import com.renrinex.module.etisalat_apps.EtisalatApps_Fragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [EtisalatAppModule::class])
interface EtisalatAppComponent {
    fun inject(etisalatApps_Fragment: EtisalatApps_Fragment)
}
