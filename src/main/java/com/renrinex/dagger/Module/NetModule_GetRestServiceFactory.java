/*
 * Supplies Dagger with a RestService by calling NetModule's getRestService on every get(), so this
 * factory itself caches no service.
 */
package com.renrinex.dagger.Module;

import com.renrinex.api.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_GetRestServiceFactory implements Factory<RestService> {
  private final NetModule module;

  public NetModule_GetRestServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public RestService get() {
    return provideInstance(module);
  }

  public static RestService provideInstance(NetModule module) {
    return proxyGetRestService(module);
  }

  public static NetModule_GetRestServiceFactory create(NetModule module) {
    return new NetModule_GetRestServiceFactory(module);
  }

  public static RestService proxyGetRestService(NetModule instance) {
    // A null from getRestService raises a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.getRestService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
