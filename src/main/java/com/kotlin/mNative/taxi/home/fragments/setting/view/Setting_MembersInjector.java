/*
 * Dagger members injector for the Setting fragment: injectMembers fetches a view model from the
 * provider, and injectViewModel writes it into the fragment's viewModel field.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.view;

import com.kotlin.mNative.taxi.home.fragments.setting.viewmodel.SettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Setting_MembersInjector implements MembersInjector<Setting> {
  private final Provider<SettingViewModel> viewModelProvider;

  public Setting_MembersInjector(Provider<SettingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Setting> create(Provider<SettingViewModel> viewModelProvider) {
    return new Setting_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Setting instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * DaggerSettingComponent calls this directly with its DoubleCheck-held view model.
   */
  public static void injectViewModel(Setting instance, SettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
