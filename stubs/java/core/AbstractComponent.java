// Stand-in for the library base class that app.base.SharedStateBase extends.
package core;

public abstract class AbstractComponent {
    public final Object owner;

    protected AbstractComponent(Object owner) {
        this.owner = owner;
    }
}
