/*
 * Signals an unsupported attribute with a message only, extending AException directly.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

public class AAttributeNotSupportedException extends AException {

	public AAttributeNotSupportedException (String message) {
		super (message);
	}
}
