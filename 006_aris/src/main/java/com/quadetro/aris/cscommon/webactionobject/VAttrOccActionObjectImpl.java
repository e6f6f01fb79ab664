/*
 * Builds an attribute-occurrence action object with layout settings such as alignment, font, port,
 * order and rotation, under item kind 60001, and copies it through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;

public class VAttrOccActionObjectImpl extends VAttrOccActionObject implements Cloneable{

	public VAttrOccActionObjectImpl() {
	}

	/**
	 * port and orderNum are adjacent shorts, so they can be swapped without a compile error.
	 */
	public VAttrOccActionObjectImpl(VActionObjectId id, int attrTypeNum, short alignment, VActionObjectId font, short port, short orderNum, int flags, VActionObjectId occId,short rotation ) {
		super();
		this.m_ID = id;
		this.m_iItemKind=60001;
		this.m_iAttrTypeNum= attrTypeNum;
		this.m_shAlignment = alignment;
		this.m_Font = font;
		this.m_shPort = port;
		this.m_shOrderNum = orderNum;
		this.m_iFlags = flags;
		this.m_OccId = occId;
		// Size is not a parameter; each object built here starts with its own VPosition(0,0).
		this.m_size = new VPosition(0,0);
		this.m_rotation=rotation;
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
