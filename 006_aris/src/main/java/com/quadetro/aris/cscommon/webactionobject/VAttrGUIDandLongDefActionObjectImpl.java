/*
 * Builds an attribute action object pairing an int value with a VGUID under item kind 20010,
 * copied through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrGUIDandLongDefActionObjectImpl extends VAttrGUIDandLongDefActionObject implements Cloneable {

	public VAttrGUIDandLongDefActionObjectImpl() {
	}

	/**
	 * attrType and lonval are both int and adjacent, so swapping them compiles silently; lonval is
	 * stored in m_iLongValue and val in m_GUIDValue.
	 */
	public VAttrGUIDandLongDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, int attrType, int lonval,VGUID val) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20010;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_iLongValue = lonval;
		this.m_GUIDValue = val;
	}
	
	@Override
	public VActionObject createCopy() {
		// Returns null, after printing the trace, only when clone throws.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
