/*
 * Produces a RemoveFragmentViewModel by passing a database, an AppSync client, a common REST
 * service and a Retrofit instance into the module's provide method. get() reads the four providers
 * in that order on every call and forwards the values through the static helper, which rejects a
 * null result. The factory holds no instance itself; caching, where wanted, comes from wrapping
 * it, as DaggerRemoveCardFragmentComponent does with DoubleCheck.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.fragments.removecard.viewmodel.RemoveFragmentViewModel;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoveCardFragmentModule_ProvideRemoveCardFragmentFactory implements Factory<RemoveFragmentViewModel> {
  private final RemoveCardFragmentModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RemoveCardFragmentModule_ProvideRemoveCardFragmentFactory(
      RemoveCardFragmentModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AWSAppSyncClient> awsClientProvider,
      Provider<CoreCommonService> commonServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoveFragmentViewModel get() {
    return provideRemoveCardFragment(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get(), retrofitProvider.get());
  }

  public static RemoveCardFragmentModule_ProvideRemoveCardFragmentFactory create(
      RemoveCardFragmentModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AWSAppSyncClient> awsClientProvider,
      Provider<CoreCommonService> commonServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new RemoveCardFragmentModule_ProvideRemoveCardFragmentFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider, retrofitProvider);
  }

  public static RemoveFragmentViewModel provideRemoveCardFragment(
      RemoveCardFragmentModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient,
      CoreCommonService commonService, Retrofit retrofit) {
    // A null from the module's method becomes a NullPointerException with this message, so
    // injection fails instead of handing a fragment a null view model.
    return Preconditions.checkNotNull(instance.provideRemoveCardFragment(appDatabase, awsClient, commonService, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
