/*
 * Puts a RideInfoViewModel into RideInfoActivity's viewModel field. injectMembers asks the held
 * provider for a value on each call. The static injectViewModel assigns an instance it is handed,
 * so a component can pass its own scoped view model without building this class.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.view;

import com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel.RideInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideInfoActivity_MembersInjector implements MembersInjector<RideInfoActivity> {
  private final Provider<RideInfoViewModel> viewModelProvider;

  public RideInfoActivity_MembersInjector(Provider<RideInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RideInfoActivity> create(Provider<RideInfoViewModel> viewModelProvider) {
    return new RideInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RideInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RideInfoActivity instance, RideInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
