/*
 * Message-only exception that extends AException directly rather than the export exception base.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

public class AValidationException extends AException {
	public AValidationException (String message) {
		super (message);
	}
}
