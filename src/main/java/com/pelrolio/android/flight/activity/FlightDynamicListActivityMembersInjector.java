package com.pelrolio.android.flight.activity;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.flight.presenter.FlightDynamicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for FlightDynamicListActivity. It runs the BaseActivity injector first
 * and then sets the presenter field from the provider. create() builds an instance with the same
 * two dependencies.
 */
public final class FlightDynamicListActivityMembersInjector implements MembersInjector<FlightDynamicListActivity> {
  private final MembersInjector<BaseActivity> superMembersInjector;
  private final Provider<FlightDynamicListPresenter> presenterProvider;

  public FlightDynamicListActivityMembersInjector(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<FlightDynamicListPresenter> presenterProvider) {
    // The null checks are asserts, so they take effect only when assertions are enabled. Otherwise
    // a null provider or injector surfaces when injectMembers runs.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FlightDynamicListActivity instance) {
    // Injecting into null is rejected with a NullPointerException before the base injector is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs first, so inherited fields are set before the presenter is
    // assigned.
    superMembersInjector.injectMembers(instance);
    // Each injection takes a value from the provider. Its scope decides whether activities share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FlightDynamicListActivity> create(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<FlightDynamicListPresenter> presenterProvider) {
    return new FlightDynamicListActivityMembersInjector(superMembersInjector, presenterProvider);
  }
}
