/*
 * Wraps CoreModule.provideRetrofit as a Factory whose get() builds a new Retrofit on each call.
 * DaggerCoreComponent caches it, and the REST service factory reads it through that cached
 * provider.
 */
package com.snappy.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CoreModule module;

  public CoreModule_ProvideRetrofitFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static CoreModule_ProvideRetrofitFactory create(CoreModule module) {
    return new CoreModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
