/*
 * Exposes RestService as a singleton: ApiManager.create() runs once per @Singleton component, and
 * its result is shared.
 */
package com.renrinex.dagger.Module

import com.renrinex.api.ApiManager
import com.renrinex.api.RestService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetModule {
    @Provides
    @Singleton
    fun getRestService(): RestService {
        return ApiManager.create()
    }
}
