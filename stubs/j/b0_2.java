// Stand-in for androidx.appcompat's MenuPresenter.Callback: told when a menu closes or a sub-menu opens.
package j;

public interface b0_2 {
    void d(o_2 menu, boolean allMenusAreClosing);

    boolean k(o_2 subMenu);
}
