package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IBLManager. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IBLManagerBI.
 */
public final class IBLManagerHelper
{
    public static String id()
    {
        return "IDL:aris/IBLManager:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IBLManager narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IBLManager)
            return (IBLManager) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IBLManagerStub stub = new _IBLManagerStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IBLManager read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IBLManager)
            return (IBLManager) obj;
        _IBLManagerStub stub = new _IBLManagerStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IBLManager that)
    {
        out.write_Object(that);
    }
}
