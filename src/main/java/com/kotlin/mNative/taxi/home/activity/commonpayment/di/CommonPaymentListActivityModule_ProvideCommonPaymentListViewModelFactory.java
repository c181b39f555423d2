/*
 * Dagger factory for the payment-list view model. Its get() resolves the database, the AppSync
 * client and the common REST service from their providers at call time, then passes them, with the
 * module, to the static provide method. That method calls the module's
 * provideCommonPaymentListViewModel and converts a null return into a NullPointerException with a
 * fixed message. The component obtains instances through create and wraps them in DoubleCheck, so
 * get() runs once per component.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.commonpayment.viewmodel.CommonPaymentListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonPaymentListActivityModule_ProvideCommonPaymentListViewModelFactory implements Factory<CommonPaymentListViewModel> {
  private final CommonPaymentListActivityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AWSAppSyncClient> awsClientProvider;

  private final Provider<CoreCommonService> commonServiceProvider;

  public CommonPaymentListActivityModule_ProvideCommonPaymentListViewModelFactory(CommonPaymentListActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.awsClientProvider = awsClientProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CommonPaymentListViewModel get() {
    // Each provider is asked afresh on every call; nothing is cached at this level.
    return provideCommonPaymentListViewModel(module, appDatabaseProvider.get(), awsClientProvider.get(), commonServiceProvider.get());
  }

  public static CommonPaymentListActivityModule_ProvideCommonPaymentListViewModelFactory create(CommonPaymentListActivityModule module, Provider<AppDatabase> appDatabaseProvider, Provider<AWSAppSyncClient> awsClientProvider, Provider<CoreCommonService> commonServiceProvider) {
    return new CommonPaymentListActivityModule_ProvideCommonPaymentListViewModelFactory(module, appDatabaseProvider, awsClientProvider, commonServiceProvider);
  }

  /**
   * Static so the component can reach the module method without a factory instance, using
   * arguments it has already resolved.
   */
  public static CommonPaymentListViewModel provideCommonPaymentListViewModel(CommonPaymentListActivityModule instance, AppDatabase appDatabase, AWSAppSyncClient awsClient, CoreCommonService commonService) {
    return Preconditions.checkNotNull(instance.provideCommonPaymentListViewModel(appDatabase, awsClient, commonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
