/*
 * Common base for login outcomes, so the dialog can declare one exception type.
 */
package com.quadetro.aris.client.components.businesspublisher.login;

import com.quadetro.aris.common.AException;

public class ABPLoginException extends AException {

	public ABPLoginException() {
		super();
	}

	public ABPLoginException(Exception e) {
		super(e);
	}

}
