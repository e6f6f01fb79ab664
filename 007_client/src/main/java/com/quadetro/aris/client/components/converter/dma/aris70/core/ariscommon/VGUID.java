package com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * Globally unique id (client id) as the ARIS 7.0 server hands it out: the 16 raw bytes.
 */
public class VGUID implements Serializable, ICLObject
{
    public byte[] m_Data;

    public VGUID()
    {
    }

    public VGUID(byte[] m_Data)
    {
        this.m_Data = m_Data;
    }
}
