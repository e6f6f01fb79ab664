package com.quadetro.aris.client.components.converter.dma.aris62.ariscommon;

/**
 * A server component that the client requires, with the interface version it speaks.
 */
public final class VComponentVersion implements org.omg.CORBA.portable.IDLEntity
{
    public String m_sComponent;
    public int m_VersionNr;

    public VComponentVersion()
    {
    }

    public VComponentVersion(String m_sComponent, int m_VersionNr)
    {
        this.m_sComponent = m_sComponent;
        this.m_VersionNr = m_VersionNr;
    }
}
