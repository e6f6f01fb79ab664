/*
 * Serializable calculation node that adds one VActionObjectId to the fields it inherits from
 * VBOCalcNode.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBONodeRef extends VBOCalcNode implements Serializable, ITLObject {
	
	static final long serialVersionUID = -531191338713607787L;

	public VActionObjectId m_NodeId;

	public String _getCLID() {
		return _CLID;
	}

	/**
	 * Returned by _getCLID, so it is the key this object presents to ARegistry when converted.
	 */
	public static String _CLID = "IDL:boanalysis/VBONodeRef:1.0";
}
