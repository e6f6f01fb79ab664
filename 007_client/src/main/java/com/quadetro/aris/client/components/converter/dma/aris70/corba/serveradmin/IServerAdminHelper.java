package com.quadetro.aris.client.components.converter.dma.aris70.corba.serveradmin;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IServerAdmin. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IServerAdminBI.
 */
public final class IServerAdminHelper
{
    public static String id()
    {
        return "IDL:serveradmin/IServerAdmin:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IServerAdmin narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IServerAdmin)
            return (IServerAdmin) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IServerAdminStub stub = new _IServerAdminStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IServerAdmin read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IServerAdmin)
            return (IServerAdmin) obj;
        _IServerAdminStub stub = new _IServerAdminStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IServerAdmin that)
    {
        out.write_Object(that);
    }
}
