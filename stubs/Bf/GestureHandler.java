// Stand-in for the gesture handler library's base handler (react-native-gesture-handler), which
// the tree names by minified names that no registry serves: the fields that the events read.
package Bf;

public class GestureHandler {
    public int tag;
    public int state;
    /** Position in the handler's view. */
    public float t;
    public float u;
    /** Where the handler's view lies in the root view, which o() and p() add. */
    public float viewX;
    public float viewY;

    public final float o() {
        return this.t + this.viewX;
    }

    public final float p() {
        return this.u + this.viewY;
    }
}
