package com.quadetro.aris.client.components.converter.dma.aris70.corba.progress;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IProgressResultsFileTransfer. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IProgressResultsFileTransferBI.
 */
public final class IProgressResultsFileTransferHelper
{
    public static String id()
    {
        return "IDL:progress/IProgressResultsFileTransfer:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IProgressResultsFileTransfer narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IProgressResultsFileTransfer)
            return (IProgressResultsFileTransfer) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IProgressResultsFileTransferStub stub = new _IProgressResultsFileTransferStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IProgressResultsFileTransfer read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IProgressResultsFileTransfer)
            return (IProgressResultsFileTransfer) obj;
        _IProgressResultsFileTransferStub stub = new _IProgressResultsFileTransferStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IProgressResultsFileTransfer that)
    {
        out.write_Object(that);
    }
}
