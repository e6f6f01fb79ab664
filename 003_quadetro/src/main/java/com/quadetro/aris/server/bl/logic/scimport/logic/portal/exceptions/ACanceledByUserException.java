/*
 * Unchecked exception that signals the user cancelled a portal action.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions;

public class ACanceledByUserException extends RuntimeException {

	public ACanceledByUserException() {
		super();
	}

}
