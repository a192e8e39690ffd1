/*
 * Single-method contract returning whether something is currently active.
 */
package app.payment.sheet;

public interface BooleanCheck {
    boolean isActive();
}
