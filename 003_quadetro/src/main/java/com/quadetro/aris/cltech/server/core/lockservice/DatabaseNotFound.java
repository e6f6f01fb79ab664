/*
 * Checked exception for a database that cannot be found, with an optional message.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseNotFound extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject {

	//Constructors
	public DatabaseNotFound() {
	}


	public DatabaseNotFound(String message) {
		super(message);
	}



}
