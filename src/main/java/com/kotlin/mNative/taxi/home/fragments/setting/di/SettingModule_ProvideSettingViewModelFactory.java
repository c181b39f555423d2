/*
 * Dagger factory for the Settings view model. get fetches the database and AppSync client from
 * their providers and passes them to SettingModule.provideSettingViewModel. It keeps no instance
 * itself; DaggerSettingComponent wraps it in DoubleCheck for that.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.fragments.setting.viewmodel.SettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingViewModelFactory implements Factory<SettingViewModel> {
  private final SettingModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  public SettingModule_ProvideSettingViewModelFactory(SettingModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are read on each call, in parameter order.
    return provideSettingViewModel(module, appDatabaseProvider.get(), awsClientProvider.get());
  }

  /**
   * Static creation used by DaggerSettingComponent.initialize.
   */
  public static SettingModule_ProvideSettingViewModelFactory create(SettingModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider) {
    return new SettingModule_ProvideSettingViewModelFactory(module, appDatabaseProvider, awsClientProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, so callers never
   * receive null.
   */
  public static SettingViewModel provideSettingViewModel(SettingModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient) {
    return Preconditions.checkNotNull(instance.provideSettingViewModel(appDatabase, awsClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
