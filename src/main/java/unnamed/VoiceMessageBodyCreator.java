/*
 * Parcelable.Creator that rebuilds VoiceMessageBody objects from a Parcel through the constructor
 * taking a Parcel and a byte, and creates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.chat.VoiceMessageBody;

/**
 * 语音消息
 */
public final class VoiceMessageBodyCreator implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel1)
    {
        return new VoiceMessageBody(parcel1, (byte) 0);
    }

    @Override
    public Object[] newArray(int i)
    {
        // The elements of the new array start as null.
        return new VoiceMessageBody[i];
    }

    public VoiceMessageBodyCreator()
    {
    }
}
