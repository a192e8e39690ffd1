/*
 * Builds one graph of payment services from any of five parent component types plus an
 * Environment, and exposes the repository and policy through typed getters. Every constructor runs
 * the same sequence. It passes the environment through Sf.e_2.a and builds the repository from the
 * parent's repositorySource, repositoryConfig, sharedStore and sharedBinding. It then derives the
 * policy from the environment and the clock from the parent's applicationInstance, feeds these
 * into a processor and then a dispatcher, and finally builds a client around the repository. The
 * constructors differ only in the variant number they record and in where the dispatch delegate
 * comes from.
 */
package app.payments.di;

import app.binding.BindingProvider;
import app.binding.MultiDependencyProvider;
import app.client.ClientFactory;
import app.client.InstanceProvider;
import app.common.CommonDefaults;
import app.config.Environment;
import app.delegate.DispatchDelegate;
import app.dispatch.DispatcherProvider;
import app.host.HostComponent;
import app.paymentsheet.PaymentSheetComponent;
import app.policy.Policy;
import app.processing.ProcessorProvider;
import app.repository.Repository;
import app.session.ScopedSessionComponent;
import app.session.SessionComponent;
import app.transport.ClientProvider;
import app.wiring.KeyedProvider;

public final class ComponentGraph {
    /**
     * Records which constructor built the graph: 0 for PaymentsComponent, 1 for HostComponent, 2
     * for PaymentSheetComponent, 3 for SessionComponent and 4 for ScopedSessionComponent. The
     * getters switch on it, but they return the same thing for every value.
     */
    public final int variant;
    /**
     * Built from the parent's applicationInstance and handed to both the processor and the
     * dispatcher, so the two layers share this one reference instead of each building its own.
     */
    public final Sf.h_2 clock;
    /**
     * Last link of the chain and the only field through which the processor is reachable, since
     * the processor reference is kept in a constructor local.
     */
    public final Sf.h_2 dispatcher;

    /**
     * Variant 2. Unlike the PaymentsComponent and HostComponent constructors, this one takes the
     * dispatch delegate from the parent's dispatchDelegate rather than from CommonDefaults.
     */
    public ComponentGraph(PaymentSheetComponent component, Environment environment) {
        this.variant = 2;
        this.environment = environment;
        // Produced once and reused by the repository, policy, dispatcher and client inputs, so
        // every consumer receives the same environment reference.
        this.environmentRef = Sf.e_2.a(environment);
        Sf.h_2 repositorySource = component.repositorySource;
        Sf.e_2 environmentInstance = this.environmentRef;
        Sf.h_2 repositoryConfig = component.repositoryConfig;
        Sf.h_2 sharedStore = component.sharedStore;
        BindingProvider sharedBinding = component.sharedBinding;
        // Must be assigned before the processor, dispatcher and client are built, because all
        // three read this.repository.
        this.repository = Sf.c_2.b(new MultiDependencyProvider(repositorySource, environmentInstance, repositoryConfig, sharedStore, sharedBinding, 5));
        // The policy depends only on the environment reference, so it can be built before anything
        // that consumes it.
        this.policy = Sf.c_2.b(new KeyedProvider(this.environmentRef, 23));
        Sf.e_2 clockInstance = component.applicationInstance;
        this.clock = Sf.c_2.b(new KeyedProvider(clockInstance, 28));
        Sf.e_2 processorInstance = component.applicationInstance;
        // The processor gets its own InstanceProvider over the same applicationInstance the clock
        // was built from; this InstanceProvider is not passed to the dispatcher.
        InstanceProvider instanceProvider = new InstanceProvider(processorInstance, 14);
        Sf.h_2 processorPolicy = this.policy;
        Sf.h_2 processorRepository = this.repository;
        Sf.h_2 processorClock = this.clock;
        BindingProvider processorBinding = component.sharedBinding;
        // Policy, repository and clock are read from the fields here, so they must already be
        // assigned at this point; the result stays local because the dispatcher is its only
        // consumer.
        Sf.h_2 processor = Sf.c_2.b(new ProcessorProvider(processorPolicy, processorRepository, processorClock, processorBinding, instanceProvider, 1));
        Sf.h_2 dispatchPolicy = this.policy;
        Sf.h_2 dispatchClock = this.clock;
        Sf.h_2 dispatchRepository = this.repository;
        Sf.e_2 dispatchEnvironment = this.environmentRef;
        BindingProvider dispatchBinding = component.sharedBinding;
        Sf.h_2 dispatchDelegate = component.dispatchDelegate;
        // Receives the processor together with the same policy, clock, repository, environment and
        // binding references the processor got, so both layers work over one shared set of
        // dependencies.
        this.dispatcher = Sf.c_2.b(new DispatcherProvider(dispatchPolicy, processor, dispatchClock, dispatchRepository, dispatchEnvironment, dispatchBinding, dispatchDelegate, 1));
        Sf.h_2 clientStore = component.sharedStore;
        Sf.e_2 clientEnvironment = this.environmentRef;
        Sf.h_2 clientConfig = component.clientConfig;
        // This local named repository holds the ClientProvider and shadows the field name, which
        // is why the field is passed explicitly as this.repository.
        ClientProvider repository = new ClientProvider(clientEnvironment, this.repository, clientStore, clientConfig);
        // Unlike the repository, policy, clock and dispatcher, which go through Sf.c_2.b, the
        // client goes through Sf.e_2.a, the same call used for the environment.
        this.client = Sf.e_2.a(new ClientFactory(repository));
    }

    /**
     * Variant 0. The wiring matches the other constructors, except that the dispatch delegate is
     * the fixed CommonDefaults.DISPATCH_DELEGATE, so nothing from this parent affects dispatch
     * delegation.
     */
    public ComponentGraph(PaymentsComponent source, Environment environment) {
        this.variant = 0;
        this.environment = environment;
        this.environmentRef = Sf.e_2.a(environment);
        Sf.h_2 repositorySource = source.repositorySource;
        Sf.e_2 environmentInstance = this.environmentRef;
        Sf.h_2 repositoryConfig = source.repositoryConfig;
        Sf.h_2 sharedStore = source.sharedStore;
        BindingProvider sharedBinding = source.sharedBinding;
        this.repository = Sf.c_2.b(new MultiDependencyProvider(repositorySource, environmentInstance, repositoryConfig, sharedStore, sharedBinding, 5));
        this.policy = Sf.c_2.b(new KeyedProvider(this.environmentRef, 23));
        Sf.e_2 clockInstance = source.applicationInstance;
        this.clock = Sf.c_2.b(new KeyedProvider(clockInstance, 28));
        Sf.e_2 processorInstance = source.applicationInstance;
        InstanceProvider instanceProvider = new InstanceProvider(processorInstance, 14);
        Sf.h_2 processorPolicy = this.policy;
        Sf.h_2 processorRepository = this.repository;
        Sf.h_2 processorClock = this.clock;
        BindingProvider processorBinding = source.sharedBinding;
        Sf.h_2 processor = Sf.c_2.b(new ProcessorProvider(processorPolicy, processorRepository, processorClock, processorBinding, instanceProvider, 1));
        Sf.h_2 dispatchPolicy = this.policy;
        Sf.h_2 dispatchClock = this.clock;
        Sf.h_2 dispatchRepository = this.repository;
        Sf.e_2 dispatchEnvironment = this.environmentRef;
        BindingProvider dispatchBinding = source.sharedBinding;
        // A fixed default stands in place of a parent-supplied delegate. It is typed
        // DispatchDelegate here, whereas the constructors fed by the parent pass an Sf.h_2
        // reference in the same position.
        DispatchDelegate dispatchDelegate = CommonDefaults.DISPATCH_DELEGATE;
        this.dispatcher = Sf.c_2.b(new DispatcherProvider(dispatchPolicy, processor, dispatchClock, dispatchRepository, dispatchEnvironment, dispatchBinding, dispatchDelegate, 1));
        Sf.h_2 clientStore = source.sharedStore;
        Sf.h_2 clientConfig = source.clientConfig;
        Sf.e_2 clientEnvironment = this.environmentRef;
        ClientProvider repository = new ClientProvider(clientEnvironment, this.repository, clientStore, clientConfig);
        this.client = Sf.e_2.a(new ClientFactory(repository));
    }

    /**
     * Variant 1. Same wiring as the PaymentsComponent constructor, including the CommonDefaults
     * dispatch delegate; only the recorded variant differs.
     */
    public ComponentGraph(HostComponent source, Environment environment) {
        this.variant = 1;
        this.environment = environment;
        this.environmentRef = Sf.e_2.a(environment);
        Sf.h_2 repositorySource = source.repositorySource;
        Sf.e_2 environmentInstance = this.environmentRef;
        Sf.h_2 repositoryConfig = source.repositoryConfig;
        Sf.h_2 sharedStore = source.sharedStore;
        BindingProvider sharedBinding = source.sharedBinding;
        this.repository = Sf.c_2.b(new MultiDependencyProvider(repositorySource, environmentInstance, repositoryConfig, sharedStore, sharedBinding, 5));
        this.policy = Sf.c_2.b(new KeyedProvider(this.environmentRef, 23));
        Sf.e_2 clockInstance = source.applicationInstance;
        this.clock = Sf.c_2.b(new KeyedProvider(clockInstance, 28));
        Sf.e_2 processorInstance = source.applicationInstance;
        InstanceProvider instanceProvider = new InstanceProvider(processorInstance, 14);
        Sf.h_2 processorPolicy = this.policy;
        Sf.h_2 processorRepository = this.repository;
        Sf.h_2 processorClock = this.clock;
        BindingProvider processorBinding = source.sharedBinding;
        Sf.h_2 processor = Sf.c_2.b(new ProcessorProvider(processorPolicy, processorRepository, processorClock, processorBinding, instanceProvider, 1));
        Sf.h_2 dispatchPolicy = this.policy;
        Sf.h_2 dispatchClock = this.clock;
        Sf.h_2 dispatchRepository = this.repository;
        Sf.e_2 dispatchEnvironment = this.environmentRef;
        BindingProvider dispatchBinding = source.sharedBinding;
        DispatchDelegate dispatchDelegate = CommonDefaults.DISPATCH_DELEGATE;
        this.dispatcher = Sf.c_2.b(new DispatcherProvider(dispatchPolicy, processor, dispatchClock, dispatchRepository, dispatchEnvironment, dispatchBinding, dispatchDelegate, 1));
        Sf.h_2 clientStore = source.sharedStore;
        Sf.h_2 clientConfig = source.clientConfig;
        Sf.e_2 clientEnvironment = this.environmentRef;
        ClientProvider repository = new ClientProvider(clientEnvironment, this.repository, clientStore, clientConfig);
        this.client = Sf.e_2.a(new ClientFactory(repository));
    }

    /**
     * Variant 3. Wires like the PaymentSheetComponent constructor, taking the dispatch delegate
     * from the SessionComponent's dispatchDelegate.
     */
    public ComponentGraph(SessionComponent source, Environment environment) {
        this.variant = 3;
        this.environment = environment;
        this.environmentRef = Sf.e_2.a(environment);
        Sf.h_2 repositorySource = source.repositorySource;
        Sf.e_2 environmentInstance = this.environmentRef;
        Sf.h_2 repositoryConfig = source.repositoryConfig;
        Sf.h_2 sharedStore = source.sharedStore;
        BindingProvider sharedBinding = source.sharedBinding;
        this.repository = Sf.c_2.b(new MultiDependencyProvider(repositorySource, environmentInstance, repositoryConfig, sharedStore, sharedBinding, 5));
        this.policy = Sf.c_2.b(new KeyedProvider(this.environmentRef, 23));
        Sf.e_2 clockInstance = source.applicationInstance;
        this.clock = Sf.c_2.b(new KeyedProvider(clockInstance, 28));
        Sf.e_2 processorInstance = source.applicationInstance;
        InstanceProvider instanceProvider = new InstanceProvider(processorInstance, 14);
        Sf.h_2 processorPolicy = this.policy;
        Sf.h_2 processorRepository = this.repository;
        Sf.h_2 processorClock = this.clock;
        BindingProvider processorBinding = source.sharedBinding;
        Sf.h_2 processor = Sf.c_2.b(new ProcessorProvider(processorPolicy, processorRepository, processorClock, processorBinding, instanceProvider, 1));
        Sf.h_2 dispatchPolicy = this.policy;
        Sf.h_2 dispatchClock = this.clock;
        Sf.h_2 dispatchRepository = this.repository;
        Sf.e_2 dispatchEnvironment = this.environmentRef;
        BindingProvider dispatchBinding = source.sharedBinding;
        Sf.h_2 dispatchDelegate = source.dispatchDelegate;
        this.dispatcher = Sf.c_2.b(new DispatcherProvider(dispatchPolicy, processor, dispatchClock, dispatchRepository, dispatchEnvironment, dispatchBinding, dispatchDelegate, 1));
        Sf.h_2 clientStore = source.sharedStore;
        Sf.h_2 clientConfig = source.clientConfig;
        Sf.e_2 clientEnvironment = this.environmentRef;
        ClientProvider repository = new ClientProvider(clientEnvironment, this.repository, clientStore, clientConfig);
        this.client = Sf.e_2.a(new ClientFactory(repository));
    }

    /**
     * Variant 4. Same wiring as the SessionComponent constructor, with every input read from the
     * ScopedSessionComponent.
     */
    public ComponentGraph(ScopedSessionComponent source, Environment environment) {
        this.variant = 4;
        this.environment = environment;
        this.environmentRef = Sf.e_2.a(environment);
        Sf.h_2 repositorySource = source.repositorySource;
        Sf.e_2 environmentInstance = this.environmentRef;
        Sf.h_2 repositoryConfig = source.repositoryConfig;
        Sf.h_2 sharedStore = source.sharedStore;
        BindingProvider sharedBinding = source.sharedBinding;
        this.repository = Sf.c_2.b(new MultiDependencyProvider(repositorySource, environmentInstance, repositoryConfig, sharedStore, sharedBinding, 5));
        this.policy = Sf.c_2.b(new KeyedProvider(this.environmentRef, 23));
        Sf.e_2 clockInstance = source.applicationInstance;
        this.clock = Sf.c_2.b(new KeyedProvider(clockInstance, 28));
        Sf.e_2 processorInstance = source.applicationInstance;
        InstanceProvider instanceProvider = new InstanceProvider(processorInstance, 14);
        Sf.h_2 processorPolicy = this.policy;
        Sf.h_2 processorRepository = this.repository;
        Sf.h_2 processorClock = this.clock;
        BindingProvider processorBinding = source.sharedBinding;
        Sf.h_2 processor = Sf.c_2.b(new ProcessorProvider(processorPolicy, processorRepository, processorClock, processorBinding, instanceProvider, 1));
        Sf.h_2 dispatchPolicy = this.policy;
        Sf.h_2 dispatchClock = this.clock;
        Sf.h_2 dispatchRepository = this.repository;
        Sf.e_2 dispatchEnvironment = this.environmentRef;
        BindingProvider dispatchBinding = source.sharedBinding;
        Sf.h_2 dispatchDelegate = source.dispatchDelegate;
        this.dispatcher = Sf.c_2.b(new DispatcherProvider(dispatchPolicy, processor, dispatchClock, dispatchRepository, dispatchEnvironment, dispatchBinding, dispatchDelegate, 1));
        Sf.h_2 clientStore = source.sharedStore;
        Sf.h_2 clientConfig = source.clientConfig;
        Sf.e_2 clientEnvironment = this.environmentRef;
        ClientProvider repository = new ClientProvider(clientEnvironment, this.repository, clientStore, clientConfig);
        this.client = Sf.e_2.a(new ClientFactory(repository));
    }

    /**
     * Kept as the plain object, while environmentRef holds the result of Sf.e_2.a(environment)
     * that the providers in this graph consume.
     */
    public final Environment environment;
    /**
     * Built around a ClientProvider that combines the environment reference, this graph's
     * repository, the parent's sharedStore and the parent's clientConfig.
     */
    public final Sf.e_2 client;
    public final Sf.e_2 environmentRef;
    public final Sf.h_2 policy;
    /**
     * The same reference is passed to the processor, dispatcher and client, and it is what
     * getRepository reads.
     */
    public final Sf.h_2 repository;

    /**
     * Every case, including default for values outside 0 to 4, falls through to the same return,
     * so the result never depends on variant. The cast throws ClassCastException if the reference
     * yields anything other than a Repository.
     */
    public final Repository getRepository() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return (Repository)this.repository.get();
        }
    }

    /**
     * As in getRepository, every variant value reaches the same return, so all five constructors
     * expose the policy the same way.
     */
    public final Policy getPolicy() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return (Policy)this.policy.get();
        }
    }
}
