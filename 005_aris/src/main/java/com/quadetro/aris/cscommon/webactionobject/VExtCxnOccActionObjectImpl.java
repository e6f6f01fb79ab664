/*
 * Builds an external connection occurrence action object under item kind 30005 that mirrors the
 * plain connection occurrence argument for argument. It holds ids for its definition, parent union
 * and both end occurrences, plus z-order, flags, pen, points and an access flag. createCopy
 * returns a clone or null.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;

public class VExtCxnOccActionObjectImpl extends VExtCxnOccActionObject implements Cloneable {

    public VExtCxnOccActionObjectImpl() {
    }

    /**
     * Uses the same ten-argument order as the plain connection occurrence, so a swap between two
     * of the five VActionObjectId or the two int arguments still compiles.
     */
    public VExtCxnOccActionObjectImpl(VActionObjectId m_ID, VActionObjectId m_DefnId, VActionObjectId m_ParentUnionId,
                                      int m_iZOrder, int m_iFlags, VPen m_Pen,
                                      VActionObjectId m_FromObjOccID, VActionObjectId m_ToObjOccID,
                                      VPosition[] m_Points, boolean m_bHasAccess) {
        this.m_ID = m_ID;
        this.m_iItemKind = 30005;
        this.m_DefnId = m_DefnId;
        this.m_ParentUnionId = m_ParentUnionId;
        this.m_iZOrder = m_iZOrder;
        this.m_iFlags = m_iFlags;
        this.m_Pen = m_Pen;
        this.m_FromObjOccID = m_FromObjOccID;
        this.m_ToObjOccID = m_ToObjOccID;
        this.m_Points = m_Points;
        this.m_bHasAccess = m_bHasAccess;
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
