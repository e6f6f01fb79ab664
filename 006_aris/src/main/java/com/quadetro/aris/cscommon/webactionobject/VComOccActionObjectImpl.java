/*
 * Builds an occurrence action object with position, size, definition ID, parent union ID and
 * z-order under item kind 30003, copied through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject;

public class VComOccActionObjectImpl extends VComOccActionObject implements Cloneable {

	public VComOccActionObjectImpl() {
	}

	/**
	 * position and size are both VPosition, and defnId and parentUnionId are both VActionObjectId,
	 * so swapped pairs compile; the positions are stored by reference.
	 */
	public VComOccActionObjectImpl(VActionObjectId id, VPosition position, VPosition size, VActionObjectId defnId, VActionObjectId parentUnionId, int zOrder) {
		super();
		this.m_ID = id;
		this.m_iItemKind=30003;
		this.m_Position= position;
		this.m_Size = size;
		this.m_DefnId = defnId ;
		this.m_ParentUnionId= parentUnionId;
		this.m_iZOrder=zOrder;
	}

	@Override
	public VActionObject createCopy() {
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
