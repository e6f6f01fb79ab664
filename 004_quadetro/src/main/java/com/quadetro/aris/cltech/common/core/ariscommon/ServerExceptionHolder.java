/*
 * Mutable box for one ServerException, held in the public value field and null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ServerExceptionHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 5188781079696193966L;

	public ServerException value;

	public ServerExceptionHolder() {
	}

	public ServerExceptionHolder(ServerException value) {
		this.value = value;
	}
}
