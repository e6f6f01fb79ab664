/*
 * Builds an attribute action object holding a double value under item kind 20002, with a
 * clone-based copy.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDoubleDefActionObjectImpl extends VAttrDoubleDefActionObject implements Cloneable {

	public VAttrDoubleDefActionObjectImpl() {
	}

	/**
	 * Takes parentId before langId and the double before attrType; passing those pairs in swapped
	 * order fails to compile, because a double cannot narrow to int without a cast.
	 */
	public VAttrDoubleDefActionObjectImpl(VActionObjectId id, VActionObjectId parentId,VNodeId langId, double doubleValue, int attrType) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20002;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_dDoubleValue= doubleValue ;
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
