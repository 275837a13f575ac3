// Stand-in for the library state object that app.base.SharedStateBase shares.
package state;

public class SharedState {
}
