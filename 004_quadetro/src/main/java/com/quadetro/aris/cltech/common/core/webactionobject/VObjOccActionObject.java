/*
 * Abstract serializable occurrence record that adds drawing state (pen, brush, symbol number,
 * position and size), an int flag set, an access marker, an external GUID and a sequence number to
 * VConnectableOccActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VObjOccActionObject extends VConnectableOccActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = -8324762161873679001L;

    public VPen         m_Pen;
    public int          m_iSymbolNum;
    public VBrush       m_Brush;
    public boolean      m_bHasAccess;
    public VPosition    m_Position;
    public VPosition    m_Size;
    public int          m_iFlags;
    public VGUID        m_externalGUID;
    public int          m_sequenceNumber;

    /**
     * Public and not final, so assigning it changes what _getCLID returns for this class and for
     * any subclass that does not redeclare _getCLID.
     */
    public static String _CLID = "IDL:webactionobject/VObjOccActionObject:1.0";
    public String _getCLID() { return _CLID; }
}
