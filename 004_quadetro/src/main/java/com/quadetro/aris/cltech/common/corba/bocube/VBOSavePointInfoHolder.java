/*
 * Holds one save-point info struct as a Streamable, so it can be passed where CORBA expects an out
 * or inout value; reading, writing and the type code all come from VBOSavePointInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL:bocube/VBOSavePointInfo:1.0
 *
 */
public final class VBOSavePointInfoHolder implements Streamable
{
    public VBOSavePointInfo value;

    public VBOSavePointInfoHolder()
    {
    }

    public VBOSavePointInfoHolder(VBOSavePointInfo value)
    {
        this.value = value;
    }

    public void _read(InputStream in)
    {
        value = VBOSavePointInfoHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VBOSavePointInfoHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VBOSavePointInfoHelper.type();
    }

}
