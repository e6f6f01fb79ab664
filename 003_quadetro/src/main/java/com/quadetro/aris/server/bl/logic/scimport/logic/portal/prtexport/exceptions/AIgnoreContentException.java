/*
 * Export exception built from a message alone, so its id is -1.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

public class AIgnoreContentException extends AExportException {
	public AIgnoreContentException (String message) {
		super (message);
	}

}
