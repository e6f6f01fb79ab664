/*
 * Builds a ComObj occurrence action object under item kind 30003 with a position and size, the id
 * of its definition, its parent union id and a z-order. createCopy returns a clone or null when
 * cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject;

public class VComOccActionObjectImpl extends VComOccActionObject implements Cloneable {

    public VComOccActionObjectImpl() {
    }

    /**
     * Position and size share the VPosition type, so swapping those two arguments still compiles;
     * keep the order position, then size.
     */
    public VComOccActionObjectImpl(VActionObjectId m_ID, VPosition m_Position, VPosition m_Size,
                                   VActionObjectId m_DefnId, VActionObjectId m_ParentUnionId, int m_iZOrder) {
        this.m_ID = m_ID;
        this.m_iItemKind = 30003;
        this.m_Position = m_Position;
        this.m_Size = m_Size;
        this.m_DefnId = m_DefnId;
        this.m_ParentUnionId = m_ParentUnionId;
        this.m_iZOrder = m_iZOrder;
    }

    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
