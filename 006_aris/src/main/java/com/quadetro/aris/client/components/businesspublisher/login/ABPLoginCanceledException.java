/*
 * Signals that the user closed the login dialog without confirming it.
 */
package com.quadetro.aris.client.components.businesspublisher.login;

public class ABPLoginCanceledException extends ABPLoginException {

	public ABPLoginCanceledException() {
		super();
	}

	public ABPLoginCanceledException(Exception e) {
		super(e);
	}

}
