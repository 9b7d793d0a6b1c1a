/*
 * Retries the connection of an XmppConnectionManager until it is connected, its c flag is set, or
 * the thread is interrupted. Each pass calls reconnectSync only when NetUtils reports a data
 * connection. It then counts down a number of seconds, passing the remaining count to
 * f(connection) whenever that is non-null.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.NetUtils;

public final class AutoReconnectThread extends Thread
{
	public AutoReconnectThread(XmppConnectionManager manager)
	{
		super();
		connection = manager;
	}

	@Override
	public final void run()
	{
		
		EMLog.d(XmppConnectionManager.a(), "enter reconnectionThread");
		
		while (!connection.isConnected() && !connection.c && !interrupted())
		{
			// Only EaseMobException is caught, so any other exception thrown by reconnectSync ends
			// the thread.
			try
			{
				EMLog.d(XmppConnectionManager.a(), "run in reconnectionThread with connection "+XmppConnectionManager.a(connection).hashCode());
				
				if(NetUtils.hasDataConnection(XmppConnectionManager.d(connection)))
					connection.reconnectSync();
				else 
					EMLog.d(XmppConnectionManager.a(), "skip the reconnection since there is no data connection!");
			}
			catch(EaseMobException e)
			{
				e.printStackTrace();
			}
			
			// Start of the countdown: for example, 3 reports 2, 1 and 0 at one-second steps, while
			// 0 or less skips the wait and retries at once.
			int i = XmppConnectionManager.e(connection);
			
			// 等待下次重连,每秒通知剩余秒数
			while (!connection.isConnected() && !connection.c && i > 0)
			{
				try
				{
					sleep(1000L);
					i--;
					if(XmppConnectionManager.f(connection) != null)
						XmppConnectionManager.f(connection).reconnectingIn(i);
				}
				catch (InterruptedException e)
				{
					// An interrupt during the wait ends the thread without another attempt.
					e.printStackTrace();
					return;
				}
			}
		}
	}

	final XmppConnectionManager connection;
}
