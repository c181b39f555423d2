/*
 * Writes a view model into AboutUsFragment's viewModel field. The instance form takes one from its
 * provider on each injectMembers call. The about-us component uses the static injectViewModel and
 * passes its cached view model.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.view;

import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsFragmentViewModel> viewModelProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutUsFragment> create(Provider<AboutUsFragmentViewModel> viewModelProvider) {
    return new AboutUsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AboutUsFragment instance, AboutUsFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
