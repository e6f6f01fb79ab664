/*
 * Thrown by AActionBaseLocking when a use case fails; it keeps the original cause.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;

class ADatabaseQueryFailedException extends AException {

	public ADatabaseQueryFailedException(String message, Throwable cause) {
		super(message, cause);
	}
}
