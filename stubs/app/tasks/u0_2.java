// Stand-in for androidx.appcompat's ToolbarActionBar.ActionMenuPresenterCallback: handed to the
// toolbar's menu view; the stand-in toolbar opens no menus, so it is never called.
package app.tasks;

public final class u0_2 {
    public u0_2(Object actionBar) {
    }
}
