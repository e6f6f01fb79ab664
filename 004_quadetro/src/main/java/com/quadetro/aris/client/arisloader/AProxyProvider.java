package com.quadetro.aris.client.arisloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

// the HTTP proxy through which the code base is reached, as the default proxy selector names it;
// a proxy that asks for authentication (407) gets user and password from the AProxyUserDialog,
// passed on as the value of a Basic Proxy-Authorization header
class AProxyProvider {
	private String m_ip;
	private int m_port = -1;
	private String m_authorization;

	AProxyProvider(URL codebase) {
		try {
			for (Proxy proxy : ProxySelector.getDefault().select(codebase.toURI())) {
				if (proxy.type() == Proxy.Type.HTTP && proxy.address() instanceof InetSocketAddress) {
					InetSocketAddress address = (InetSocketAddress) proxy.address();
					m_ip = address.getHostString();
					m_port = address.getPort();
					if (asksForAuthorization(codebase, proxy)) {
						AProxyUserDialog dialog = new AProxyUserDialog(Locale.getDefault());
						dialog.setVisible(true);
						if (!dialog.isCanceled() && dialog.hasValidEntries()) {
							String credentials = dialog.getUserName() + ":" + dialog.getPassword();
							m_authorization = Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
						}
					}
					return;
				}
			}
		} catch (URISyntaxException e) {
			// no proxy for a code base that is no URI
		}
	}

	private static boolean asksForAuthorization(URL url, Proxy proxy) {
		try {
			if (!url.getProtocol().startsWith("http")) {
				return false;
			}
			HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
			int code = connection.getResponseCode();
			connection.disconnect();
			return code == HttpURLConnection.HTTP_PROXY_AUTH;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean isUsed() {
		return m_ip != null;
	}

	public String getIP() {
		return m_ip;
	}

	public int getPort() {
		return m_port;
	}

	public boolean isAuthorizationRequired() {
		return m_authorization != null;
	}

	public String getAuthorization() {
		return m_authorization;
	}
}
