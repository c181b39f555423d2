/*
 * Builds the injection graph for RideLaterDetailsActivity. The Builder must receive a
 * RideLaterDetailsActivityModule and a CoreComponent before build(). initialize then creates three
 * providers that fetch the AppDatabase, the AWSAppSyncClient and the CoreCommonService from
 * CoreComponent on each get. It hands them to the module's view model factory, which DoubleCheck
 * wraps so the view model is made once per component. inject writes that view model into the
 * activity's field.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view.RideLaterDetailsActivity;
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view.RideLaterDetailsActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel.RideLaterDetailsViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRideLaterDetailsActivityComponent implements RideLaterDetailsActivityComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<CoreCommonService> commonServiceProvider;

  private Provider<RideLaterDetailsViewModel> provideRideLaterDetailsViewModelProvider;

  /**
   * Reached only from build(), after both requirements were checked.
   */
  private DaggerRideLaterDetailsActivityComponent(CoreComponent coreComponentParam, RideLaterDetailsActivityModule rideLaterDetailsActivityModuleParam) {
    initialize(coreComponentParam, rideLaterDetailsActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final RideLaterDetailsActivityModule rideLaterDetailsActivityModuleParam) {
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.commonServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    // The three inner providers cache nothing themselves; only the view model provider is
    // memoised, so its dependencies are read just once, on the first get.
    this.provideRideLaterDetailsViewModelProvider = DoubleCheck.provider(RideLaterDetailsActivityModule_ProvideRideLaterDetailsViewModelFactory.create(rideLaterDetailsActivityModuleParam, appDatabaseProvider, awsClientProvider, commonServiceProvider));
  }

  @Override
  public void inject(RideLaterDetailsActivity rideLaterDetailsActivity) {
    injectRideLaterDetailsActivity(rideLaterDetailsActivity);
  }

  /**
   * The first call creates the view model; later calls on the same component reuse it.
   */
  private RideLaterDetailsActivity injectRideLaterDetailsActivity(RideLaterDetailsActivity instance) {
    RideLaterDetailsActivity_MembersInjector.injectViewModel(instance, provideRideLaterDetailsViewModelProvider.get());
    return instance;
  }

  private static final class ProvideAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    ProvideAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      // CoreComponent must not return null here; if it does, checkNotNull throws
      // NullPointerException with this message.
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

  /**
   * Adapts CoreComponent.commonRestService to a Provider so the factory can take it like the other
   * two.
   */
  private static final class CommonRestServiceProvider implements Provider<CoreCommonService> {
    private final CoreComponent coreComponent;

    CommonRestServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoreCommonService get() {
      // Same null check for the REST service passed on to the view model.
      return Preconditions.checkNotNull(coreComponent.commonRestService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects both required inputs; setters may be called in any order, and calling one again
   * replaces its value.
   */
  public static final class Builder {
    private RideLaterDetailsActivityModule rideLaterDetailsActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder rideLaterDetailsActivityModule(RideLaterDetailsActivityModule rideLaterDetailsActivityModule) {
      // Null is rejected here with NullPointerException, so build() only has to catch a setter
      // never called.
      this.rideLaterDetailsActivityModule = Preconditions.checkNotNull(rideLaterDetailsActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when either setter was skipped.
     */
    public RideLaterDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(rideLaterDetailsActivityModule, RideLaterDetailsActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerRideLaterDetailsActivityComponent(coreComponent, rideLaterDetailsActivityModule);
    }
  }
}
