/*
 * Sheet state pairing a Kb.c_2 config with an enabled flag; SheetCallback kind 0 dispatches it.
 */
package selmenix;

public final class Validated extends SheetState {
    public final Kb.c_2 config;

    public final boolean enabled;

    public Validated(Kb.c_2 config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }
}
