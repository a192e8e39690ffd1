/*
 * Holds one shared IndexedSupplier for each of kinds 0 to 5, created once at class initialization,
 * so every reader gets the same instance per kind.
 */
package app.injection;

public abstract class ProviderKeys {
    public static final IndexedSupplier apiOptionsFactory = new IndexedSupplier(0);
    public static final IndexedSupplier falseFlagFactory = new IndexedSupplier(1);
    public static final IndexedSupplier localeFactory = new IndexedSupplier(2);
    public static final IndexedSupplier coroutineContextFactory = new IndexedSupplier(3);
    public static final IndexedSupplier backgroundContextFactory = new IndexedSupplier(4);
    public static final IndexedSupplier initialStateFactory = new IndexedSupplier(5);
}
