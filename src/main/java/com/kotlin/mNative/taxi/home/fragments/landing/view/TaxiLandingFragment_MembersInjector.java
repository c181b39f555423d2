/*
 * Dagger members injector for the taxi landing fragment: injectMembers takes a view model from the
 * provider and writes it straight into the fragment's viewModel field through injectViewModel.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view;

import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiLandingFragment_MembersInjector implements MembersInjector<TaxiLandingFragment> {
  private final Provider<TaxiLandingViewModel> viewModelProvider;

  public TaxiLandingFragment_MembersInjector(Provider<TaxiLandingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaxiLandingFragment> create(Provider<TaxiLandingViewModel> viewModelProvider) {
    return new TaxiLandingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TaxiLandingFragment instance) {
    // The provider is queried on every call, so whether repeated injections share a view model
    // depends on that provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TaxiLandingFragment instance, TaxiLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
