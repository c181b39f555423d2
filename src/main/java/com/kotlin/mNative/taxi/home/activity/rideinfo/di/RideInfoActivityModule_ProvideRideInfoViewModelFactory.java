/*
 * Turns the module's `provideRideInfoViewModel` into a `Factory`. `get` takes one fresh value from
 * each of the three dependency providers and passes them with the module to the static helper. The
 * helper calls the module and rejects a null result. This class does no caching. In
 * `DaggerRideInfoActivityComponent` it is wrapped in `DoubleCheck` for the scope.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel.RideInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The four fields are fixed at construction and shared by every call to `get`.
 */
public final class RideInfoActivityModule_ProvideRideInfoViewModelFactory implements Factory<RideInfoViewModel> {
  private final RideInfoActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  public RideInfoActivityModule_ProvideRideInfoViewModelFactory(RideInfoActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public RideInfoViewModel get() {
    // Each call reads all three providers again, in the order of the constructor's parameters.
    return provideRideInfoViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get());
  }

  /**
   * Static entry used by the component's `initialize`, behaving the same as the constructor.
   */
  public static RideInfoActivityModule_ProvideRideInfoViewModelFactory create(RideInfoActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    return new RideInfoActivityModule_ProvideRideInfoViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider);
  }

  public static RideInfoViewModel provideRideInfoViewModel(RideInfoActivityModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient, CoreCommonService commonService) {
    // A module method returning null fails here with this message, as a `NullPointerException`
    // from `checkNotNull`.
    return Preconditions.checkNotNull(instance.provideRideInfoViewModel(appDatabase, awsClient, commonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
