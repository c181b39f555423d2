/*
 * Dagger members injector for the remove-card fragment: injectMembers asks the provider for a view
 * model on each call, and injectViewModel assigns it directly to the fragment's viewModel field.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.view;

import com.kotlin.mNative.taxi.home.fragments.removecard.viewmodel.RemoveFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveCardFragment_MembersInjector implements MembersInjector<RemoveCardFragment> {
  private final Provider<RemoveFragmentViewModel> viewModelProvider;

  public RemoveCardFragment_MembersInjector(Provider<RemoveFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RemoveCardFragment> create(
      Provider<RemoveFragmentViewModel> viewModelProvider) {
    return new RemoveCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RemoveCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a component that already holds a view model can inject it without creating this
   * injector.
   */
  public static void injectViewModel(RemoveCardFragment instance,
      RemoveFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
