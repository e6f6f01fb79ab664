package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's ISession. The client layer's
 * adapter calls narrow by name when a reference is narrowed to ISessionBI.
 */
public final class ISessionHelper
{
    public static String id()
    {
        return "IDL:aris/ISession:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static ISession narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof ISession)
            return (ISession) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _ISessionStub stub = new _ISessionStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static ISession read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof ISession)
            return (ISession) obj;
        _ISessionStub stub = new _ISessionStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, ISession that)
    {
        out.write_Object(that);
    }
}
