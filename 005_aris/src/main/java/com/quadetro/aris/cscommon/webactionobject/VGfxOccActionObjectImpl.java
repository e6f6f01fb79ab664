/*
 * Builds a Gfx occurrence action object under item kind 60005 that holds raw byte data, a parent
 * union id, a z-order, and a position and size. createCopy returns a clone or null.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;

public class VGfxOccActionObjectImpl extends VGfxOccActionObject  implements Cloneable {

    public VGfxOccActionObjectImpl() {
    }

    /**
     * The order here is data, parent union, z-order, then position and size, unlike the ComObj
     * occurrence, which starts with position and size. The byte array is kept as passed.
     */
    public VGfxOccActionObjectImpl(VActionObjectId m_ID, byte[] m_Data, VActionObjectId m_ParentUnionId,
                                   int m_iZOrder, VPosition m_Position, VPosition m_Size) {
        this.m_ID = m_ID;
        this.m_iItemKind = 60005;
        this.m_Data = m_Data;
        this.m_ParentUnionId = m_ParentUnionId;
        this.m_iZOrder = m_iZOrder;
        this.m_Position = m_Position;
        this.m_Size = m_Size;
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
