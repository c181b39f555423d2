/*
 * Implements CoreComponent with one provider per core object, each wrapped in DoubleCheck. Each
 * module method therefore runs once, on first request, and later calls return the same instance.
 * Create the component through Builder with a CoreModule; the constructor wires the factories
 * through initialize, and each interface method reads its provider.
 */
package com.snappy.core.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCoreComponent implements CoreComponent {
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CoreCommonService> provideCommonRestServiceProvider;

  private DaggerCoreComponent(CoreModule coreModuleParam) {
    initialize(coreModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreModule coreModuleParam) {
    this.provideAppDatabaseProvider = DoubleCheck.provider(CoreModule_ProvideAppDatabaseFactory.create(coreModuleParam));
    this.provideAWSAppSyncClientProvider = DoubleCheck.provider(CoreModule_ProvideAWSAppSyncClientFactory.create(coreModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(CoreModule_ProvideRetrofitFactory.create(coreModuleParam));
    // This must come after the Retrofit provider is set. It passes that cached provider, which
    // would still be null if assigned later, so the service and retrofit() share one Retrofit.
    this.provideCommonRestServiceProvider = DoubleCheck.provider(CoreModule_ProvideCommonRestServiceFactory.create(coreModuleParam, provideRetrofitProvider));
  }

  @Override
  public AppDatabase provideAppDatabase() {
    return provideAppDatabaseProvider.get();
  }

  @Override
  public AWSAppSyncClient provideAWSAppSyncClient() {
    return provideAWSAppSyncClientProvider.get();
  }

  @Override
  public CoreCommonService commonRestService() {
    return provideCommonRestServiceProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private CoreModule coreModule;

    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public CoreComponent build() {
      // Throws IllegalStateException when coreModule() was never called, because every factory
      // needs the module.
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      return new DaggerCoreComponent(coreModule);
    }
  }
}
