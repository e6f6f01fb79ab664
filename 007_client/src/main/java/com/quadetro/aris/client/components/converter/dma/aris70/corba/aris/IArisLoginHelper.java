package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IArisLogin. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IArisLoginBI.
 */
public final class IArisLoginHelper
{
    public static String id()
    {
        return "IDL:aris/IArisLogin:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IArisLogin narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IArisLogin)
            return (IArisLogin) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IArisLoginStub stub = new _IArisLoginStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IArisLogin read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IArisLogin)
            return (IArisLogin) obj;
        _IArisLoginStub stub = new _IArisLoginStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IArisLogin that)
    {
        out.write_Object(that);
    }
}
