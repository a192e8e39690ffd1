/*
 * Resumes SheetDataSource.save with nulls, false and itself, after storing the incoming value and
 * setting label's sign bit. save's result is returned unwrapped, and the other fields are not
 * touched here.
 */
package selmenix;

import java.util.ArrayList;

public final class SaveContinuation extends Fi.c_2 {
    public SheetConfig config;
    public Pb.u_2 resolver;
    public wd.H0_2 paymentData;
    public ArrayList list;
    public boolean flag;
    public Object result;
    public int label;
    public final SheetDataSource host;

    public SaveContinuation(SheetDataSource host, Fi.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.save(null, null, false, this);
    }
}
