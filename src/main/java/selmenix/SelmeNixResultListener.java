package selmenix;

/**
 * Receives a sheet's outcome, which may be any SelmeNixResult subclass.
 */
public interface SelmeNixResultListener {
    void onSelmeNixResult(SelmeNixResult result);
}
