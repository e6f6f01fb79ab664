/*
 * Base for export errors, forwarding an exception id and a message or cause to APortalException.
 * The constructors without an id use -1, and the no-argument constructor passes an empty message.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions.APortalException;

public class AExportException extends APortalException {
	
	public AExportException () {
		super (-1, "");
	}
	
	public AExportException (String s) {
		super (-1, s);
	}
	
	public AExportException (long exceptionId) {
		super (exceptionId);
	}
	
	public AExportException (long exceptionId, String s) {
		super (exceptionId, s);
	}
	
	public AExportException (long exceptionId, Throwable t) {
		super (exceptionId, t);
	}
}
