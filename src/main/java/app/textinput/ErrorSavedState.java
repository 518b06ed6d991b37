/*
 * Saves a text field's error message and error-enabled flag across state restore by writing them
 * to a Parcel after the parent view state.
 */
package app.textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.widget.o3_2;

import android.view.AbsSavedState;

public final class ErrorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ErrorSavedState> CREATOR = new o3_2(9);
    public CharSequence errorText;
    public boolean errorEnabled;

    public ErrorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.errorText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The read order must match writeToParcel: parent state, then the text, then an int where
        // only 1 means enabled.
        this.errorEnabled = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        TextUtils.writeToParcel(this.errorText, parcel, flags);
        parcel.writeInt(this.errorEnabled ? 1 : 0);
    }

    /**
     * Used when saving; errorText starts as null and errorEnabled as false.
     */
    public ErrorSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TextInputLayout.SavedState{");
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" error=");
        sb2.append(this.errorText);
        sb2.append("}");
        return sb2.toString();
    }
}
