/*
 * Resumes SheetViewModel.load with null for both arguments and this continuation. It first stores
 * the incoming value and sets label's sign bit, and returns load's result unwrapped.
 */
package selmenix;

public final class LoadContinuation extends Fi.c_2 {
    public SheetViewModel viewModel;
    public Object data;
    public ee.a_2 source;
    public Object result;
    public int label;
    public final SheetViewModel owner;

    public LoadContinuation(SheetViewModel owner, Fi.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.load(null, null, this);
        return loaded;
    }
}
