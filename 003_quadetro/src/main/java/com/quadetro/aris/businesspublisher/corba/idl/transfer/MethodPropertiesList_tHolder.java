/*
 * Mutable holder giving a VBPMethodProperties array the Streamable interface needed for out and
 * inout CORBA arguments. _read replaces value with a newly decoded array, while _write and _type
 * delegate to MethodPropertiesList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MethodPropertiesList_tHolder
    implements Streamable
{
    public MethodPropertiesList_tHolder()
    {
    }

    public MethodPropertiesList_tHolder(VBPMethodProperties properties[])
    {
        value = properties;
    }

    public void _read(InputStream inputstream)
    {
        value = MethodPropertiesList_tHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        MethodPropertiesList_tHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return MethodPropertiesList_tHelper.type();
    }

    public VBPMethodProperties value[];
}
