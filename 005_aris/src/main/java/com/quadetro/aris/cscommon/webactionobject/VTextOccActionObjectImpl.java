/*
 * Holds a text-occurrence action object. The full constructor stores the id, position, alignment,
 * definition id, parent union id, z-order and flags as given and sets kind code 30004; createCopy
 * duplicates the object through clone().
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;

public class VTextOccActionObjectImpl extends VTextOccActionObject implements Cloneable
{
    public VTextOccActionObjectImpl()
    {}

    public VTextOccActionObjectImpl
    (
        VActionObjectId m_ID,
        VPosition m_Position,
        short m_shAlignment,
        VActionObjectId m_DefnId,
        VActionObjectId m_ParentUnionId,
        int m_iZOrder,
        int m_iFlags
    )
    {
        this.m_ID = m_ID;
        m_iItemKind = 30004;
        this.m_Position = m_Position;
        this.m_shAlignment = m_shAlignment;
        this.m_DefnId = m_DefnId;
        this.m_ParentUnionId = m_ParentUnionId;
        this.m_iZOrder = m_iZOrder;
        this.m_iFlags = m_iFlags;
    }

	/**
	 * Returns null after printing the stack trace if clone() throws, so callers must handle a null
	 * copy.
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
