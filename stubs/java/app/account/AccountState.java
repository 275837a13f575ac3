// Stand-in for the ads library's account state singleton (an AppComponents part).
package app.account;

public final class AccountState {
    public static final AccountState INSTANCE = new AccountState();
}
