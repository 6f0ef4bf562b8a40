/*
 * Custom Dagger scope used by every subcomponent here; one scoped object per subcomponent
 * instance.
 */
package com.renrinex.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleScope {
}
