/*
 * Builds an attribute action object holding a VDate value under item kind 20001, with a
 * clone-based copy.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDateDefActionObjectImpl extends VAttrDateDefActionObject implements Cloneable {
	
	/**
	 * Sets no fields itself, so item kind and ID stay as the superclass leaves them; only the full
	 * constructor assigns 20001.
	 */
	public VAttrDateDefActionObjectImpl() {
	}

	/**
	 * Takes parentId before langId; the two have different types, so a swapped call fails to
	 * compile.
	 */
	public VAttrDateDefActionObjectImpl(VActionObjectId id, VActionObjectId parentId,VNodeId langId, int attrType, VDate Value) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20001;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_DateValue= Value ;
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
