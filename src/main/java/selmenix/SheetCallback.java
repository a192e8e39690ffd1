/*
 * Two-argument callback whose role is fixed by the constructor used. The one-argument form
 * dispatches a Validated built from a Kb.c_2 and a Boolean. The two-argument form passes the view
 * model and a V.m to S2.g_2.g.
 */
package selmenix;

import kotlin.jvm.functions.Function2;

public final class SheetCallback implements Function2 {
    public final int kind;
    public final SheetViewModel viewModel;

    public SheetCallback(SheetViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int is ignored; choosing this constructor is what sets kind 1.
     */
    public SheetCallback(SheetViewModel viewModel, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Kb.c_2 config = (Kb.c_2) obj;
                // Unboxing throws NullPointerException on a null flag.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                this.viewModel.dispatch(new Validated(config, booleanValue));
                return yi.z_2.a;
            default:
                V.m composer = (V.m) obj;
                S2.g_2.g(this.viewModel, composer, V.d_2.W(1));
                return yi.z_2.a;
        }
    }
}
