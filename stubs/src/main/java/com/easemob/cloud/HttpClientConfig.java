/* Stub of the chat SDK's file server settings (com.easemob.cloud.HttpClientConfig), written from its callers: a file's remote url is this + its uuid. */
package com.easemob.cloud;

import com.easemob.chat.core.ChatServer;

public class HttpClientConfig {
	public static String getFileDirRemoteUrl() {
		return ChatServer.url("download?uuid=");
	}
}
