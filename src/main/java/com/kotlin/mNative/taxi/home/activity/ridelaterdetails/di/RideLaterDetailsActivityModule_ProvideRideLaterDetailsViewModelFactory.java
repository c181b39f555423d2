/*
 * Exposes RideLaterDetailsActivityModule.provideRideLaterDetailsViewModel as a Provider. It stores
 * the module and the providers for the database, AppSync client and REST service, and each get
 * reads all three and calls the module. The static create builds it for the component. The static
 * provide method wraps one module call in a null check.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel.RideLaterDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideLaterDetailsActivityModule_ProvideRideLaterDetailsViewModelFactory implements Factory<RideLaterDetailsViewModel> {
  private final RideLaterDetailsActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  /**
   * Holds the providers without calling them, so nothing is fetched until get.
   */
  public RideLaterDetailsActivityModule_ProvideRideLaterDetailsViewModelFactory(RideLaterDetailsActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public RideLaterDetailsViewModel get() {
    // Nothing is cached here; DaggerRideLaterDetailsActivityComponent wraps this factory in
    // DoubleCheck so the module is asked once per component.
    return provideRideLaterDetailsViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get());
  }

  public static RideLaterDetailsActivityModule_ProvideRideLaterDetailsViewModelFactory create(RideLaterDetailsActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    return new RideLaterDetailsActivityModule_ProvideRideLaterDetailsViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider);
  }

  public static RideLaterDetailsViewModel provideRideLaterDetailsViewModel(RideLaterDetailsActivityModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient, CoreCommonService commonService) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.provideRideLaterDetailsViewModel(appDatabase, awsClient, commonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
