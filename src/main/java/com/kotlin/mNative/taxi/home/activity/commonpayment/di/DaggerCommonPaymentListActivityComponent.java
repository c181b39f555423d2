/*
 * Dagger component for the payment-list screen. It turns three core-component methods into
 * providers and builds a cached view-model provider from them. On inject it writes both the view
 * model and an AppSync client into the activity. Unlike the view model, the client for the
 * activity's field is fetched straight from the core component at each injection, which is why the
 * core component is also kept as a field. Builder must receive both the module and the core
 * component before build() will construct it.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.di;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.snappy.core.database.roomdatabase.AppDatabase;
import com.snappy.core.rest.CoreCommonService;
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity;
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity_MembersInjector;
import com.kotlin.mNative.taxi.home.activity.commonpayment.viewmodel.CommonPaymentListViewModel;
import com.snappy.core.di.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonPaymentListActivityComponent implements CommonPaymentListActivityComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AWSAppSyncClient> awsClientProvider;

  private Provider<CoreCommonService> commonServiceProvider;

  private Provider<CommonPaymentListViewModel> provideCommonPaymentListViewModelProvider;

  /**
   * Held only for the direct AppSync lookup during injection; the providers keep their own
   * references.
   */
  private final CoreComponent coreComponent;

  /**
   * The field is set before initialize runs; both come from Builder.build(), which has already
   * rejected nulls.
   */
  private DaggerCommonPaymentListActivityComponent(CoreComponent coreComponentParam, CommonPaymentListActivityModule commonPaymentListActivityModuleParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, commonPaymentListActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final CommonPaymentListActivityModule commonPaymentListActivityModuleParam) {
    this.appDatabaseProvider = new ProvideAppDatabaseProvider(coreComponentParam);
    this.awsClientProvider = new ProvideAWSAppSyncClientProvider(coreComponentParam);
    this.commonServiceProvider = new CommonRestServiceProvider(coreComponentParam);
    // DoubleCheck makes this provider create the view model once and return the same instance
    // afterwards; the three inner providers stay uncached.
    this.provideCommonPaymentListViewModelProvider = DoubleCheck.provider(CommonPaymentListActivityModule_ProvideCommonPaymentListViewModelFactory.create(commonPaymentListActivityModuleParam, appDatabaseProvider, awsClientProvider, commonServiceProvider));
  }

  @Override
  public void inject(CommonPaymentListActivity commonPaymentListActivity) {
    injectCommonPaymentListActivity(commonPaymentListActivity);
  }

  private CommonPaymentListActivity injectCommonPaymentListActivity(CommonPaymentListActivity instance) {
    // The view model is injected before the client; both calls assign fields directly on the
    // activity.
    CommonPaymentListActivity_MembersInjector.injectViewModel(instance, provideCommonPaymentListViewModelProvider.get());
    // Bypasses awsClientProvider and asks the core component directly, throwing
    // NullPointerException if it returns null.
    CommonPaymentListActivity_MembersInjector.injectAppSyncClient(instance, Preconditions.checkNotNull(coreComponent.provideAWSAppSyncClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapter so the view-model factory can request the database lazily, at get() time.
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

  /**
   * Wraps the core component's commonRestService; like the other adapters, it calls through on
   * every get and rejects null.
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
    private CommonPaymentListActivityModule commonPaymentListActivityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder commonPaymentListActivityModule(CommonPaymentListActivityModule commonPaymentListActivityModule) {
      this.commonPaymentListActivityModule = Preconditions.checkNotNull(commonPaymentListActivityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required part was never set.
     */
    public CommonPaymentListActivityComponent build() {
      Preconditions.checkBuilderRequirement(commonPaymentListActivityModule, CommonPaymentListActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerCommonPaymentListActivityComponent(coreComponent, commonPaymentListActivityModule);
    }
  }
}
