/*
 * Builds an attribute action object holding a String value under item kind 20007, with a
 * clone-based copy.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrTextDefActionObjectImpl extends VAttrTextDefActionObject implements  Cloneable {

	public VAttrTextDefActionObjectImpl() {
	}

	/**
	 * parentId precedes langId here, and the String is stored as given with no check for null or
	 * empty.
	 */
	public VAttrTextDefActionObjectImpl(VActionObjectId id,VActionObjectId parentId,VNodeId langId, int attrType, String Value) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20007;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_sTextValue = Value;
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
