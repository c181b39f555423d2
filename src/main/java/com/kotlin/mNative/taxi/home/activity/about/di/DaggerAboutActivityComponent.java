/*
 * Dagger component for the About screen. It adapts the core component's AppDatabase and
 * AWSAppSyncClient into providers, feeds them to the module's view-model factory and writes the
 * result into AboutActivity. Building goes through Builder, which needs both the module and the
 * core component before build() succeeds. Because the view-model provider is wrapped in
 * DoubleCheck, one component instance hands out one view model no matter how often inject runs.
 */
package com.kotlin.mNative.taxi.home.activity.about.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.activity.about.view.AboutActivity;
import com.kotlin.mNative.taxi.home.activity.about.view.AboutActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutActivityComponent implements AboutActivityComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<AboutUsFragmentViewModel> provideAboutUsFragmentViewModelProvider;

  /**
   * The constructor is private, so Builder.build() is the only path, and both arguments have
   * already passed the builder's null checks.
   */
  private DaggerAboutActivityComponent(CoreComponent coreComponentParam, AboutActivityModule aboutActivityModuleParam) {
    initialize(coreComponentParam, aboutActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final AboutActivityModule aboutActivityModuleParam) {
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    // DoubleCheck caches the first view model created, so repeated inject calls on this component
    // reuse it; the two core providers underneath are not cached and ask the core component on
    // each call.
    this.provideAboutUsFragmentViewModelProvider = DoubleCheck.provider(AboutActivityModule_ProvideAboutUsFragmentViewModelFactory.create(aboutActivityModuleParam, appDatabaseProvider, awsClientProvider));
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    // Injection touches only viewModel; the activity must call inject before it reads that
    // lateinit property.
    AboutActivity_MembersInjector.injectViewModel(instance, provideAboutUsFragmentViewModelProvider.get());
    return instance;
  }

  /**
   * Adapts a core-component method into a Provider and rejects a null database with a
   * NullPointerException.
   */
  private static final class ProvideAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    ProvideAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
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
    private AboutActivityModule aboutActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder aboutActivityModule(AboutActivityModule aboutActivityModule) {
      this.aboutActivityModule = Preconditions.checkNotNull(aboutActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AboutActivityComponent build() {
      // Each missing requirement throws IllegalStateException naming the absent class, so
      // forgetting either builder call fails here rather than later during injection.
      Preconditions.checkBuilderRequirement(aboutActivityModule, AboutActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAboutActivityComponent(coreComponent, aboutActivityModule);
    }
  }
}
