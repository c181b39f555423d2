/*
 * Wires a card-listing activity by reading shared objects from a CoreComponent and feeding them to
 * the module's view model factory. The builder needs both the module and the core component, and
 * build() stops if either is missing. The constructor runs initialize once, which wraps three
 * CoreComponent methods in small providers and caches the factory behind DoubleCheck, so one
 * component hands the same view model to each activity it injects. inject then sets the view model
 * and the AppSync client on the activity.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.cardlisting.view.CardListingActivity;
import com.kotlin.mNative.taxi.home.activity.cardlisting.view.CardListingActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.cardlisting.viewmodel.CardListingActivityViewModel;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.di.CoreComponent;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardListingActivityComponent implements CardListingActivityComponent {
  private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<CoreCommonService> commonRestServiceProvider;

  private Provider<CardListingActivityViewModel> provideCardListActivityViewModelProvider;

  /**
   * Kept beside the providers because injectCardListingActivity reads the AppSync client straight
   * from the core component rather than through provideAWSAppSyncClientProvider.
   */
  private final CoreComponent coreComponent;

  private DaggerCardListingActivityComponent(
      CoreComponent coreComponentParam,
      CardListingActivityModule cardListingActivityModuleParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, cardListingActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final CardListingActivityModule cardListingActivityModuleParam) {
    // The three core providers must be assigned before the factory is created below, since create
    // stores whatever references these fields hold at that moment and would otherwise keep a null.
    this.provideAppDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.provideAWSAppSyncClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.commonRestServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    // DoubleCheck memoizes the factory: the first get() builds the view model and later calls
    // return that same object, so injecting two activities from one component gives both the same
    // view model.
    this.provideCardListActivityViewModelProvider = DoubleCheck.provider(CardListingActivityModule_ProvideCardListActivityViewModelFactory.create(cardListingActivityModuleParam, provideAppDatabaseProvider, provideAWSAppSyncClientProvider, commonRestServiceProvider));
  }

  @Override
  public void inject(CardListingActivity cardListingActivity) {
    injectCardListingActivity(cardListingActivity);
  }

  /**
   * The view model comes from the cached provider, while the client is fetched from coreComponent
   * on each call; a null from either the module or the core component throws NullPointerException
   * here.
   */
  private CardListingActivity injectCardListingActivity(CardListingActivity instance) {
    CardListingActivity_MembersInjector.injectViewModel(instance, provideCardListActivityViewModelProvider.get());
    CardListingActivity_MembersInjector.injectAppSyncClient(instance, Preconditions.checkNotNull(coreComponent.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each nested provider defers to one CoreComponent method on every get() and turns a null result
   * into a NullPointerException, so no value is cached at this level.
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

  public static final class Builder {
    private CoreComponent coreComponent;

    private CardListingActivityModule cardListingActivityModule;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder cardListingActivityModule(CardListingActivityModule cardListingActivityModule) {
      this.cardListingActivityModule = Preconditions.checkNotNull(cardListingActivityModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when its
     * setter was never called; the setters themselves already reject null arguments.
     */
    public CardListingActivityComponent build() {
      Preconditions.checkBuilderRequirement(cardListingActivityModule, CardListingActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerCardListingActivityComponent(coreComponent, cardListingActivityModule);
    }
  }
}
