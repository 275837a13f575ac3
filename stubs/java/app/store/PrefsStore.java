// Stand-in for the ads library's preferences component (an AppComponents part).
package app.store;

public class PrefsStore {
    public final int kind;

    public PrefsStore(int kind) {
        this.kind = kind;
    }
}
