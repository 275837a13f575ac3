// Stand-in for the library base class that app.base.SharedStateBase extends.
package core;

public abstract class AbstractComponent {

    protected AbstractComponent(Object owner) {
    }
}
