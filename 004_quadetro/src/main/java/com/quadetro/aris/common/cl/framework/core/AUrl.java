/*
 * Mutable holder for the parts of an address (prefix, protocol, host, port and key), which
 * toString joins as prefix, protocol and colon, host, colon, port, then an optional slash and key.
 */
package com.quadetro.aris.common.cl.framework.core;

public class AUrl {

	private String m_Prefix;
	private String m_Protocol;
	private String m_Host;
	private int m_Port;
	private String m_Key;

	public String getPrefix() {
		return m_Prefix;
	}
	
	public void setPrefix(String prefix) {
		m_Prefix = prefix;
	}
	
	public String getProtocol() {
		return m_Protocol;
	}
	
	public void setProtocol(String protocol) {
		m_Protocol = protocol;
	}
	
	public String getHost() {
		return m_Host;
	}
	
	public void setHost(String host) {
		m_Host = host;
	}

	public int getPort() {
		return m_Port;
	}
	
	public void setPort(int port) {
		m_Port = port;
	}
	
	public String getKey() {
		return m_Key;
	}
	
	public void setKey(String key) {
		m_Key = key;
	}
	
	public String toString() {
		StringBuffer url= new StringBuffer();
		
		// A null prefix is written as the text null, because StringBuffer.append(String) does
		// that.
		url.append(getPrefix());
		String proto = getProtocol();
		if (proto != null) {
			url.append(proto);
			url.append(":");
		}
		String host = getHost();
		if (host != null && host.length() != 0)
			url.append(host);
		else
			url.append("127.0.0.1");
		url.append(":");
		url.append(getPort());
		
		String key = getKey();
		if (key != null && key.length() > 0) {
			url.append("/");
			url.append(key); 
		}

		return url.toString();
	}
 
}
