/*
 * Wraps a VErrorMessages array in a public mutable value field, so the sequence can be passed as a
 * CORBA out or inout parameter. Reading, writing and the type query all go through
 * VErrorMessagesList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VErrorMessagesList_tHolder
    implements Streamable
{

    public VErrorMessages value[];

    public VErrorMessagesList_tHolder()
    {
    }

    public VErrorMessagesList_tHolder(VErrorMessages initialValue[])
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // Replaces the whole array with a fresh one sized from the stream's count.
        value = VErrorMessagesList_tHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VErrorMessagesList_tHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VErrorMessagesList_tHelper.type();
    }
}
