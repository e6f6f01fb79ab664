/*
 * Client-side exception for portal import failures, and base of AGroupNotEmptyException.
 */
package com.quadetro.aris.client.serverproxy.scimport;

import com.quadetro.aris.common.AException;

public class APortalImportProxyException extends AException {
	
	public APortalImportProxyException(String msg) {
		super(msg);
	}

}
