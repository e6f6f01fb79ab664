/*
 * Checked error with a numeric code and a message. The two-argument form passes a null nested
 * exception to AException, so no cause is kept.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception;

import com.quadetro.aris.common.AException;

public class AAttrMaintainException extends AException {
	public AAttrMaintainException(final long lErrorCode, final String sMessage) {
		super(lErrorCode, sMessage, null);
	}

	public AAttrMaintainException(final long lErrorCode, final String sMessage, final Exception nestedException) {
		super(lErrorCode, sMessage, nestedException);
	}

}
