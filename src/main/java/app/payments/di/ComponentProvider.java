/*
 * Returns a new object from each get() call, chosen by index: 0 gives a GraphComponent, 1 a
 * LazyHolder with index 0, and any other value a SpecBuilder with index 0. Each is built from
 * graph.self.
 */
package app.payments.di;

import app.inject.ValueProvider;

public final class ComponentProvider implements ValueProvider {
    public final int index;
    public final DependencyGraph graph;

    public ComponentProvider(DependencyGraph graph, int index) {
        this.index = index;
        this.graph = graph;
    }

    @Override
    public final Object get() {
        // DependencyGraph creates this class with 0, 1 and 2, so the default branch serves index
        // 2.
        switch (index) {
            case 0: {
                DependencyGraph graph = this.graph;
                return new GraphComponent(graph.self);
            }
            case 1: {
                DependencyGraph graph = this.graph;
                return new LazyHolder(0, graph.self);
            }
            default: {
                DependencyGraph graph = this.graph;
                return new SpecBuilder(0, graph.self);
            }
        }
    }
}
