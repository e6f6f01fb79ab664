/*
 * Holds a union action object with an id, a parent union id and a z-order under kind code 60004,
 * and copies it through clone().
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;

public class VUnionActionObjectImpl extends VUnionActionObject implements Cloneable
{
    public VUnionActionObjectImpl()
    {}

    public VUnionActionObjectImpl
    (
        VActionObjectId m_ID,
        VActionObjectId m_ParentUnionId,
        int m_iZOrder
    )
    {
        this.m_ID = m_ID;
        m_iItemKind = 60004;
        this.m_ParentUnionId = m_ParentUnionId;
        this.m_iZOrder = m_iZOrder;
    }

	/**
	 * A failed clone() yields null rather than an exception; the stack trace goes to standard
	 * error.
	 */
	public VActionObject createCopy() {
		try {
			return (VActionObject) this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
}
