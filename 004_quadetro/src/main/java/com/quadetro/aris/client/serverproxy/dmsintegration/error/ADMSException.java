/*
 * Carries a DMS-integration error message; getMessage(bundle) returns the message unchanged when
 * the error code is zero, and otherwise uses it as a bundle key for localized text.
 */
package com.quadetro.aris.client.serverproxy.dmsintegration.error;

import com.quadetro.aris.common.AException;
import com.quadetro.utils.resource.IResourceBundle;

public class ADMSException extends AException {

	public ADMSException(String message) {
		super(message);
	}

	public ADMSException(String message, Exception e) {
		super(1L, message, e);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

	public String getMessage(IResourceBundle bundle) {
		if (getErrorCode() == 0) {
			return getMessage();
		} else {
			if (this.getPredecessor().getLocalizedMessage() == null) {
				return bundle.getString(getMessage());
			}
			// The localized text and the predecessor's message are joined with the platform line
			// separator.
			return bundle.getString(getMessage()) + System.getProperty("line.separator") + getPredecessor().getLocalizedMessage();
		}
	}
}
