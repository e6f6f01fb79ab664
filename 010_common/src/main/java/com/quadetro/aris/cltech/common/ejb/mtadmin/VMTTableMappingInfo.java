/*
 * Serializable ITLObject that carries a single public VGUID, m_Guid, set by the one-argument
 * constructor or left null by the no-argument one.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTTableMappingInfo implements Serializable, ITLObject {

	static final long serialVersionUID = 5956291878298799207L;

	public VGUID m_Guid;

	public VMTTableMappingInfo() {
	}

	public VMTTableMappingInfo(VGUID vGUID) {
		this.m_Guid = vGUID;
	}

}
