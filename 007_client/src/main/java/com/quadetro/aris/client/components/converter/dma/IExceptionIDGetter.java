/*
 * Supplies exception identifiers for the password checks, the database listing and the session
 * release.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IExceptionIDGetter {

	String getDBAdminPasswordExceptionID();
	
	String getConfigAdminPasswordExceptionID();
	
	String getScriptAdminPasswordExceptionID();
	
	String getDatabaseExceptionID();

	String getReleaseSessionExceptionID();
}
