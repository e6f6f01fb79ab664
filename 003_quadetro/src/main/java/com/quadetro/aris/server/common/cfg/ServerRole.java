package com.quadetro.aris.server.common.cfg;

/**
 * The ServerRole defines which services are provided by the server.
 */
public enum ServerRole {
	/**
	 * Declaration order fixes ordinal(); reordering changes any ordinal-based use.
	 */
	SM, BS_SM, BS, LOCAL, STANDARDSRV, ADAPTER
}
