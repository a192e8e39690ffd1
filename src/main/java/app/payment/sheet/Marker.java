/*
 * Empty interface with no methods, usable only to tag implementing types.
 */
package app.payment.sheet;

public interface Marker {}
