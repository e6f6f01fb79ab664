/*
 * Serializable, mutable holder for one WebServerConnectionFailedException, exposed through a
 * public value field that may be null.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebServerConnectionFailedExceptionHolder implements Serializable, ICLObject {
	static final long _UID = -5614160302211759637L;
	/**
	 * Fixed id taken from _UID; changing it breaks deserialization of holders serialized earlier.
	 */
	static final long serialVersionUID = _UID;
	
	public WebServerConnectionFailedException value;
	
	public WebServerConnectionFailedExceptionHolder() {
	}
	
	public WebServerConnectionFailedExceptionHolder(final WebServerConnectionFailedException value) {
		this.value = value;
	}
}
