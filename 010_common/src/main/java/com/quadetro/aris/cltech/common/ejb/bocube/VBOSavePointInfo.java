/*
 * Serializable ITLObject that pairs a VNodeId with an in-sync flag. The no-argument constructor
 * leaves m_NodeId null and m_isInSync false, and the other constructor sets both fields from its
 * arguments.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSavePointInfo implements Serializable, ITLObject {
	static final long serialVersionUID = 3024985375959907479L;

	public VNodeId m_NodeId;

	public boolean m_isInSync;

	public VBOSavePointInfo() {
		super();
	}

	public VBOSavePointInfo(VNodeId m_NodeId, boolean m_isInSync) {
		this.m_NodeId = m_NodeId;
		this.m_isInSync = m_isInSync;
	}
}
