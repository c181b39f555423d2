/*
 * Wires a remove-card fragment by turning four CoreComponent methods into providers and passing
 * them, together with the module, to the view model factory. The builder requires the module and
 * the core component before build() constructs the component, whose constructor runs initialize
 * once. Unlike the card-listing component, it keeps no reference to the core component after
 * setup, because every value it needs is reached through the providers. The view model provider is
 * wrapped in DoubleCheck, so one component instance serves a single view model to every fragment
 * it injects.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.fragments.removecard.view.RemoveCardFragment;
import com.kotlin.mNative.taxi.home.fragments.removecard.view.RemoveCardFragment_MembersInjector;
import com.kotlin.mNative.taxi.home.fragments.removecard.viewmodel.RemoveFragmentViewModel;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.di.CoreComponent;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRemoveCardFragmentComponent implements RemoveCardFragmentComponent {
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<CoreCommonService> commonRestServiceProvider;

  private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

  /**
   * Retrofit is used only by this view model factory and comes from CoreComponent.retrofit() like
   * the other three values.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<RemoveFragmentViewModel> provideRemoveCardFragmentProvider;

  private DaggerRemoveCardFragmentComponent(
      CoreComponent coreComponentParam,
      RemoveCardFragmentModule removeCardFragmentModuleParam) {
    initialize(coreComponentParam, removeCardFragmentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final RemoveCardFragmentModule removeCardFragmentModuleParam) {
    // All four providers are set before the factory is created, because create captures the field
    // values at that moment and would otherwise keep a null.
    this.provideAppDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.commonRestServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    this.provideAWSAppSyncClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // The factory takes its arguments as database, AppSync client, REST service, Retrofit, an
    // order that differs from the assignments above; DoubleCheck makes the first get() build the
    // view model and later calls reuse it.
    this.provideRemoveCardFragmentProvider = DoubleCheck.provider(RemoveCardFragmentModule_ProvideRemoveCardFragmentFactory.create(removeCardFragmentModuleParam, provideAppDatabaseProvider, provideAWSAppSyncClientProvider, commonRestServiceProvider, retrofitProvider));
  }

  @Override
  public void inject(RemoveCardFragment removeCardFragment) {
    injectRemoveCardFragment(removeCardFragment);
  }

  /**
   * Only the view model field is set here; a null from the module's provide method surfaces as a
   * NullPointerException thrown by the factory.
   */
  private RemoveCardFragment injectRemoveCardFragment(RemoveCardFragment instance) {
    RemoveCardFragment_MembersInjector.injectViewModel(instance, provideRemoveCardFragmentProvider.get());
    return instance;
  }

  /**
   * Each nested provider forwards one CoreComponent call per get() and throws NullPointerException
   * with the message if that call returns null.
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

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RemoveCardFragmentModule removeCardFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder removeCardFragmentModule(RemoveCardFragmentModule removeCardFragmentModule) {
      this.removeCardFragmentModule = Preconditions.checkNotNull(removeCardFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the module or the core component was never
     * supplied; the setters already reject a null argument.
     */
    public RemoveCardFragmentComponent build() {
      Preconditions.checkBuilderRequirement(removeCardFragmentModule, RemoveCardFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerRemoveCardFragmentComponent(coreComponent, removeCardFragmentModule);
    }
  }
}
