// Stand-in for androidx.appcompat's MenuItemImpl: collapses its expanded action view.
package j;

public class q_2 {
    // No action view is expanded in the stand-in, so nothing collapses.
    public boolean collapseActionView() {
        return false;
    }
}
