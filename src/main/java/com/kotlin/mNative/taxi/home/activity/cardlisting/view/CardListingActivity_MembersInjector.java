/*
 * Sets the view model and AppSync client fields on a CardListingActivity from two providers.
 * injectMembers reads both providers and routes the values through the static setters, which
 * DaggerCardListingActivityComponent calls directly with its own values instead of building this
 * injector.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.view;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.cardlisting.viewmodel.CardListingActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListingActivity_MembersInjector implements MembersInjector<CardListingActivity> {
  private final Provider<CardListingActivityViewModel> viewModelProvider;

  private final Provider<AWSAppSyncClient> appSyncClientProvider;

  public CardListingActivity_MembersInjector(
      Provider<CardListingActivityViewModel> viewModelProvider,
      Provider<AWSAppSyncClient> appSyncClientProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appSyncClientProvider = appSyncClientProvider;
  }

  public static MembersInjector<CardListingActivity> create(
      Provider<CardListingActivityViewModel> viewModelProvider,
      Provider<AWSAppSyncClient> appSyncClientProvider) {
    return new CardListingActivity_MembersInjector(viewModelProvider, appSyncClientProvider);
  }

  @Override
  public void injectMembers(CardListingActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAppSyncClient(instance, appSyncClientProvider.get());
  }

  public static void injectViewModel(CardListingActivity instance,
      CardListingActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppSyncClient(CardListingActivity instance,
      AWSAppSyncClient appSyncClient) {
    instance.appSyncClient = appSyncClient;
  }
}
