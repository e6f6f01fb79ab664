/*
 * A serializable, mutable box around a StubHolder for the remote identity service; its public
 * value field may be set or replaced at any time.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IOracleIdentityServiceHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 146034068880977224L;
	
	public StubHolder value;
	
	public IOracleIdentityServiceHolder() {
	}
	
	public IOracleIdentityServiceHolder(StubHolder value) {
		this.value = value;
	}
}
