/*
 * Builds the card-listing view model by passing a database, an AppSync client and a common REST
 * service into the module's provide method. get() pulls one value from each provider in that order
 * and hands them to the static helper, which rejects a null result. Nothing is cached here; a
 * wrapper such as DoubleCheck is what turns this into a single shared instance.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.cardlisting.viewmodel.CardListingActivityViewModel;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListingActivityModule_ProvideCardListActivityViewModelFactory implements Factory<CardListingActivityViewModel> {
  private final CardListingActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  public CardListingActivityModule_ProvideCardListActivityViewModelFactory(
      CardListingActivityModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AWSAppSyncClient> awsClientProvider,
      Provider<CoreCommonService> commonServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CardListingActivityViewModel get() {
    return provideCardListActivityViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get());
  }

  public static CardListingActivityModule_ProvideCardListActivityViewModelFactory create(
      CardListingActivityModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AWSAppSyncClient> awsClientProvider,
      Provider<CoreCommonService> commonServiceProvider) {
    return new CardListingActivityModule_ProvideCardListActivityViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider);
  }

  public static CardListingActivityViewModel provideCardListActivityViewModel(
      CardListingActivityModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient,
      CoreCommonService commonService) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so injection fails instead of leaving the activity with a null view model.
    return Preconditions.checkNotNull(instance.provideCardListActivityViewModel(appDatabase, awsClient, commonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
