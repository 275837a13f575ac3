// Stand-in for a library presenter that handles its view's click.
package presenter;

public interface StatefulPresenter {
    void handleClick();
}
