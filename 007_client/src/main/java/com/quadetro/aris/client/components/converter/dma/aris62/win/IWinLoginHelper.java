package com.quadetro.aris.client.components.converter.dma.aris62.win;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 6.2 server's IWinLogin.
 */
public final class IWinLoginHelper
{
    public static String id()
    {
        return "IDL:win/IWinLogin:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IWinLogin narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IWinLogin)
            return (IWinLogin) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IWinLoginStub stub = new _IWinLoginStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IWinLogin read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IWinLogin)
            return (IWinLogin) obj;
        _IWinLoginStub stub = new _IWinLoginStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IWinLogin that)
    {
        out.write_Object(that);
    }
}
