package com.quadetro.aris.client.components.converter.dma.aris70.corba.scriptadmin;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IScriptAdmin. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IScriptAdminBI.
 */
public final class IScriptAdminHelper
{
    public static String id()
    {
        return "IDL:scriptadmin/IScriptAdmin:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IScriptAdmin narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IScriptAdmin)
            return (IScriptAdmin) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IScriptAdminStub stub = new _IScriptAdminStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IScriptAdmin read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IScriptAdmin)
            return (IScriptAdmin) obj;
        _IScriptAdminStub stub = new _IScriptAdminStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IScriptAdmin that)
    {
        out.write_Object(that);
    }
}
