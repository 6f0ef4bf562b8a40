/*
 * Builds an AppDataBaseSource by resolving a downloadDao from dProvider and passing it to
 * RoomModule.productRepository$app_release. A get call goes to provideInstance, which resolves the
 * provider, and then to the static proxy, which calls the module. No instance is kept, so each get
 * resolves the dao and calls the module anew.
 */
package com.renrinex.dagger.Module;

import com.renrinex.database.AppDataBaseSource;
import com.renrinex.database.dao.downloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProductRepository$app_releaseFactory implements Factory<AppDataBaseSource> {
  private final RoomModule module;

  /**
   * Provider of the downloadDao argument; it is asked on every get, not at construction.
   */
  private final Provider<downloadDao> dProvider;

  public RoomModule_ProductRepository$app_releaseFactory(RoomModule module,
      Provider<downloadDao> dProvider) {
    this.module = module;
    this.dProvider = dProvider;
  }

  @Override
  public AppDataBaseSource get() {
    return provideInstance(module, dProvider);
  }

  public static AppDataBaseSource provideInstance(RoomModule module,
      Provider<downloadDao> dProvider) {
    // The dao is obtained here, at call time, so whatever the provider yields at that moment is
    // what the module receives.
    return proxyProductRepository$app_release(module, dProvider.get());
  }

  public static RoomModule_ProductRepository$app_releaseFactory create(RoomModule module,
      Provider<downloadDao> dProvider) {
    return new RoomModule_ProductRepository$app_releaseFactory(module, dProvider);
  }

  public static AppDataBaseSource proxyProductRepository$app_release(RoomModule instance,
      downloadDao dao) {
    // A null result from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.productRepository$app_release(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
