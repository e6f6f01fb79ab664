/*
 * IDL structure pairing a node identifier with an in-sync flag. The public fields are accessed
 * directly, and the no-argument constructor leaves m_NodeId null and m_isInSync false.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOSavePointInfo implements IDLEntity
{

    /**
     * The OMG IDL interface repository ID for the VBOSavePointInfo structure.
     */
    private static final String _ob_id = "IDL:bocube/VBOSavePointInfo:1.0";
    public VNodeId m_NodeId;

    public boolean m_isInSync;

    public VBOSavePointInfo()
    {
    }

    public VBOSavePointInfo(VNodeId m_NodeId,
            boolean m_isInSync)
    {
        this.m_NodeId = m_NodeId;
        this.m_isInSync = m_isInSync;
    }
} // VBOSavePointInfo
