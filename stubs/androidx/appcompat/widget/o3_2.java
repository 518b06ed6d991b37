// Stand-in for Material Components' merged Parcelable.Creator o3_2 (kind 9 is
// TextInputLayout.SavedState's): no saved state is restored here, so it creates nothing.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class o3_2 implements Parcelable.ClassLoaderCreator {
    public o3_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns null, where a creator from the library returns a new array of the given size.
        return null;
    }
}
