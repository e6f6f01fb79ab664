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
public class AProxyProvider {
	private static final String PROXYAUTHORIZATION = "com.quadetro.aris.client.proxyAuthorization";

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
							m_authorization = encode(dialog.getUserName(), dialog.getPassword());
						}
					}
					return;
				}
			}
		} catch (URISyntaxException e) {
			// no proxy for a code base that is no URI
		}
	}

	// the proxy that the client's settings name (host, port), with the user and password stored
	// for it; an empty user means none
	public AProxyProvider(String host, int port, String user, String password) {
		m_ip = host;
		m_port = port;
		if (user != null && user.length() > 0) {
			m_authorization = encode(user, password);
		}
	}

	// reaches the url through the proxy; while the proxy asks for authentication, the user is asked
	// for user and password. The authorization found is handed on to the server access as the
	// proxyAuthorization system property.
	public void testProxyConnection(URL url, Locale locale) {
		Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(m_ip, m_port));
		while (asksForAuthorization(url, proxy, m_authorization)) {
			AProxyUserDialog dialog = new AProxyUserDialog(locale);
			dialog.setVisible(true);
			if (dialog.isCanceled() || !dialog.hasValidEntries()) {
				return;
			}
			m_authorization = encode(dialog.getUserName(), dialog.getPassword());
		}
		if (m_authorization != null) {
			System.setProperty(PROXYAUTHORIZATION, m_authorization);
		}
	}

	private static String encode(String user, String password) {
		String credentials = user + ":" + password;
		return Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
	}

	private static boolean asksForAuthorization(URL url, Proxy proxy) {
		return asksForAuthorization(url, proxy, null);
	}

	private static boolean asksForAuthorization(URL url, Proxy proxy, String authorization) {
		try {
			if (!url.getProtocol().startsWith("http")) {
				return false;
			}
			HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
			if (authorization != null) {
				connection.setRequestProperty("Proxy-Authorization", "Basic " + authorization);
			}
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
