package app.payments.di;

import app.sources.FlowSource;
import app.sources.FlowSourceFactory;

/** Factory that returns the shared empty flow source. */
public final class EmptyFlowFactory implements FlowSourceFactory {
    /**
     * create() always returns the same EmptyFlowSource.INSTANCE, never a new source.
     */
    public static final EmptyFlowFactory INSTANCE = new EmptyFlowFactory();

    @Override
    public final FlowSource create() {
        return EmptyFlowSource.INSTANCE;
    }
}
