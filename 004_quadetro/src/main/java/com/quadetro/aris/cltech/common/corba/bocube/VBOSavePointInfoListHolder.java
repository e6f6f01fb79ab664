/*
 * Holds a save-point info list as a Streamable for out and inout parameters, with all marshalling
 * and the type code taken from VBOSavePointInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL:bocube/VBOSavePointInfoList:1.0
 *
 */
public final class VBOSavePointInfoListHolder implements Streamable
{
    public VBOSavePointInfo value[];

    public VBOSavePointInfoListHolder()
    {
    }

    public VBOSavePointInfoListHolder(VBOSavePointInfo[] value)
    {
        this.value = value;
    }

    public void _read(InputStream in)
    {
        // Replaces the held array with a newly read one rather than filling the old array.
        value = VBOSavePointInfoListHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VBOSavePointInfoListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VBOSavePointInfoListHelper.type();
    }
}
