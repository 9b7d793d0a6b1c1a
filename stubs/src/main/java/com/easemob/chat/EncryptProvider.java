/* Stub of the chat SDK's encryption hook (com.easemob.chat.EncryptProvider), written from unnamed.EncryptionProviderImpl. */
package com.easemob.chat;

public interface EncryptProvider {
	byte[] encrypt(byte[] data, String account);

	byte[] decrypt(byte[] data, String account);
}
