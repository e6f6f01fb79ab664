/*
 * Builds an attribute action object holding a VPeriod value under item kind 20006, with a
 * clone-based copy.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrPeriodDefActionObjectImpl extends VAttrPeriodDefActionObject implements Cloneable{

	public VAttrPeriodDefActionObjectImpl() {
	}

	/**
	 * The period is stored by reference, so any changes the caller makes to it afterwards are
	 * visible through this object.
	 */
	public VAttrPeriodDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, int attrType, VPeriod period ) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20006;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId= langId;
		this.m_PeriodValue = period ;
	}
	
	@Override
	public VActionObject createCopy() {
		// If clone throws, the trace is printed and null is returned instead of an exception.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
