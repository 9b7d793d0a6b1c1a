/*
 * Android Parcelable creator that rebuilds EMMessage objects from a Parcel and allocates EMMessage
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.chat.EMMessage;

public final class EMMessageCreator implements Parcelable.Creator
{
    /**
     * create from parcel
     */
    @Override
    public final Object createFromParcel(final Parcel source)
    {
        return new EMMessage(source, (byte) 0);
    }

    /**
     * create array
     */
    @Override
    public final Object[] newArray(final int size)
    {
        return new EMMessage[size];
    }
}
