/*
 * Dagger member injector for AboutActivity. It sets the viewModel field, either from its stored
 * provider in injectMembers or directly through the static injectViewModel that the component
 * calls.
 */
package com.kotlin.mNative.taxi.home.activity.about.view;

import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutUsFragmentViewModel> viewModelProvider;

  public AboutActivity_MembersInjector(Provider<AboutUsFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutUsFragmentViewModel> viewModelProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AboutActivity instance, AboutUsFragmentViewModel viewModel) {
    // Direct field assignment works because a Kotlin lateinit var exposes its backing field with
    // the property's visibility; making viewModel private would break it.
    instance.viewModel = viewModel;
  }
}
