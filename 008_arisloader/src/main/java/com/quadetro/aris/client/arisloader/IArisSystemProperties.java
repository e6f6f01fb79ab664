/*
 * System property keys for the client's proxy settings: whether to use one, host, port and
 * authorization.
 */
package com.quadetro.aris.client.arisloader;

public interface IArisSystemProperties
{
	String USEPROXY = "com.quadetro.aris.client.useProxy";
	String PROXYHOST = "com.quadetro.aris.client.proxyHost";
	String PROXYPORT = "com.quadetro.aris.client.proxyPort";
	String PROXYAUTHORIZATION = "com.quadetro.aris.client.proxyAuthorization";
}
