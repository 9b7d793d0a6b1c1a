/*
 * Makes a single reconnectSync attempt on its own thread; any Exception is printed and the thread
 * ends without retrying.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;

/**
 * 重连线程
 */
public final class ReconnectThread extends Thread
{

    public ReconnectThread(XmppConnectionManager manager)
    {
        super();
        connection = manager;
    }

    @Override
    public final void run()
    {
        try
        {
            connection.reconnectSync();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    final XmppConnectionManager connection;

}
