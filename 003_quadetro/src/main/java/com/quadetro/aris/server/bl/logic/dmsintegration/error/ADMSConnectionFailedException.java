package com.quadetro.aris.server.bl.logic.dmsintegration.error;

import com.quadetro.aris.common.AException;

/**
 * Dies ist die Exception, falls etwas schief geht in der DMS Systemverwaltung.
 */
public class ADMSConnectionFailedException extends AException {
	/**
	 * Hands both the message and the underlying exception to AException.
	 */
	public ADMSConnectionFailedException(String cause, Exception e) {
		super(cause, e);
	}

	/**
	 * Used when a failure has no underlying exception.
	 */
	public ADMSConnectionFailedException(String cause) {
		super(cause);
	}
} // ADMSConnectionFailedException
