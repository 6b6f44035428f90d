/*
 * Immutable value pairing a DRM scheme UUID with a license URL, MIME type and payload bytes,
 * compared by content and carried through Android parcels. writeToParcel and the Parcel
 * constructor must use the same field order: two longs for the UUID, then the two strings, then
 * the byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Mapping between {@link UUID} and corresponding license and metadata data.
 */
public final class DrmSchemeData implements Parcelable {
    public final String licenseUrl;
    public final byte[] data;
    public final String mimeType;

    // Lazily initialized hashcode.
    public int cachedHashCode;
    public final UUID uuid;

    @Override
    public boolean equals(Object obj) {
        // The type test runs first, so null and other types return false before the identity
        // shortcut is reached.
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData other = (DrmSchemeData) obj;
        return Objects.equals(this.licenseUrl, other.licenseUrl) && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
    }

    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new ParcelCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so an object whose hash really is 0 recomputes it on each
        // call.
        if (cachedHashCode == 0) {
            int result = uuid.hashCode() * 31;
            String url = licenseUrl;
            cachedHashCode = HashUtil.combineHash((result + (url == null ? 0 : url.hashCode())) * 31, 31, mimeType) + Arrays.hashCode(data);
        }
        return cachedHashCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(licenseUrl);
        parcel.writeString(mimeType);
        parcel.writeByteArray(data);
    }

    public DrmSchemeData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseUrl = parcel.readString();
        String mimeType = parcel.readString();
        this.mimeType = mimeType;
        this.data = parcel.createByteArray();
    }

    public DrmSchemeData(UUID uuid, String licenseUrl, String mimeType, byte[] data) {
        // getClass() forces a NullPointerException for a null UUID; the same is done for mimeType
        // below.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        mimeType.getClass();
        // Only the normalized form is stored, so equals and hashCode compare normalized MIME
        // types.
        this.mimeType = MimeTypeUtil.normalize(mimeType);
        this.data = data;
    }
}
