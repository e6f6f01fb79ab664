/*
 * Export exception whose id and message are both chosen by the caller.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

public class AConsumerException extends AExportException {

	public AConsumerException (long exceptionId, String message) {
		super (exceptionId, message);
	}
}
