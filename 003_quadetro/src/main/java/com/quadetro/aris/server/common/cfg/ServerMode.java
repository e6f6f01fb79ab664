package com.quadetro.aris.server.common.cfg;

/**
 * The ServerMode defines the general type of the server.<br>
 */
public enum ServerMode {
	/**
	 * Declaration order fixes ordinal(); reordering changes any ordinal-based use.
	 */
	STANDARD, DEV, TEST
}
