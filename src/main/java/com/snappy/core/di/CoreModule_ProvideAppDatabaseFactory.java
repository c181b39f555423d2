/*
 * Wraps CoreModule.provideAppDatabase as a Factory whose get() opens a new AppDatabase on every
 * call. DaggerCoreComponent caches it behind DoubleCheck to keep one helper, and a null from the
 * module throws NullPointerException.
 */
package com.snappy.core.di;

import com.snappy.core.database.roomdatabase.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final CoreModule module;

  public CoreModule_ProvideAppDatabaseFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static CoreModule_ProvideAppDatabaseFactory create(CoreModule module) {
    return new CoreModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideAppDatabase(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
