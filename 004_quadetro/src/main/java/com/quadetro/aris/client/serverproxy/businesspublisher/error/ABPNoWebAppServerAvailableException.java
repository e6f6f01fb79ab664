/*
 * Exception for the case where no web application server is available; each constructor passes
 * message, cause, both or neither unchanged to AException.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.error;

import com.quadetro.aris.common.AException;

public class ABPNoWebAppServerAvailableException extends AException {

	public ABPNoWebAppServerAvailableException(String message, Exception e) {
		super(message, e);
	}

	public ABPNoWebAppServerAvailableException(String message) {
		super(message);
	}

	public ABPNoWebAppServerAvailableException() {
		super();
	}
	
    public ABPNoWebAppServerAvailableException (Exception e) {
            super(e);
    }

}
