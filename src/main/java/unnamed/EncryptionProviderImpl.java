/*
 * Adapts the object returned by EMChatManager.f to the EncryptProvider interface. Neither method
 * passes the account argument on.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EncryptProvider;

// On failure the data is returned unchanged.
public final class EncryptionProviderImpl implements EncryptProvider {

    public EncryptionProviderImpl(EMChatManager em) {
        chatManager = em;
    }

    final EMChatManager chatManager;

    @Override
    public final byte[] decrypt(byte[] data, String account) {
        try {
            data = EMChatManager.f(this.chatManager).decrypt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public final byte[] encrypt(byte[] data, String account) {
        try {
            data = EMChatManager.f(this.chatManager).encrypt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
