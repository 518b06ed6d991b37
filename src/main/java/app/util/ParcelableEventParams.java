/*
 * An immutable, parcelable event record holding a name, ConsentInfo params, an origin and a
 * timestamp. Parceling goes through ParcelCreator in both directions: the shared CREATOR, built
 * with argument 20, rebuilds instances, and writeToParcel hands this object to
 * ParcelCreator.write.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;
import creators.ParcelCreator;
import parcels.ParcelableBase;

public final class ParcelableEventParams extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableEventParams> CREATOR = new ParcelCreator(20);
  public final String name;
  public final ConsentInfo params;
  public final String origin;
  public final long timestamp;

  public ParcelableEventParams(String name,
                               ConsentInfo params,
                               String origin,
                               long timestamp) {
    this.name = name;
    this.params = params;
    this.origin = origin;
    this.timestamp = timestamp;
  }

  /**
   * Copies every field from params except the timestamp, which takes the new value. The
   * ConsentInfo reference is shared between the two objects, not duplicated.
   */
  public ParcelableEventParams(ParcelableEventParams params, long timestamp) {
    Checks.checkNotNull(params);
    this.name = params.name;
    this.params = params.params;
    this.origin = params.origin;
    this.timestamp = timestamp;
  }

  @Override
  public final String toString() {
    // The timestamp is left out of the text. String.valueOf prints "null" when params is null.
    return "origin=" + origin + ",name=" + name + ",params=" + String.valueOf(this.params);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    ParcelCreator.write(this, parcel, flags);
  }
}
