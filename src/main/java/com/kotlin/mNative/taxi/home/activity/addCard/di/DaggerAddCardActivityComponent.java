/*
 * Assembles the add-card screen's object graph from an AddCardActivityModule and a CoreComponent,
 * and injects it into AddCardActivity. Builder collects both inputs and build checks that both
 * were supplied. The constructor stores the CoreComponent and then calls initialize, which wraps
 * three CoreComponent methods as providers and feeds them to the view-model factory inside
 * DoubleCheck. inject then gives the activity that cached view model, plus an AWSAppSyncClient
 * fetched straight from CoreComponent.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity;
import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.addCard.viewmodel.AddCardActivityViewModel;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.di.CoreComponent;
import com.snappy.core.rest.CoreCommonService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddCardActivityComponent implements AddCardActivityComponent {
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

  private Provider<CoreCommonService> commonRestServiceProvider;

  private Provider<AddCardActivityViewModel> provideAddCardActivityViewModelProvider;

  /**
   * Used for the direct app-sync lookup in injectAddCardActivity; each provider adapter holds its
   * own reference as well.
   */
  private final CoreComponent coreComponent;

  private DaggerAddCardActivityComponent(AddCardActivityModule addCardActivityModuleParam,
                                         CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // Must run in the constructor, before any inject call, because injection reads the provider
    // fields that it sets.
    initialize(addCardActivityModuleParam, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AddCardActivityModule addCardActivityModuleParam,
                          final CoreComponent coreComponentParam) {
    this.provideAppDatabaseProvider = new com_snappy_core_di_CoreComponent_provideAppDatabase(coreComponentParam);
    this.provideAWSAppSyncClientProvider = new com_snappy_core_di_CoreComponent_provideAWSAppSyncClient(coreComponentParam);
    this.commonRestServiceProvider = new com_snappy_core_di_CoreComponent_commonRestService(coreComponentParam);
    // DoubleCheck keeps the first view model it creates, so every inject on this component
    // receives that same instance. The three core providers beneath it cache nothing and call
    // CoreComponent on each get.
    this.provideAddCardActivityViewModelProvider = DoubleCheck.provider(AddCardActivityModule_ProvideAddCardActivityViewModelFactory.create(addCardActivityModuleParam, provideAppDatabaseProvider, provideAWSAppSyncClientProvider, commonRestServiceProvider));
  }

  @Override
  public void inject(AddCardActivity activity) {
    injectAddCardActivity(activity);
  }

  private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
    // The view model comes from the cached provider, while the app-sync client is requested from
    // CoreComponent on each injection rather than through provideAWSAppSyncClientProvider.
    AddCardActivity_MembersInjector.injectViewModel(instance, provideAddCardActivityViewModelProvider.get());
    AddCardActivity_MembersInjector.injectAppSyncClient(instance, Preconditions.checkNotNull(coreComponent.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddCardActivityModule addCardActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder addCardActivityModule(AddCardActivityModule addCardActivityModule) {
      // A null argument throws NullPointerException at once, so the problem is reported here
      // rather than at build.
      this.addCardActivityModule = Preconditions.checkNotNull(addCardActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AddCardActivityComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called.
      Preconditions.checkBuilderRequirement(addCardActivityModule, AddCardActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAddCardActivityComponent(addCardActivityModule, coreComponent);
    }
  }

  /**
   * Adapts one CoreComponent method to Provider so the factory can take it; get throws
   * NullPointerException when CoreComponent returns null.
   */
  private static class com_snappy_core_di_CoreComponent_commonRestService implements Provider<CoreCommonService> {
    private final CoreComponent coreComponent;

    com_snappy_core_di_CoreComponent_commonRestService(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CoreCommonService get() {
      return Preconditions.checkNotNull(coreComponent.commonRestService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the app-sync client.
   */
  private static class com_snappy_core_di_CoreComponent_provideAWSAppSyncClient implements Provider<AWSAppSyncClient> {
    private final CoreComponent coreComponent;

    com_snappy_core_di_CoreComponent_provideAWSAppSyncClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AWSAppSyncClient get() {
      return Preconditions.checkNotNull(coreComponent.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the app database.
   */
  private static class com_snappy_core_di_CoreComponent_provideAppDatabase implements Provider<AppDatabase> {
    private final CoreComponent coreComponent;

    com_snappy_core_di_CoreComponent_provideAppDatabase(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(coreComponent.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
