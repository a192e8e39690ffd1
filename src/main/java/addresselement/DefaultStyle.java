/*
 * Holds one shared ComposableBlock built from DefaultStyleContent.INSTANCE.
 */
package addresselement;

import lambdas.ComposableBlock;

public abstract class DefaultStyle {
    public static final ComposableBlock defaultStyle = new ComposableBlock(DefaultStyleContent.INSTANCE, false, -1578841985);
}
