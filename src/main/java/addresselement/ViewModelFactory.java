/*
 * Builds a WalletViewModel for a given class and creation arguments.
 */
package addresselement;

import extras.CreationArgs;

public interface ViewModelFactory {
    WalletViewModel createViewModel(Class modelClass, CreationArgs extras);
}
