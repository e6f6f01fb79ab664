package com.quadetro.aris.server.bl.admin.logic;

/**
 * Provide a DB initialization.
 *
 */
public interface IDbInitalizer {
	
	/** 
	 * Initialize the DB.
	 */
	public void initialize();

}
