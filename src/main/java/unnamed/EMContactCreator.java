/*
 * Parcelable creator that rebuilds an EMContact through its (Parcel, null) constructor, and
 * allocates EMContact arrays whose elements start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.chat.EMContact;

public final class EMContactCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EMContact(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EMContact[size];
    }
}
