/*
 * Supplies homeViewmodel objects through Dagger's Factory by delegating to
 * AppModule.INSTANCE.homeViewmodelobj(), sharing one factory instance.
 */
package com.velrovan.zuluenglishbible.data.di;

import com.velrovan.zuluenglishbible.view.home.homeViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HomeViewmodelobjFactory implements Factory<homeViewmodel> {
  @Override
  public homeViewmodel get() {
    return homeViewmodelobj();
  }

  public static AppModule_HomeViewmodelobjFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static homeViewmodel homeViewmodelobj() {
    // Fails with an exception if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.homeViewmodelobj());
  }

  /**
   * The shared factory is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppModule_HomeViewmodelobjFactory INSTANCE = new AppModule_HomeViewmodelobjFactory();
  }
}
