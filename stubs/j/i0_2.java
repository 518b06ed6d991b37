// Stand-in for androidx.appcompat's SubMenuBuilder: a menu opened from item A.
package j;

public abstract class i0_2 extends o_2 {
    // The item that opened this sub-menu.
    public q_2 A;
}
