/*
 * Implements AboutUsFragmentComponent by wiring providers together. The database and AppSync
 * client come from the core component, and the view model comes from the module's factory wrapped
 * in DoubleCheck. Callers use builder(), set both the module and the core component, then call
 * build(), after which inject sets the fragment's viewModel field. Because of DoubleCheck, every
 * inject call on one component instance receives the same view model.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.fragments.aboutus.view.AboutUsFragment;
import com.kotlin.mNative.taxi.home.fragments.aboutus.view.AboutUsFragment_MembersInjector;
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutUsFragmentComponent implements AboutUsFragmentComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<AboutUsFragmentViewModel> provideAboutUsFragmentViewModelProvider;

  /**
   * The constructor is private, so Builder is the only way to create the component, and it checks
   * that both parts are present.
   */
  private DaggerAboutUsFragmentComponent(CoreComponent coreComponentParam, AboutUsFragmentModule aboutUsFragmentModuleParam) {
    initialize(coreComponentParam, aboutUsFragmentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final AboutUsFragmentModule aboutUsFragmentModuleParam) {
    // The core providers ask the core component again on every get; only the view model is cached.
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    // DoubleCheck creates the view model on the first get and returns that same object on later
    // gets, including from other threads.
    this.provideAboutUsFragmentViewModelProvider = DoubleCheck.provider(AboutUsFragmentModule_ProvideAboutUsFragmentViewModelFactory.create(aboutUsFragmentModuleParam, appDatabaseProvider, awsClientProvider));
  }

  @Override
  public void inject(AboutUsFragment aboutUsFragment) {
    injectAboutUsFragment(aboutUsFragment);
  }

  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
    // This calls the static injector with the cached view model rather than going through a
    // MembersInjector instance.
    AboutUsFragment_MembersInjector.injectViewModel(instance, provideAboutUsFragmentViewModelProvider.get());
    return instance;
  }

  private static final class ProvideAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    ProvideAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      // A null from the core component fails here with a NullPointerException rather than later
      // inside the view model.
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
      // Same null check as the database provider, applied to the AppSync client.
      return Preconditions.checkNotNull(coreComponent.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AboutUsFragmentModule aboutUsFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder aboutUsFragmentModule(AboutUsFragmentModule aboutUsFragmentModule) {
      // Both setters reject null immediately, and calling one again replaces the earlier value.
      this.aboutUsFragmentModule = Preconditions.checkNotNull(aboutUsFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AboutUsFragmentComponent build() {
      // build throws IllegalStateException when either part was never set.
      Preconditions.checkBuilderRequirement(aboutUsFragmentModule, AboutUsFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAboutUsFragmentComponent(coreComponent, aboutUsFragmentModule);
    }
  }
}
