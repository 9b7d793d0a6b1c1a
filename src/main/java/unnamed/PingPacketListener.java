/*
 * Replies to incoming GET IQs of class com.easemob.chat.a.a.a with a RESULT IQ of the same class,
 * sent through a(connection). Every received packet is first logged with its sender, and packets
 * of any other class or IQ type get no reply.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Packet;

public final class PingPacketListener implements PacketListener{

	final XmppConnectionManager connection;
	
	private PingPacketListener(XmppConnectionManager connection){
		this.connection = connection;
	}

	/**
	 * The byte argument is ignored; it only gives this public constructor a signature distinct
	 * from the private one.
	 */
	public PingPacketListener(XmppConnectionManager connection, byte unused){
		this(connection);
	}
	
	 @Override
	 public final void processPacket(Packet anotherPacket)
	    {   
	        EMLog.d(XmppConnectionManager.a(), "received ping packet from :"+anotherPacket.getFrom());
			if (anotherPacket instanceof com.easemob.chat.a.a.a)
			{
				com.easemob.chat.a.a.a ping = (com.easemob.chat.a.a.a) anotherPacket;
				if (ping.getType() == IQ.Type.GET)
				{
					com.easemob.chat.a.a.a pong = new com.easemob.chat.a.a.a();
					pong.setType(IQ.Type.RESULT);
					pong.setTo(ping.getFrom());
					// Addressing the reply to the sender and copying the packet ID lets the
					// requester match this result to its request.
					pong.setPacketID(ping.getPacketID());
					XmppConnectionManager.a(connection).sendPacket(pong);
				}
			}
		}
}
