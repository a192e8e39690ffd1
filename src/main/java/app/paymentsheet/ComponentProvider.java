/*
 * Supplies a factory tied to a PaymentSheetComponent: index 0 yields a new BoundFactory and any
 * other index yields a new ScopedFactory, each built from the component's self reference on every
 * get.
 */
package app.paymentsheet;

import app.payments.di.BoundFactory;
import app.payments.di.ScopedFactory;
import inject.ValueProvider;

public final class ComponentProvider implements ValueProvider {
  public final int index;

  public final PaymentSheetComponent component;

  public ComponentProvider(PaymentSheetComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  public final Object get() {
    switch(index) {
      case 0:
        return new BoundFactory(2, this.component.self);
      default:
        return new ScopedFactory(2, this.component.self);
    }
  }
}
