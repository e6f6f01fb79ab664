package com.quadetro.aris.client.components.oracle.config;

/**
 * Type of a connection to a server. 
 *
 */
public enum ConnectionType {

	/**
	 * Standalone Oracle Containers for Java EE (OC4J)
	 */
	CT_STANDALONE_OC4J,
	
	/**
	 * Oracle Application Server (OAS) 11g
	 */
	CT_OAS_11G,
	
	/**
	 * Oracle Application Server (OAS) 10g
	 */
	CT_OAS_10G,
	
	/**
	 * Direct connection to an UDDI via HTTP
	 */
	CT_HTTP;
		
}
