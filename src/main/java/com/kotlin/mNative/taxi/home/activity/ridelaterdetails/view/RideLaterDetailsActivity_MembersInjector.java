/*
 * Sets RideLaterDetailsActivity's viewModel field. injectMembers takes one instance from the
 * provider per call and passes it to the static injectViewModel, which can also be called directly
 * with a ready view model.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view;

import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel.RideLaterDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideLaterDetailsActivity_MembersInjector implements MembersInjector<RideLaterDetailsActivity> {
  private final Provider<RideLaterDetailsViewModel> viewModelProvider;

  public RideLaterDetailsActivity_MembersInjector(Provider<RideLaterDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RideLaterDetailsActivity> create(Provider<RideLaterDetailsViewModel> viewModelProvider) {
    return new RideLaterDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RideLaterDetailsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RideLaterDetailsActivity instance, RideLaterDetailsViewModel viewModel) {
    // This is a plain field write, which is why the activity's viewModel cannot be private.
    instance.viewModel = viewModel;
  }
}
