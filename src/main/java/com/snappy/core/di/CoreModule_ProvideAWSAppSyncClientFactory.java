/*
 * Wraps CoreModule.provideAWSAppSyncClient as a Factory. Each get() calls the module method anew,
 * and a null result throws NullPointerException. DaggerCoreComponent wraps this factory in
 * DoubleCheck, so the client is built once.
 */
package com.snappy.core.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAWSAppSyncClientFactory implements Factory<AWSAppSyncClient> {
  private final CoreModule module;

  public CoreModule_ProvideAWSAppSyncClientFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AWSAppSyncClient get() {
    return provideAWSAppSyncClient(module);
  }

  public static CoreModule_ProvideAWSAppSyncClientFactory create(CoreModule module) {
    return new CoreModule_ProvideAWSAppSyncClientFactory(module);
  }

  public static AWSAppSyncClient provideAWSAppSyncClient(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
