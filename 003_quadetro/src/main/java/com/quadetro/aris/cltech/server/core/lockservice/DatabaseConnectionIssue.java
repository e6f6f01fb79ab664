/*
 * Checked exception for database connection problems, carrying only an optional message.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseConnectionIssue extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject {

	//Constructors
	public DatabaseConnectionIssue() {
	}


	public DatabaseConnectionIssue(String message) {
		super(message);
	}



}
