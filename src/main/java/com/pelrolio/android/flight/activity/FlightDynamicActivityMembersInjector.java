/*
 * Dagger members injector for FlightDynamicActivity. It first runs the BaseActivity injector on
 * the instance, then assigns a presenter taken from the provider. create() is a static factory
 * that only wraps the constructor.
 */
package com.pelrolio.android.flight.activity;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.flight.presenter.FlightDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDynamicActivityMembersInjector implements MembersInjector<FlightDynamicActivity> {
  private final MembersInjector<BaseActivity> superMembersInjector;
  private final Provider<FlightDynamicPresenter> presenterProvider;

  public FlightDynamicActivityMembersInjector(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<FlightDynamicPresenter> presenterProvider) {
    // These asserts check for null only when JVM assertions are enabled. When they are disabled, a
    // null dependency fails later, at injection time.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FlightDynamicActivity instance) {
    // A null target fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, which follows the order of the
    // class hierarchy.
    superMembersInjector.injectMembers(instance);
    // The provider is asked again on every injection. Whether that returns a new presenter or a
    // shared one depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FlightDynamicActivity> create(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<FlightDynamicPresenter> presenterProvider) {
    return new FlightDynamicActivityMembersInjector(superMembersInjector, presenterProvider);
  }
}
