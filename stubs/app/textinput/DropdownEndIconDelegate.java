// Stand-in for Material's DropdownMenuEndIconDelegate: popupShown and lastTouchTime track the
// dropdown; showDropdown opens it (the stand-in field has no dropdown list).
package app.textinput;

public class DropdownEndIconDelegate {
    public long lastTouchTime;
    public boolean popupShown;

    public void showDropdown() {
    }
}
