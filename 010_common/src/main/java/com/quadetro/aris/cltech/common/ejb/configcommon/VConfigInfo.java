/*
 * Serializable record pairing a guid, a VConfInfo and a short type code through public fields. The
 * no-argument constructor leaves the references null and the type 0.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;


public class VConfigInfo implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 8092847603299293846L;


    public VGUID m_Guid;
    public VConfInfo m_Info;
    public short m_shType;

    public VConfigInfo()
    {
    }

    public VConfigInfo (VGUID _m_Guid, VConfInfo _m_Info, short _m_shType)
    {
        m_Guid = _m_Guid;
        m_Info = _m_Info;
        m_shType = _m_shType;
    }
}
