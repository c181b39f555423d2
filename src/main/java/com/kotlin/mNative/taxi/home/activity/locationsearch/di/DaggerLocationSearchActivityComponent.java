/*
 * Dagger component for the location-search screen. The core component's database, AppSync client
 * and common REST service are adapted into providers. The module's factory combines them into one
 * cached view-model provider, and the result is written into LocationSearchActivity on inject. The
 * core component is not kept as a field; after initialize, only the providers reference it.
 * Builder must get both the module and the core component, or build() throws.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity;
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.locationsearch.viewmodel.LocationSearchViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationSearchActivityComponent implements LocationSearchActivityComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<CoreCommonService> commonServiceProvider;

  private Provider<LocationSearchViewModel> provideLocationSearchViewModelProvider;

  /**
   * Private; reached only through Builder.build(), which has already validated both arguments.
   */
  private DaggerLocationSearchActivityComponent(CoreComponent coreComponentParam, LocationSearchActivityModule locationSearchActivityModuleParam) {
    initialize(coreComponentParam, locationSearchActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final LocationSearchActivityModule locationSearchActivityModuleParam) {
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.commonServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    // DoubleCheck caches the first view model, so calling inject again on the same component
    // reuses it instead of asking the module again.
    this.provideLocationSearchViewModelProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvideLocationSearchViewModelFactory.create(locationSearchActivityModuleParam, appDatabaseProvider, awsClientProvider, commonServiceProvider));
  }

  @Override
  public void inject(LocationSearchActivity locationSearchActivity) {
    injectLocationSearchActivity(locationSearchActivity);
  }

  private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
    // Only viewModel is injected, and it must be in place before the activity reads that lateinit
    // property.
    LocationSearchActivity_MembersInjector.injectViewModel(instance, provideLocationSearchViewModelProvider.get());
    return instance;
  }

  /**
   * Each get asks the core component again and fails with NullPointerException on a null database.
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

  /**
   * Same adapter pattern for the AppSync client, with no caching at this level.
   */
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
   * Adapter for the core component's commonRestService, with the same null rejection.
   */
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
    private LocationSearchActivityModule locationSearchActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so a bad argument fails at the call site rather than at build().
     */
    public Builder locationSearchActivityModule(LocationSearchActivityModule locationSearchActivityModule) {
      this.locationSearchActivityModule = Preconditions.checkNotNull(locationSearchActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing requirement; the module is checked
     * before the core component.
     */
    public LocationSearchActivityComponent build() {
      Preconditions.checkBuilderRequirement(locationSearchActivityModule, LocationSearchActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerLocationSearchActivityComponent(coreComponent, locationSearchActivityModule);
    }
  }
}
