// Stand-in for Play services' ClientSettings: the account, scopes and options of an API client.
package auth;

import android.accounts.Account;

import collection.ValueSet;
import options.ClientOptions;

public final class AccountSettings {
    public final Account account;
    public final ValueSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final ClientOptions options;

    public AccountSettings(Account account, ValueSet scopes, String realClientPackageName, String realClientClassName, ClientOptions options) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.options = options;
    }
}
