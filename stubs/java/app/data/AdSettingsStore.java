// Stand-in for the ads library's settings store (an AppComponents part; unrelated to the app's session class session.SessionManager).
package app.data;

public class AdSettingsStore {

    public AdSettingsStore(int kind) {
    }
}
