/*
 * Returns the j_2 given at construction from a, whatever the boolean argument.
 */
package app.injection;

import Jb.j_2;

public final class ValueProvider implements Nc.b_2 {

  public final j_2 result;

  public ValueProvider(j_2 result) {
    this.result = result;
  }

  @Override
  public final j_2 a(boolean bool) {
    return this.result;
  }
}
