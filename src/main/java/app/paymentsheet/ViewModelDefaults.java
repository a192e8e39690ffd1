/*
 * Three shared IndexedFactory instances, numbered 4, 5 and 6, that PaymentSheetComponent wraps as
 * its default state, locale and clock providers.
 */
package app.paymentsheet;

import common.IndexedFactory;

public abstract class ViewModelDefaults {

    public static final IndexedFactory defaultStateA = new IndexedFactory(4);

    public static final IndexedFactory defaultStateB = new IndexedFactory(5);

    public static final IndexedFactory defaultStateC = new IndexedFactory(6);
}
