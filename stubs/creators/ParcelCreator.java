// Stand-in for Play services' safe-parcel creator of measurement event parameters (kind 20): writes
// and reads the name, origin and timestamp. The params are not parcelled here.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelableEventParams;

public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    public static void write(ParcelableEventParams params, Parcel parcel, int flags) {
        // Three bare values, without the header and field ids that Play services' safe-parcel
        // writer adds.
        parcel.writeString(params.name);
        parcel.writeString(params.origin);
        parcel.writeLong(params.timestamp);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String origin = parcel.readString();
        long timestamp = parcel.readLong();
        return new ParcelableEventParams(name, null, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEventParams[size];
    }
}
