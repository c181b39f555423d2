/*
 * Builds an AddCardActivityViewModel on demand. It fetches an AppDatabase, an AWSAppSyncClient and
 * a CoreCommonService from their providers and passes them, together with the module, to the
 * module's provideAddCardActivityViewModel. The static create and provide methods let callers wire
 * this factory, or make a view model without an instance. The provide path turns a null result
 * into a NullPointerException with a fixed message.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.addCard.viewmodel.AddCardActivityViewModel;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCardActivityModule_ProvideAddCardActivityViewModelFactory implements Factory<AddCardActivityViewModel> {
  private final AddCardActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  public AddCardActivityModule_ProvideAddCardActivityViewModelFactory(
      AddCardActivityModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AWSAppSyncClient> awsClientProvider,
      Provider<CoreCommonService> commonServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public AddCardActivityViewModel get() {
    // Each call asks all three providers again and builds a new view model; any reuse comes from
    // wrapping this factory, as the component does with DoubleCheck.
    return provideAddCardActivityViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get());
  }

  public static AddCardActivityModule_ProvideAddCardActivityViewModelFactory create(
      AddCardActivityModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AWSAppSyncClient> awsClientProvider,
      Provider<CoreCommonService> commonServiceProvider) {
    return new AddCardActivityModule_ProvideAddCardActivityViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider);
  }

  public static AddCardActivityViewModel provideAddCardActivityViewModel(
      AddCardActivityModule instance, AppDatabase appDatabase,
      AWSAppSyncClient awsClient,
      CoreCommonService commonService) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, since the module method is not declared nullable.
    return Preconditions.checkNotNull(instance.provideAddCardActivityViewModel(appDatabase, awsClient, commonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
