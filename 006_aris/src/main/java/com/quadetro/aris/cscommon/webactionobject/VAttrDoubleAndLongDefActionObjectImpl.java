/*
 * Builds an attribute action object holding both a double and an int value under item kind 20003,
 * copied through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDoubleAndLongDefActionObjectImpl extends VAttrDoubleAndLongDefActionObject implements Cloneable {

	public VAttrDoubleAndLongDefActionObjectImpl() {
	}

	/**
	 * The double comes before attrType and the int value comes last; attrType and longValue are
	 * both int, so passing them in swapped order still compiles and stores them in the wrong
	 * fields.
	 */
	public VAttrDoubleAndLongDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, double doubleValue, int attrType, int longValue) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20003;
		this.m_iLongValue= longValue;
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
