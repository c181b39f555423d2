/*
 * Builds the injection graph for RideLaterActivity. The Builder takes a RideLaterActivityModule
 * and a CoreComponent, and build() throws IllegalStateException when either was never set.
 * initialize creates two providers that ask CoreComponent for the AppDatabase and the
 * AWSAppSyncClient on each get. It feeds them to the module's view model factory, which
 * DoubleCheck wraps so one component instance makes the view model at most once. inject then
 * writes that view model into the activity through RideLaterActivity_MembersInjector.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity;
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.ridelater.viewmodel.RideLaterViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRideLaterActivityComponent implements RideLaterActivityComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<RideLaterViewModel> provideRideLaterViewModelProvider;

  /**
   * Reached only from build(), after both arguments were checked.
   */
  private DaggerRideLaterActivityComponent(CoreComponent coreComponentParam, RideLaterActivityModule rideLaterActivityModuleParam) {
    initialize(coreComponentParam, rideLaterActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final RideLaterActivityModule rideLaterActivityModuleParam) {
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    // DoubleCheck keeps the first result, matching @RideLaterActivityScope, so the database and
    // client providers are read only when that first get happens.
    this.provideRideLaterViewModelProvider = DoubleCheck.provider(RideLaterActivityModule_ProvideRideLaterViewModelFactory.create(rideLaterActivityModuleParam, appDatabaseProvider, awsClientProvider));
  }

  @Override
  public void inject(RideLaterActivity rideLaterActivity) {
    injectRideLaterActivity(rideLaterActivity);
  }

  /**
   * Returns the instance only for chaining; inject ignores the result.
   */
  private RideLaterActivity injectRideLaterActivity(RideLaterActivity instance) {
    RideLaterActivity_MembersInjector.injectViewModel(instance, provideRideLaterViewModelProvider.get());
    return instance;
  }

  private static final class ProvideAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    ProvideAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      // A null from CoreComponent becomes a NullPointerException with this message instead of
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
    private RideLaterActivityModule rideLaterActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder rideLaterActivityModule(RideLaterActivityModule rideLaterActivityModule) {
      // Null is rejected at once with NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.rideLaterActivityModule = Preconditions.checkNotNull(rideLaterActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public RideLaterActivityComponent build() {
      Preconditions.checkBuilderRequirement(rideLaterActivityModule, RideLaterActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerRideLaterActivityComponent(coreComponent, rideLaterActivityModule);
    }
  }
}
