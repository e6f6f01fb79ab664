/*
 * Holds an object-occurrence action object, fixing its kind code to 30002 in the full constructor
 * and copying it through clone(). The constructor stores its arguments as given, so the pen,
 * brush, position and size references are shared with the caller.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;

public class VObjOccActionObjectImpl extends VObjOccActionObject implements Cloneable
{
    public VObjOccActionObjectImpl()
    {}

    public VObjOccActionObjectImpl
    (
        VActionObjectId m_ID,
        VActionObjectId m_DefnId,
        VActionObjectId m_ParentUnionId,
        int m_iZOrder,
        int m_iFlags,
        VPen m_Pen,
        VPosition m_Position,
        VPosition m_Size,
        int m_iSymbolNum,
        VBrush m_Brush,
        boolean m_bHasAccess
    )
    {
        // Only this constructor sets the kind; the no-argument constructor leaves the value the
        // superclass gives.
        this.m_iItemKind = 30002;
        this.m_Pen = m_Pen;
        this.m_iSymbolNum = m_iSymbolNum;
        this.m_Brush = m_Brush;
        this.m_bHasAccess = m_bHasAccess;
        this.m_Position = m_Position;
        this.m_Size = m_Size;
        this.m_ParentUnionId = m_ParentUnionId;
        this.m_iZOrder = m_iZOrder;
        this.m_iFlags = m_iFlags;
        this.m_ID = m_ID;
        this.m_DefnId = m_DefnId;
    }

	/**
	 * On a failed clone() it prints the stack trace and returns null, so callers must check for
	 * null.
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
