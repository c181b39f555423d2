/*
 * Dagger member injector for the payment-list activity. It fills the viewModel and appSyncClient
 * fields, either from its two stored providers in injectMembers or through the static setters that
 * the component calls directly.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.view;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.commonpayment.viewmodel.CommonPaymentListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPaymentListActivity_MembersInjector implements MembersInjector<CommonPaymentListActivity> {
  private final Provider<CommonPaymentListViewModel> viewModelProvider;

  private final Provider<AWSAppSyncClient> appSyncClientProvider;

  public CommonPaymentListActivity_MembersInjector(Provider<CommonPaymentListViewModel> viewModelProvider,
      Provider<AWSAppSyncClient> appSyncClientProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appSyncClientProvider = appSyncClientProvider;
  }

  public static MembersInjector<CommonPaymentListActivity> create(
      Provider<CommonPaymentListViewModel> viewModelProvider,
      Provider<AWSAppSyncClient> appSyncClientProvider) {
    return new CommonPaymentListActivity_MembersInjector(viewModelProvider, appSyncClientProvider);
  }

  @Override
  public void injectMembers(CommonPaymentListActivity instance) {
    // Order is fixed: view model first, then the client; each provider is asked once per
    // injection.
    injectViewModel(instance, viewModelProvider.get());
    injectAppSyncClient(instance, appSyncClientProvider.get());
  }

  public static void injectViewModel(CommonPaymentListActivity instance,
      CommonPaymentListViewModel viewModel) {
    // Plain field writes, so both target fields on the activity must stay visible to this package.
    instance.viewModel = viewModel;
  }

  public static void injectAppSyncClient(CommonPaymentListActivity instance,
      AWSAppSyncClient appSyncClient) {
    // No null check here; whatever the provider or caller passes is stored as is.
    instance.appSyncClient = appSyncClient;
  }
}
