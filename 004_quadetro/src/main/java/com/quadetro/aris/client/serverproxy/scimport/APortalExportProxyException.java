/*
 * Client-side exception for failures while preparing a portal export.
 */
package com.quadetro.aris.client.serverproxy.scimport;

import com.quadetro.aris.common.AException;

public class APortalExportProxyException extends AException {
	
	public APortalExportProxyException(String msg) {
		super(msg);
	}
}
