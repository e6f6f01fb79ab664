package com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's IFileTransfer. The client layer's
 * adapter calls narrow by name when a reference is narrowed to IFileTransferBI.
 */
public final class IFileTransferHelper
{
    public static String id()
    {
        return "IDL:filetransfer/IFileTransfer:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static IFileTransfer narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof IFileTransfer)
            return (IFileTransfer) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _IFileTransferStub stub = new _IFileTransferStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static IFileTransfer read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof IFileTransfer)
            return (IFileTransfer) obj;
        _IFileTransferStub stub = new _IFileTransferStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, IFileTransfer that)
    {
        out.write_Object(that);
    }
}
