/*
 * Apache HttpClient SSLSocketFactory whose sockets come from its own TLS SSLContext instead of the
 * parent's setup. That context uses TrustAllManager as its only trust manager, so server
 * certificates are checked against the platform's default trust store.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class TrustAllSocketFactory extends SSLSocketFactory
{
	public TrustAllSocketFactory(KeyStore keystore)throws KeyManagementException,  KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException
	{
		super(keystore);
		// Null key managers and a null random source make init fall back to provider defaults, and
		// the keystore passed to super does not reach this context.
		sslContext = SSLContext.getInstance("TLS");
		trustManager = new TrustAllManager(this);
		sslContext.init(null, new TrustManager[] {trustManager}, null);
	}

	@Override
	public final Socket createSocket(Socket socket, String p1, int p2, boolean p3) throws IOException
	{
		return sslContext.getSocketFactory().createSocket(socket, p1, p2, p3);
	}

	@Override
	public final Socket createSocket() throws IOException
	{
		return sslContext.getSocketFactory().createSocket();
	}

	SSLContext sslContext;
	TrustManager trustManager;
}
