/*
 * Builds an occurrence action object linking two object-occurrence IDs through a point array, with
 * pen, flags, z-order and an access flag, under item kind 30001, copied through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;

public class VCxnOccActionObjectImpl extends VCxnOccActionObject implements Cloneable {

	public VCxnOccActionObjectImpl() {
	}

	/**
	 * Four VActionObjectId parameters and two ints sit in this list, so misordered arguments
	 * compile; parentId is stored in m_ParentUnionId.
	 */
	public VCxnOccActionObjectImpl(VActionObjectId id, VActionObjectId defnId, VActionObjectId parentId, int zOrder, int flags, VPen pen, VActionObjectId fromObjId,VActionObjectId toObjId, VPosition[] points, boolean hasacc) {
		super();
		this.m_ID = id;
		this.m_iItemKind=30001;
		this.m_DefnId = defnId ;
		this.m_ParentUnionId = parentId;
		this.m_iZOrder = zOrder;
		this.m_iFlags = flags;
		this.m_Pen = pen;
		this.m_FromObjOccID = fromObjId;
		this.m_ToObjOccID = toObjId;
		// The points array is stored as given, so it is shared with the caller.
		this.m_Points = points;
		this.m_bHasAccess = hasacc;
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
