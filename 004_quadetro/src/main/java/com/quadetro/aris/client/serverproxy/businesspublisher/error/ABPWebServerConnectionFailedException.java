/*
 * Exception for a failed web server connection; each constructor forwards message, cause, both or
 * neither unchanged to AException.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.error;

import com.quadetro.aris.common.AException;

public class ABPWebServerConnectionFailedException extends AException {

	public ABPWebServerConnectionFailedException(String message, Exception e) {
		super(message, e);
	}

	public ABPWebServerConnectionFailedException(String message) {
		super(message);
	}

	public ABPWebServerConnectionFailedException() {
		super();
	}
	
    public ABPWebServerConnectionFailedException (Exception e) {
            super(e);
    }

}
