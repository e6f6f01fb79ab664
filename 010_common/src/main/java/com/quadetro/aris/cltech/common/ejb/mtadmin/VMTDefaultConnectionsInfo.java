/*
 * Serializable transfer object with a single public GUID field, set by the one-argument
 * constructor or by direct assignment. The no-argument constructor leaves it null for the
 * convertors to fill.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * EJB: VMTDefaultConnectionsInfo transfer-object implementation.
 * 
 */
public class VMTDefaultConnectionsInfo implements Serializable, ITLObject {

	static final long serialVersionUID = 3852644997942705887L;
	
	// public members
	public VGUID m_Guid;

	public VMTDefaultConnectionsInfo() {
	}

	public VMTDefaultConnectionsInfo(VGUID m_Guid) {
		this.m_Guid = m_Guid;
	}

}
