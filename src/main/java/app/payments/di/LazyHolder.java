/*
 * Holds an index, an owner and a WalletHandle slot left null; ComponentProvider builds it with
 * index 0 and the graph.
 */
package app.payments.di;

import app.wallets.WalletHandle;

public final class LazyHolder {
    public WalletHandle value;
    public final int index;
    public final Object owner;

    public LazyHolder(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
