/*
 * Builds an attribute action object holding one int value under item kind 20005, with a
 * clone-based copy.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrLongDefActionObjectImpl extends VAttrLongDefActionObject implements Cloneable {

	/**
	 * Sets no fields itself, so item kind stays as the superclass leaves it.
	 */
	public VAttrLongDefActionObjectImpl() {
	}

	/**
	 * attrType and Value are both int and adjacent, so a swapped call compiles; Value is stored in
	 * m_iLongValue.
	 */
	public VAttrLongDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, int attrType, int Value) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20005;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_iLongValue= Value ;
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
