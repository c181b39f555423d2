/*
 * Dagger component for the Settings screen. The builder takes a SettingModule and the core
 * component. initialize wires providers that read the database and AppSync client from the core
 * component into the module's view model factory, and inject places that view model into a Setting
 * fragment. The view model provider is wrapped in DoubleCheck, so one component hands the same
 * view model to every injection.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.fragments.setting.view.Setting;
import com.kotlin.mNative.taxi.home.fragments.setting.view.Setting_MembersInjector;
import com.kotlin.mNative.taxi.home.fragments.setting.viewmodel.SettingViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<SettingViewModel> provideSettingViewModelProvider;

  /**
   * Private, so instances come only from the Builder, which has already checked both inputs.
   */
  private DaggerSettingComponent(CoreComponent coreComponentParam, SettingModule settingModuleParam) {
    initialize(coreComponentParam, settingModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final SettingModule settingModuleParam) {
    // These two providers call the core component on every get and cache nothing.
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    // DoubleCheck keeps the first view model built, matching the module's SettingScope binding.
    this.provideSettingViewModelProvider = DoubleCheck.provider(SettingModule_ProvideSettingViewModelFactory.create(settingModuleParam, appDatabaseProvider, awsClientProvider));
  }

  @Override
  public void inject(Setting setting) {
    injectSetting(setting);
  }

  private Setting injectSetting(Setting instance) {
    // Calls the injector's static method directly, so no Setting_MembersInjector is created.
    Setting_MembersInjector.injectViewModel(instance, provideSettingViewModelProvider.get());
    return instance;
  }

  private static final class ProvideAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    ProvideAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      // A null from the core component ends in a NullPointerException with this message instead of
      // reaching the view model.
      return Preconditions.checkNotNull(coreComponent.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ProvideAWSAppSyncClientProvider implements Provider<AWSAppSyncClient> {
    private final CoreComponent coreComponent;

    ProvideAWSAppSyncClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AWSAppSyncClient get() {
      return Preconditions.checkNotNull(coreComponent.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingModule settingModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public SettingComponent build() {
      // build throws IllegalStateException if either setter was never called; the setters
      // themselves already reject null arguments.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerSettingComponent(coreComponent, settingModule);
    }
  }
}
