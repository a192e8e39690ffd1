// Stand-in for the gesture handler library's handler that carries stylus data (minified name).
package Bf;

public class i_2 extends GestureHandler {
    public y_2 O = new y_2();
}
