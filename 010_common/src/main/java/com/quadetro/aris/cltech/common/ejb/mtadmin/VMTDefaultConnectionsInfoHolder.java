/*
 * Serializable wrapper whose one public value field holds a VMTDefaultConnectionsInfo. The
 * no-argument constructor leaves it null, and the other stores the given reference unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * EJB: VMTDefaultConnectionsInfoHolder transfer-object implementation.
 * 
 */
public class VMTDefaultConnectionsInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 3352842340900780234L;
	
	// public members
	public VMTDefaultConnectionsInfo value;

	public VMTDefaultConnectionsInfoHolder() {
	}

	public VMTDefaultConnectionsInfoHolder(VMTDefaultConnectionsInfo value) {
		this.value = value;
	}

}
