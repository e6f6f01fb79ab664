/*
 * Read-only view of an import run: duration, message texts, success.
 */
package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

public interface IXMLImportResultWrapper {

	public long getDuration();

	public String[] getMessages();
	
	public boolean isSuccessful();

}
