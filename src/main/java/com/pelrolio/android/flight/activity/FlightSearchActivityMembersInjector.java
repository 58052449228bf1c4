/*
 * Dagger members injector for FlightSearchActivity. It injects BaseActivity members first and then
 * sets presenter from the provider. The static create() is the factory and just calls the
 * constructor.
 */
package com.pelrolio.android.flight.activity;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.flight.presenter.FlightSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchActivityMembersInjector implements MembersInjector<FlightSearchActivity> {
  private final MembersInjector<BaseActivity> superMembersInjector;
  private final Provider<FlightSearchPresenter> presenterProvider;

  public FlightSearchActivityMembersInjector(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<FlightSearchPresenter> presenterProvider) {
    // The asserts only act when assertions are enabled. Otherwise a null argument is kept and
    // fails on first use.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FlightSearchActivity instance) {
    // A null instance raises a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity fields are filled before the FlightSearchActivity field, which keeps the
    // order of the hierarchy.
    superMembersInjector.injectMembers(instance);
    // The provider is queried on each call. Its binding decides whether the presenter is new or
    // shared.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FlightSearchActivity> create(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<FlightSearchPresenter> presenterProvider) {
    return new FlightSearchActivityMembersInjector(superMembersInjector, presenterProvider);
  }
}
