/*
 * Sets RideLaterActivity's viewModel field. injectMembers pulls one value from the held provider
 * per call. The static injectViewModel, which DaggerRideLaterActivityComponent calls with its
 * cached view model, assigns the instance it is given.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.view;

import com.kotlin.mNative.taxi.home.activity.ridelater.viewmodel.RideLaterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideLaterActivity_MembersInjector implements MembersInjector<RideLaterActivity> {
  private final Provider<RideLaterViewModel> viewModelProvider;

  public RideLaterActivity_MembersInjector(Provider<RideLaterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RideLaterActivity> create(Provider<RideLaterViewModel> viewModelProvider) {
    return new RideLaterActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RideLaterActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, with no setter in between.
   */
  public static void injectViewModel(RideLaterActivity instance, RideLaterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
