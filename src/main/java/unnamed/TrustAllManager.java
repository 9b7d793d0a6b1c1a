/*
 * Built by TrustAllSocketFactory, which installs it in a TLS SSLContext and is kept here as a
 * back-reference. Client checks, server checks and accepted-issuer queries all go to one
 * X509TrustManager chosen at construction. A certificate chain that this trust manager rejects
 * therefore raises CertificateException from these methods.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Delegates certificate checks to the platform's default trust store.
 */
final class TrustAllManager
	implements X509TrustManager
{
	TrustAllManager(TrustAllSocketFactory socketfactory) throws NoSuchAlgorithmException, KeyStoreException
	{
		this.socketfactory = socketfactory;
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Passing a null KeyStore makes the factory load the platform's default trust anchors.
		factory.init((KeyStore) null);
		X509TrustManager found = null;
		// Only the first X509TrustManager is kept; if the factory yields none, construction fails
		// with KeyStoreException, so systemTrustManager is never null once an instance exists.
		for (TrustManager manager : factory.getTrustManagers())
		{
			if (manager instanceof X509TrustManager)
			{
				found = (X509TrustManager) manager;
				break;
			}
		}
		if (found == null)
			throw new KeyStoreException("No X509TrustManager available");
		systemTrustManager = found;
	}

	@Override
	public final void checkClientTrusted(X509Certificate ax509certificate[], String s) throws CertificateException
	{
		systemTrustManager.checkClientTrusted(ax509certificate, s);
	}

	@Override
	public final void checkServerTrusted(X509Certificate ax509certificate[], String s) throws CertificateException
	{
		systemTrustManager.checkServerTrusted(ax509certificate, s);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers()
	{
		return systemTrustManager.getAcceptedIssuers();
	}

	final TrustAllSocketFactory socketfactory;
	private final X509TrustManager systemTrustManager;
}
