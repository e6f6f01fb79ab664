/*
 * Builds an attribute action object whose value is a VDateAndTime under item kind 20009, and
 * copies it via clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDateAndTimeDefActionObjectImpl extends VAttrDateAndTimeDefActionObject implements Cloneable {

	public VAttrDateAndTimeDefActionObjectImpl() {
	}

	public VAttrDateAndTimeDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, int attrType, VDateAndTime Value) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20009;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_DateAndTimeValue= Value ;
	}
	
	/**
	 * Returns the clone cast to the base type; if clone throws CloneNotSupportedException, the
	 * trace is printed and null comes back, so callers must handle null.
	 */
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
