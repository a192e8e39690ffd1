/*
 * Sheet state holding the Kb.c_2 config it was built with.
 */
package selmenix;

public final class Selected extends SheetState {
    public final Kb.c_2 config;

    public Selected(Kb.c_2 config) {
        this.config = config;
    }
}
