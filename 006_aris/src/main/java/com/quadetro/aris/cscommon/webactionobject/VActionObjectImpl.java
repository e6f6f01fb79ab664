/*
 * Read access to the inherited action type, item kind and ID, a delete marker, and copying through
 * clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;

public class VActionObjectImpl extends VActionObject implements Cloneable {

	public short getActionType() {
		return m_shActionType;
	}

	public int getItemKind() {
		return m_iItemKind;
	}
	
	public VActionObjectId getActionObjectId() {
		return m_ID;
	}

	/**
	 * Sets the action type to 4, which getActionType then returns; ID and item kind stay
	 * unchanged.
	 */
	public void delete() {
		m_shActionType = 4;
		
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
