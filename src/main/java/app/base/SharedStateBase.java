/*
 * Abstract base class whose subclasses all share one static SharedState, created once when the
 * class initializes.
 */
package app.base;

import core.AbstractComponent;
import state.SharedState;

public abstract class SharedStateBase extends AbstractComponent {

    public static final SharedState sharedInstance = new SharedState();

    protected SharedStateBase() {
        super(null);
    }
}
