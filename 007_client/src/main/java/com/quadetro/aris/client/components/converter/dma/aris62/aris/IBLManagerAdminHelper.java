package com.quadetro.aris.client.components.converter.dma.aris62.aris;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 6.2 server's IBLManagerAdmin.
 */
public final class IBLManagerAdminHelper
{
    public static String id()
    {
        return "IDL:aris/IBLManagerAdmin:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IBLManagerAdmin narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IBLManagerAdmin)
            return (IBLManagerAdmin) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IBLManagerAdminStub stub = new _IBLManagerAdminStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IBLManagerAdmin read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IBLManagerAdmin)
            return (IBLManagerAdmin) obj;
        _IBLManagerAdminStub stub = new _IBLManagerAdminStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IBLManagerAdmin that)
    {
        out.write_Object(that);
    }
}
