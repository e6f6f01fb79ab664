/*
 * Checked exception with an optional message that also implements ITLObject; both constructors
 * just pass through to Exception.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class WebServerConnectionFailedException extends java.lang.Exception implements ITLObject {

	public WebServerConnectionFailedException() {
		super();
	}

	public WebServerConnectionFailedException(String strMessage) {
		super(strMessage);
	}
	
}
