// Stand-in for Play services' ClientSettings: the account, scopes and options of an API client.
package auth;

import android.accounts.Account;

import collection.ValueSet;
import options.ClientOptions;

public final class AccountSettings {
    public AccountSettings(Account account, ValueSet scopes, String realClientPackageName, String realClientClassName, ClientOptions options) {
    }
}
