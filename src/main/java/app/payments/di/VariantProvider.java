/*
 * Provider that builds a new coordinator object on each get call, with the constructor used
 * deciding both the variant and what the six fields hold. Variant 0 builds a SessionController,
 * variant 1 a RequestCoordinator and variant 2 a LaunchCoordinator. The field names do not
 * describe their contents: each branch casts the fields back to the exact types its own
 * constructor accepted, so a field's meaning depends on the variant. A variant-0 provider needs an
 * outputFile whose get returns a RequestCoordinator, and among these branches only variant 1
 * produces one.
 */
package app.payments.di;

import app.binding.MultiDependencyProvider;
import app.common.LaunchSettings;
import app.common.RequestSettings;
import app.events.EventSink;
import app.result.ResultSupplier;
import app.service.ServiceClient;
import app.supply.DeferredFactory;

public final class VariantProvider implements Sf.d_2 {
    public final int variant;

    public VariantProvider(Sf.h_2 logger, VariantProvider outputFile, Sf.h_2 factory, MultiDependencyProvider queue, MultiDependencyProvider executor, Sf.h_2 taskExecutor) {
        this.variant = 0;
        this.logger = logger;
        this.outputFile = outputFile;
        this.factory = factory;
        this.queue = queue;
        this.executor = executor;
        this.taskExecutor = taskExecutor;
    }

    public VariantProvider(Sf.h_2 logger, Sf.e_2 outputFile, Sf.e_2 queue, Sf.h_2 factory, Sf.h_2 executor, Sf.h_2 taskExecutor) {
        this.variant = 2;
        this.logger = logger;
        this.outputFile = outputFile;
        this.queue = queue;
        this.factory = factory;
        this.executor = executor;
        this.taskExecutor = taskExecutor;
    }

    public VariantProvider(Sf.h_2 logger, Sf.e_2 factory, Sf.h_2 executor, Sf.h_2 taskExecutor, DeferredFactory outputFile, DeferredFactory queue) {
        this.variant = 1;
        this.logger = logger;
        this.factory = factory;
        this.executor = executor;
        this.taskExecutor = taskExecutor;
        this.outputFile = outputFile;
        this.queue = queue;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0: {
                SessionState session = (SessionState)this.logger.get();
                // In variant 0, outputFile holds the VariantProvider passed to the constructor. It
                // must have been built as variant 1, or the cast to RequestCoordinator fails.
                RequestCoordinator coordinator = (RequestCoordinator)((VariantProvider)this.outputFile).get();
                RequestSettings settings = (RequestSettings)this.factory.get();
                DispatchHandler dispatchHandler = (DispatchHandler)((MultiDependencyProvider)this.queue).get();
                Interactor interactor = (Interactor)this.executor.get();
                jk.A_2 scope = (jk.A_2)this.taskExecutor.get();
                return new SessionController(session, coordinator, settings, dispatchHandler, interactor, scope);
            }
            case 1: {
                ServiceClient serviceClient = (ServiceClient)this.logger.get();
                androidx.lifecycle.g0_2 lifecycleState = (androidx.lifecycle.g0_2)this.factory.get();
                StateRegistry stateRegistry = (StateRegistry)this.executor.get();
                EventSink eventSink = (EventSink)this.taskExecutor.get();
                ResultSupplier resultSupplier = (ResultSupplier)((DeferredFactory)this.queue).get();
                // The DeferredFactory stored in outputFile is passed as the object itself rather
                // than its get result, while queue is resolved through get.
                return new RequestCoordinator(serviceClient, lifecycleState, stateRegistry, eventSink, this.outputFile, resultSupplier);
            }
            default: {
                LaunchSource launchSource = (LaunchSource)this.logger.get();
                // Variant 2 stores Sf.e_2 values in outputFile and queue and reads their p field
                // directly instead of calling get.
                Sf.e_2 callerInstance = (Sf.e_2)this.outputFile;
                h.c_2 caller = (h.c_2)callerInstance.p;
                Sf.e_2 ownerInstance = (Sf.e_2)this.queue;
                androidx.lifecycle.D_2 owner = (androidx.lifecycle.D_2)ownerInstance.p;
                SessionState session = (SessionState)this.factory.get();
                EventSink eventSink = (EventSink)this.executor.get();
                LaunchSettings launchSettings = (LaunchSettings)this.taskExecutor.get();
                return new LaunchCoordinator(launchSource, caller, owner, session, eventSink, launchSettings);
            }
        }
    }

    public final Sf.h_2 logger;
    public final Sf.h_2 outputFile;
    public final Sf.h_2 factory;
    public final Sf.d_2 queue;
    public final Sf.h_2 executor;
    public final Sf.h_2 taskExecutor;
}
