/*
 * Builds an attribute action object carrying a byte-array value under item kind 20012, and copies
 * it through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrBlobDefActionObjectImpl extends VAttrBlobDefActionObject implements Cloneable {

	public VAttrBlobDefActionObjectImpl() {
	}

	/**
	 * Argument order is id, langId, parentId, attrType, Value; the array is stored by reference,
	 * so later changes the caller makes to it show through this object.
	 */
	public VAttrBlobDefActionObjectImpl(VActionObjectId id,VNodeId langId, VActionObjectId parentId, int attrType, byte[] Value) {
		super();
		this.m_ID = id;
		this.m_iItemKind=20012;
		this.m_iAttrType=attrType;
		this.m_ParentID=parentId;
		this.m_LangId=langId;
		this.m_BlobValue= Value ;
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
