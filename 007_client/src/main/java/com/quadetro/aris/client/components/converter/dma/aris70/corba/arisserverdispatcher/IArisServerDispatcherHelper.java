package com.quadetro.aris.client.components.converter.dma.aris70.corba.arisserverdispatcher;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IArisServerDispatcher. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IArisServerDispatcherBI.
 */
public final class IArisServerDispatcherHelper
{
    public static String id()
    {
        return "IDL:arisserverdispatcher/IArisServerDispatcher:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IArisServerDispatcher narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IArisServerDispatcher)
            return (IArisServerDispatcher) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IArisServerDispatcherStub stub = new _IArisServerDispatcherStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IArisServerDispatcher read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IArisServerDispatcher)
            return (IArisServerDispatcher) obj;
        _IArisServerDispatcherStub stub = new _IArisServerDispatcherStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IArisServerDispatcher that)
    {
        out.write_Object(that);
    }
}
