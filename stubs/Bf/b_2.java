// Stand-in for a handler of the gesture handler library (minified name): it adds nothing to the base.
package Bf;

public class b_2 extends GestureHandler {
}
