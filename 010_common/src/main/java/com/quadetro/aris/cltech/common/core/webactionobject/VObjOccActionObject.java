/*
 * Serializable data holder for an object occurrence that adds pen, brush, symbol number, position,
 * size, flags, an access flag, an external GUID and a sequence number to
 * VConnectableOccActionObject; only _getCLID carries behaviour.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;

public abstract class VObjOccActionObject extends VConnectableOccActionObject 
                                          implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

    ///////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = -8324762161873679001L;

    public VPen m_Pen;

    public int m_iSymbolNum;

    public VBrush m_Brush;

    public boolean m_bHasAccess;

    public VPosition m_Position;

    /**
     * The size reuses the VPosition type, the same type as m_Position.
     */
    public VPosition m_Size;

    public int m_iFlags;

    public VGUID m_externalGUID;

    public int m_sequenceNumber;

    //~ Static fields/initializers ////////////////////////////////////////////

    public static String _CLID = "IDL:webactionobject/VObjOccActionObject:1.0";

    /**
     * Returns the class-wide _CLID string, which is shared by all instances.
     */
    public String _getCLID() {
        return _CLID;
    }
}
