package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in: a Parcelable.Creator of several classes, chosen by kind; kind 3 builds DrmSchemeData. */
public final class ParcelCreator implements Parcelable.Creator<DrmSchemeData> {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public DrmSchemeData createFromParcel(Parcel parcel) {
        // Kinds other than 3 throw here; a real CREATOR builds only its own class.
        if (kind != 3) throw new IllegalStateException("Unknown creator " + kind);
        return new DrmSchemeData(parcel);
    }

    @Override
    public DrmSchemeData[] newArray(int size) {
        return new DrmSchemeData[size];
    }
}
