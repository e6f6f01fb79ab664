/*
 * Signals that a portal import failed because a group was not empty.
 */
package com.quadetro.aris.client.serverproxy.scimport;

public class AGroupNotEmptyException extends APortalImportProxyException {

	public AGroupNotEmptyException(String message) {
		super(message);
	}
}
