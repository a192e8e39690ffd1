/*
 * Resumes SheetViewModel.initialize after storing the incoming value and setting label's sign bit.
 * Its result is returned without the yi.l wrapping that CancelContinuation applies.
 */
package selmenix;

import wd.Y1_2;

public final class InitContinuation extends Fi.c_2 {
    public SheetViewModel viewModel;
    public Y1_2 input;
    public Object result;
    public int label;
    public final SheetViewModel owner;

    public InitContinuation(SheetViewModel owner, Di.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SheetViewModel.initialize(this.owner, null, this);
    }
}
