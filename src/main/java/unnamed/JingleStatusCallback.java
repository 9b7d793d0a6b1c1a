/*
 * Status callback for the audio layer that logs each reported status code under the tag from
 * EMJingleStreamManager.d(). updateStatus never uses the stored manager.
 */
package unnamed;

import com.easemob.audio.IGxStatusCallback;
import com.easemob.chat.EMJingleStreamManager;
import com.easemob.util.EMLog;

public final class JingleStatusCallback implements IGxStatusCallback
{
    final EMJingleStreamManager jingleStreamManager;

    public JingleStatusCallback(EMJingleStreamManager jingleStreamManager)
    {
        this.jingleStreamManager = jingleStreamManager;
    }


    @Override
    public final void updateStatus(final int i)
    {
        EMLog.i(EMJingleStreamManager.d(),
                "call back status : " + String.valueOf(i));
    }
}
