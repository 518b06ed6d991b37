// Stand-in for Play services' TelemetryData parcel: written into a telemetry log call.
package k3;

import android.os.Parcel;
import android.os.Parcelable;

public class n_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
