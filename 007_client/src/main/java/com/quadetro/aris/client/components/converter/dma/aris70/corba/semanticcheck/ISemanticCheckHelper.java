package com.quadetro.aris.client.components.converter.dma.aris70.corba.semanticcheck;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Narrows, reads and writes references to the ARIS 7.0 server's ISemanticCheck. The client layer's
 * adapter calls narrow by name when a reference is narrowed to ISemanticCheckBI.
 */
public final class ISemanticCheckHelper
{
    public static String id()
    {
        return "IDL:semanticcheck/ISemanticCheck:1.0";
    }

    /**
     * A reference that does not report this repository id throws BAD_PARAM.
     */
    public static ISemanticCheck narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof ISemanticCheck)
            return (ISemanticCheck) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM();
        _ISemanticCheckStub stub = new _ISemanticCheckStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static ISemanticCheck read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof ISemanticCheck)
            return (ISemanticCheck) obj;
        _ISemanticCheckStub stub = new _ISemanticCheckStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    public static void write(OutputStream out, ISemanticCheck that)
    {
        out.write_Object(that);
    }
}
