/*
 * Builds an attribute action object holding a VTime value under item kind 20008, with a
 * clone-based copy.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrTimeDefActionObjectImpl extends VAttrTimeDefActionObject implements Cloneable {

	public VAttrTimeDefActionObjectImpl() {
	}

	/**
	 * langId precedes parentId; they are different types, so a swapped call fails to compile.
	 */
	public VAttrTimeDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, int attrType, VTime Value) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20008;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_timeValue= Value ;
	}
	
	@Override
	public VActionObject createCopy() {
		// A failed clone prints its trace and yields null, so callers of createCopy must check the
		// result.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
