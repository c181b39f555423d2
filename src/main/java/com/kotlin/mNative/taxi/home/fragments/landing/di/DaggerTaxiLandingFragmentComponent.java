/*
 * Implements TaxiLandingFragmentComponent by wiring providers together. Four parts come from the
 * core component: the database, the AppSync client, the common REST service and Retrofit. The
 * module's factory combines them into the landing view model, and DoubleCheck wraps that factory.
 * Callers use builder(), set both the module and the core component, then call build(), after
 * which inject writes the view model into the fragment. Every inject call on one component
 * instance receives the same view model.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment;
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment_MembersInjector;
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTaxiLandingFragmentComponent implements TaxiLandingFragmentComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<CoreCommonService> commonServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TaxiLandingViewModel> provideTaxiLandingViewModelProvider;

  /**
   * The constructor is private, so Builder is the only way in, and it checks that both parts were
   * supplied.
   */
  private DaggerTaxiLandingFragmentComponent(CoreComponent coreComponentParam, TaxiLandingFragmentModule taxiLandingFragmentModuleParam) {
    initialize(coreComponentParam, taxiLandingFragmentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final TaxiLandingFragmentModule taxiLandingFragmentModuleParam) {
    // Each core provider asks the core component again on every get, without caching.
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.commonServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // DoubleCheck creates the landing view model on the first get and returns that same object on
    // every later get, including across threads. The four core providers are passed in unresolved.
    this.provideTaxiLandingViewModelProvider = DoubleCheck.provider(TaxiLandingFragmentModule_ProvideTaxiLandingViewModelFactory.create(taxiLandingFragmentModuleParam, appDatabaseProvider, awsClientProvider, commonServiceProvider, retrofitProvider));
  }

  @Override
  public void inject(TaxiLandingFragment taxiLandingFragment) {
    injectTaxiLandingFragment(taxiLandingFragment);
  }

  private TaxiLandingFragment injectTaxiLandingFragment(TaxiLandingFragment instance) {
    // This writes the cached view model straight into the fragment's field through the static
    // injector.
    TaxiLandingFragment_MembersInjector.injectViewModel(instance, provideTaxiLandingViewModelProvider.get());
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

  private static final class CommonRestServiceProvider implements Provider<CoreCommonService> {
    private final CoreComponent coreComponent;

    CommonRestServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoreCommonService get() {
      // The REST service also gets a null check, because the binding is not nullable.
      return Preconditions.checkNotNull(coreComponent.commonRestService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      // Retrofit gets the same non-null check as the other core parts.
      return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private TaxiLandingFragmentModule taxiLandingFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder taxiLandingFragmentModule(TaxiLandingFragmentModule taxiLandingFragmentModule) {
      // Both setters reject null immediately, and calling one again replaces the earlier value.
      this.taxiLandingFragmentModule = Preconditions.checkNotNull(taxiLandingFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public TaxiLandingFragmentComponent build() {
      // build throws IllegalStateException when either part was never set.
      Preconditions.checkBuilderRequirement(taxiLandingFragmentModule, TaxiLandingFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerTaxiLandingFragmentComponent(coreComponent, taxiLandingFragmentModule);
    }
  }
}
