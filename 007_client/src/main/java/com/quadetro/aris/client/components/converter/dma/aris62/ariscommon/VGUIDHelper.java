package com.quadetro.aris.client.components.converter.dma.aris62.ariscommon;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VGUID as a sequence of octets.
 */
public final class VGUIDHelper
{
    public static VGUID read(InputStream in)
    {
        byte[] data = new byte[in.read_long()];
        in.read_octet_array(data, 0, data.length);
        return new VGUID(data);
    }

    public static void write(OutputStream out, VGUID that)
    {
        out.write_long(that.m_Data.length);
        out.write_octet_array(that.m_Data, 0, that.m_Data.length);
    }
}
