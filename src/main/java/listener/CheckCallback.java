package listener;

/**
 * Told when the user taps a quiz option's text, so that option gets checked.
 */
public interface CheckCallback {
    void onCheck();
}
