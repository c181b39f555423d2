/*
 * Lets the component use RideLaterActivityModule.provideRideLaterViewModel as a Provider. get
 * reads the database and AppSync client providers and passes both to the module. The static create
 * and provideRideLaterViewModel methods let a caller build the factory or call the module without
 * keeping an instance.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.activity.ridelater.viewmodel.RideLaterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideLaterActivityModule_ProvideRideLaterViewModelFactory implements Factory<RideLaterViewModel> {
  private final RideLaterActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  public RideLaterActivityModule_ProvideRideLaterViewModelFactory(RideLaterActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
  }

  @Override
  public RideLaterViewModel get() {
    // Each call reads both providers again and asks the module again;
    // DaggerRideLaterActivityComponent wraps this factory in DoubleCheck so that happens once per
    // component.
    return provideRideLaterViewModel(module, appDatabaseProvider.get(), awsClientProvider.get());
  }

  public static RideLaterActivityModule_ProvideRideLaterViewModelFactory create(RideLaterActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider) {
    return new RideLaterActivityModule_ProvideRideLaterViewModelFactory(module, appDatabaseProvider, awsClientProvider);
  }

  public static RideLaterViewModel provideRideLaterViewModel(RideLaterActivityModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient) {
    // A null from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRideLaterViewModel(appDatabase, awsClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
