/*
 * Produces CoreCommonService by handing the Retrofit from its provider to
 * CoreModule.provideCommonRestService. A null service throws NullPointerException.
 */
package com.snappy.core.di;

import com.snappy.core.rest.CoreCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreModule_ProvideCommonRestServiceFactory implements Factory<CoreCommonService> {
  private final CoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideCommonRestServiceFactory(CoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreCommonService get() {
    // The Retrofit is fetched on each get(), not at construction. With the cached provider
    // DaggerCoreComponent passes in, Retrofit is built only when it is first needed and is shared
    // with retrofit().
    return provideCommonRestService(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideCommonRestServiceFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideCommonRestServiceFactory(module, retrofitProvider);
  }

  public static CoreCommonService provideCommonRestService(CoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommonRestService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
