/*
 * Sets the view model and AppSync client fields on an AddCardActivity, taking one value from each
 * of two providers per injection. injectMembers fetches both values and passes them to the static
 * setters, which a component can also call directly with values it already holds.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.view;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.addCard.viewmodel.AddCardActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  private final Provider<AddCardActivityViewModel> viewModelProvider;

  private final Provider<AWSAppSyncClient> appSyncClientProvider;

  public AddCardActivity_MembersInjector(Provider<AddCardActivityViewModel> viewModelProvider,
      Provider<AWSAppSyncClient> appSyncClientProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appSyncClientProvider = appSyncClientProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<AddCardActivityViewModel> viewModelProvider,
      Provider<AWSAppSyncClient> appSyncClientProvider) {
    return new AddCardActivity_MembersInjector(viewModelProvider, appSyncClientProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAppSyncClient(instance, appSyncClientProvider.get());
  }

  public static void injectViewModel(AddCardActivity instance,
      AddCardActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppSyncClient(AddCardActivity instance,
      AWSAppSyncClient appSyncClient) {
    instance.appSyncClient = appSyncClient;
  }
}
