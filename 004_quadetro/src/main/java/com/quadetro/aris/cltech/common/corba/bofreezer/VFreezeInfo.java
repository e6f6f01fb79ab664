/*
 * CORBA data structure passed to startFreeze and startMiniSim, holding model node ids, import file
 * names, a boolean flag and a strategy value.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VFreezeInfo
    implements IDLEntity
{
    private final static String _ob_id = "IDL:bofreezer/VFreezeInfo:1.0";
    public VNodeId[] m_modelOIDs;
    public String[] m_importFiles;
    public boolean m_isValue;
    public eCMStrategy m_cmStrategy;

    /**
     * Leaves the arrays and the strategy null and m_isValue false until they are assigned.
     */
    public VFreezeInfo()
    {
    }

    public VFreezeInfo(VNodeId[] modelOIds, String[] impFiles, boolean inValue, eCMStrategy cmStrategy)
    {
        m_modelOIDs = modelOIds;
        m_importFiles = impFiles;
        m_isValue = inValue;
        m_cmStrategy = cmStrategy;
    }
}
