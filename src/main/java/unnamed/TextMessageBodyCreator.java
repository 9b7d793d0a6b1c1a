/*
 * Parcelable.Creator that rebuilds TextMessageBody objects from a Parcel through the constructor
 * taking a Parcel and a byte, and creates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.chat.TextMessageBody;

/**
 * 文本消息
 */
public final class TextMessageBodyCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel1)
    {
        return new TextMessageBody(parcel1, (byte) 0);
    }

    @Override
    public Object[] newArray(int i)
    {
        // The elements of the new array start as null.
        return new TextMessageBody[i];
    }

    public TextMessageBodyCreator()
    {
    }
}
