/*
 * Resumes SheetViewModel.select with null and itself, after storing the incoming value and setting
 * label's sign bit. select's result is returned unwrapped.
 */
package selmenix;

import wd.Y1_2;

public final class SelectContinuation extends Fi.c_2 {
    public SheetViewModel viewModel;
    public Y1_2 input;
    public Object result;
    public int label;
    public final SheetViewModel owner;

    public SelectContinuation(SheetViewModel owner, Fi.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.select(null, this);
    }
}
