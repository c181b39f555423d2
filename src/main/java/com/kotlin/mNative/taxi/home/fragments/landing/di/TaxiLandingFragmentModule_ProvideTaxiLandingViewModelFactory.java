/*
 * Dagger factory that builds the taxi landing view model. Each get pulls the database, AppSync
 * client, common service and Retrofit from their providers and hands them, with the module, to the
 * module's provide method. Nothing is cached here, so every get asks the module again. A null from
 * the module becomes an exception instead of being returned.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaxiLandingFragmentModule_ProvideTaxiLandingViewModelFactory implements Factory<TaxiLandingViewModel> {
  /**
   * The module instance whose provide method does the actual construction.
   */
  private final TaxiLandingFragmentModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and providers; no provider is queried until get runs.
   */
  public TaxiLandingFragmentModule_ProvideTaxiLandingViewModelFactory(TaxiLandingFragmentModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiLandingViewModel get() {
    // Providers are resolved in parameter order at call time, so a failing provider stops the
    // build before the module is called.
    return provideTaxiLandingViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get(), retrofitProvider.get());
  }

  /**
   * Static entry point a component uses to wire this factory in.
   */
  public static TaxiLandingFragmentModule_ProvideTaxiLandingViewModelFactory create(TaxiLandingFragmentModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new TaxiLandingFragmentModule_ProvideTaxiLandingViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider, retrofitProvider);
  }

  /**
   * Callable without a factory instance; Preconditions.checkNotNull throws a NullPointerException
   * with this message when the module returns null.
   */
  public static TaxiLandingViewModel provideTaxiLandingViewModel(TaxiLandingFragmentModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient, CoreCommonService commonService, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTaxiLandingViewModel(appDatabase, awsClient, commonService, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
