// Stand-in for the ads library's preferences component (an AppComponents part).
package app.store;

public class PrefsStore {

    public PrefsStore(int kind) {
    }
}
