/*
 * Portal error type whose constructors pass a numeric ID, an optional message and an optional
 * cause straight to the matching AException constructors.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions;

import com.quadetro.aris.common.AException;

public class APortalException extends AException {

	public APortalException() {
		super();
	}

	public APortalException(long lID) {
		super(lID);
	}

	public APortalException(long lID, Throwable ex) {
		super(lID, ex);
	}

	public APortalException(long lID, String sMessage) {
		super(lID, sMessage);
	}

	public APortalException(long lID, String sMessage, Throwable ex) {
		super(lID, sMessage, ex);
	}

}
