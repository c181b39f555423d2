/*
 * Dagger factory for the location-search view model. Its get() resolves the database, the AppSync
 * client and the common REST service at call time, then passes them with the module to the static
 * provide method. That method delegates to the module's provideLocationSearchViewModel and turns a
 * null return into a NullPointerException. The component builds this factory via create and wraps
 * it in DoubleCheck, so get() runs once per component.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.locationsearch.viewmodel.LocationSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSearchActivityModule_ProvideLocationSearchViewModelFactory implements Factory<LocationSearchViewModel> {
  private final LocationSearchActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  public LocationSearchActivityModule_ProvideLocationSearchViewModelFactory(LocationSearchActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // All three providers are asked on each call; any caching happens in the wrapper.
    return provideLocationSearchViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get());
  }

  public static LocationSearchActivityModule_ProvideLocationSearchViewModelFactory create(LocationSearchActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    return new LocationSearchActivityModule_ProvideLocationSearchViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider);
  }

  /**
   * Static entry that lets a caller with resolved arguments invoke the module without a factory
   * instance.
   */
  public static LocationSearchViewModel provideLocationSearchViewModel(LocationSearchActivityModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient, CoreCommonService commonService) {
    return Preconditions.checkNotNull(instance.provideLocationSearchViewModel(appDatabase, awsClient, commonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
