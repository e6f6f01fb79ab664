/*
 * Builds an action object linking a from and a to definition ID with a type number and access
 * right, under item kind 10008, copied through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;

public class VCxnDefActionObjectImpl extends VCxnDefActionObject implements Cloneable {

	public VCxnDefActionObjectImpl() {
	}

	/**
	 * fromObjDefId and toObjDefId share a type, so reversing them compiles and swaps which one is
	 * stored as the from side.
	 */
	public VCxnDefActionObjectImpl(VActionObjectId id, int typeNum, VActionObjectId fromObjDefId, VActionObjectId toObjDefId, int accessRight) {
		super();
		this.m_ID = id;
		this.m_iItemKind=10008;
		this.m_iTypeNum=typeNum;
		this.m_FromObjDefID = fromObjDefId;
		this.m_ToObjDefID = toObjDefId;
		this.m_iAccessRight = accessRight;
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
