/*
 * Host services a loaded application queries: URLs, local directories, main class name, named
 * parameters and document display.
 */
package com.quadetro.aris.client.arisloader;

import java.net.URL;

public interface IClientStub
{
	boolean showDocument(URL u);
	URL getCodeBase();
	URL getRemoteDir();
	URL getDocumentBase();
	String getLocalDir();
	String getUserProfileDir();
	String getMainClassName();
	String getParameter(String name);
}
