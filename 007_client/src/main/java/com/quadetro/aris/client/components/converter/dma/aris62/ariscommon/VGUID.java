package com.quadetro.aris.client.components.converter.dma.aris62.ariscommon;

/**
 * Globally unique id (client id) as the ARIS 6.2 server hands it out: the raw bytes.
 */
public final class VGUID implements org.omg.CORBA.portable.IDLEntity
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
