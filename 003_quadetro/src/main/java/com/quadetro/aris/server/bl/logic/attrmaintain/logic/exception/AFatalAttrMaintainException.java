/*
 * Fatal form of AAttrMaintainException, built by the factory's createFatalException methods; it
 * adds no state and passes both constructor forms straight through.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception;

public class AFatalAttrMaintainException extends AAttrMaintainException {
	public AFatalAttrMaintainException(final long lErrorCode, final String sMessage) {
		super(lErrorCode, sMessage);
	}

	public AFatalAttrMaintainException(final long lErrorCode, final String sMessage, final Exception nestedException) {
		super(lErrorCode, sMessage, nestedException);
	}
}
