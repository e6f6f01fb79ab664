package com.quadetro.aris.client.components.converter.dma.aris62.winserveradmin;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 6.2 server's IServerAdmin.
 */
public final class IServerAdminHelper
{
    public static String id()
    {
        return "IDL:winserveradmin/IServerAdmin:1.0";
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
