/*
 * Export exception whose id and message both come from the caller, like AConsumerException.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

public class ATransformerException extends AExportException {

	public ATransformerException (long exceptionId, String message) {
		super (exceptionId, message);
	}
}
