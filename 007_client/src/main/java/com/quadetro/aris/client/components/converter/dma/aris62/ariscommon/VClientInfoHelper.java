package com.quadetro.aris.client.components.converter.dma.aris62.ariscommon;

import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VClientInfo, member by member in declaration order.
 */
public final class VClientInfoHelper
{
    public static void write(OutputStream out, VClientInfo that)
    {
        VGUIDHelper.write(out, that.m_ClientID);
        out.write_string(that.m_IPAddr);
        out.write_string(that.m_HostName);
        out.write_string(that.m_User);
        out.write_long(that.m_GUILocale);
        out.write_string(that.m_LicenseKey);
        out.write_long(that.m_ClientType.value());
        out.write_string(that.m_ClientText);
        out.write_long(that.m_RequiredComponents.length);
        for (VComponentVersion component : that.m_RequiredComponents)
        {
            out.write_string(component.m_sComponent);
            out.write_long(component.m_VersionNr);
        }
        out.write_long(that.m_ClientTimeZone);
    }
}
