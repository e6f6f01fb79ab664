/*
 * Builds an attribute action object holding a String and an int value under item kind 20011,
 * copied through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrTextAndLongDefActionObjectImpl extends VAttrTextAndLongDefActionObject implements Cloneable {

	public VAttrTextAndLongDefActionObjectImpl() {
	}

	/**
	 * attrType and lonvalue are both int, so passing them in swapped order compiles; TextVal is
	 * stored with no check for null or empty.
	 */
	public VAttrTextAndLongDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, String TextVal, int attrType,int lonvalue) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20011;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_sTextValue = TextVal;
		this.m_iLongValue = lonvalue;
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
