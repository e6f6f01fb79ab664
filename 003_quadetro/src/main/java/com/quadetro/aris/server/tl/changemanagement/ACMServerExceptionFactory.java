/*
 * Turns change-management business exceptions into the exception type sent to clients, keeping the
 * error code and message.
 */
package com.quadetro.aris.server.tl.changemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMException;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMExceptionFactory;

import java.util.Locale;

/**
 * Helper for an exception from ACMException.
 */
class ACMServerExceptionFactory {
	static ServerChangemanagementException create(ACMException e) {
		return new ServerChangemanagementException((int) e.getErrorCode(), e.getMessage());
	}

	static ServerChangemanagementException create(int errorCode, Exception e, Locale guiLocale) {
		// Builds the business exception for the code, cause and locale first, so both overloads
		// yield the same exception shape.
		return create(ACMExceptionFactory.createException(errorCode, e, guiLocale));
	}
}
