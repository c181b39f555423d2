/*
 * Factory that calls the module's provide method, taking the database and AppSync client fresh
 * from their providers on each get. The static method turns a null result into a
 * NullPointerException because the binding is not nullable. The component wraps this factory in
 * DoubleCheck, so get runs once per component.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsFragmentModule_ProvideAboutUsFragmentViewModelFactory implements Factory<AboutUsFragmentViewModel> {
  private final AboutUsFragmentModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  public AboutUsFragmentModule_ProvideAboutUsFragmentViewModelFactory(AboutUsFragmentModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
  }

  @Override
  public AboutUsFragmentViewModel get() {
    // The providers are resolved when get is called, not when the factory is constructed.
    return provideAboutUsFragmentViewModel(module, appDatabaseProvider.get(), awsClientProvider.get());
  }

  public static AboutUsFragmentModule_ProvideAboutUsFragmentViewModelFactory create(AboutUsFragmentModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider) {
    return new AboutUsFragmentModule_ProvideAboutUsFragmentViewModelFactory(module, appDatabaseProvider, awsClientProvider);
  }

  public static AboutUsFragmentViewModel provideAboutUsFragmentViewModel(AboutUsFragmentModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient) {
    return Preconditions.checkNotNull(instance.provideAboutUsFragmentViewModel(appDatabase, awsClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
