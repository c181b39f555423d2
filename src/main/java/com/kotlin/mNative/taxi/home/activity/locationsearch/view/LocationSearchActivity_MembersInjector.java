/*
 * Assigns the activity's view model field from a provider. `injectMembers` pulls one instance from
 * `viewModelProvider` on each call and hands it to the static `injectViewModel`. `injectViewModel`
 * writes the field directly, so it can also be called on its own with a view model from elsewhere.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.view;

import com.kotlin.mNative.taxi.home.activity.locationsearch.viewmodel.LocationSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSearchActivity_MembersInjector implements MembersInjector<LocationSearchActivity> {
  private final Provider<LocationSearchViewModel> viewModelProvider;

  public LocationSearchActivity_MembersInjector(Provider<LocationSearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocationSearchActivity> create(Provider<LocationSearchViewModel> viewModelProvider) {
    return new LocationSearchActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LocationSearchActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes straight into the activity's `viewModel` field, so that field must not be private;
   * nothing is checked, and a null argument is stored as is.
   */
  public static void injectViewModel(LocationSearchActivity instance, LocationSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
