/*
 * Builds the ride-info injection graph from a `CoreComponent` and a `RideInfoActivityModule`. The
 * `Builder` needs both parts before `build`. `initialize` wraps the core component's database,
 * AppSync client and REST service in providers and feeds them to the module's view-model factory.
 * That factory is wrapped in `DoubleCheck`, so each component instance creates the view model at
 * most once. `inject` then writes that single instance into the activity through the members
 * injector.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity;
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel.RideInfoViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRideInfoActivityComponent implements RideInfoActivityComponent {
  /**
   * Each of these four providers is set only once, in `initialize`, called from the constructor.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<CoreCommonService> commonServiceProvider;

  private Provider<RideInfoViewModel> provideRideInfoViewModelProvider;

  private DaggerRideInfoActivityComponent(CoreComponent coreComponentParam, RideInfoActivityModule rideInfoActivityModuleParam) {
    initialize(coreComponentParam, rideInfoActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final RideInfoActivityModule rideInfoActivityModuleParam) {
    // These providers ask the core component again on every `get`; they cache nothing themselves.
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.commonServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    // `DoubleCheck` memoizes the first `get`, which matches the module method's
    // `@RideInfoActivityScope`: repeated injects through this component get the same view model.
    this.provideRideInfoViewModelProvider = DoubleCheck.provider(RideInfoActivityModule_ProvideRideInfoViewModelFactory.create(rideInfoActivityModuleParam, appDatabaseProvider, awsClientProvider, commonServiceProvider));
  }

  @Override
  public void inject(RideInfoActivity rideInfoActivity) {
    // Only the view model field is injected; each call reads the memoized provider.
    injectRideInfoActivity(rideInfoActivity);
  }

  private RideInfoActivity injectRideInfoActivity(RideInfoActivity instance) {
    RideInfoActivity_MembersInjector.injectViewModel(instance, provideRideInfoViewModelProvider.get());
    return instance;
  }

  private static final class ProvideAppDatabaseProvider implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    ProvideAppDatabaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      // A null from the core component fails here with a `NullPointerException` carrying this
      // message, not later inside the view model.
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

  private static final class CommonRestServiceProvider implements Provider<CoreCommonService> {
    private final CoreComponent coreComponent;

    CommonRestServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoreCommonService get() {
      return Preconditions.checkNotNull(coreComponent.commonRestService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Both builder fields start null, and `build` refuses to run until each has been set.
     */
    private RideInfoActivityModule rideInfoActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder rideInfoActivityModule(RideInfoActivityModule rideInfoActivityModule) {
      // Rejects null at once with a `NullPointerException`, so a missing module shows up at the
      // call site.
      this.rideInfoActivityModule = Preconditions.checkNotNull(rideInfoActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public RideInfoActivityComponent build() {
      // Throws `IllegalStateException` naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(rideInfoActivityModule, RideInfoActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor takes the arguments in reverse order compared with the builder fields;
      // `initialize` receives them by position.
      return new DaggerRideInfoActivityComponent(coreComponent, rideInfoActivityModule);
    }
  }
}
