/*
 * Exception type that pairs a numeric change-management error code with its message and an
 * optional cause.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.AException;

public class ACMException extends AException {

	public ACMException(long code, String msg) {
		super(code, msg, null);
	}

	public ACMException(long code, String msg, Exception ex) {
		super(code, msg, ex);
	}

}
