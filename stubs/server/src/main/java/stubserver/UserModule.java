/*
 * Stub server: user/ paths besides sign-in: profile, avatars, messages lists, push binding.
 */
package stubserver;

public class UserModule {
	public void register(StubServer s) {
	}
}
