/*
 * Lets a VIdMapper travel as a CORBA streamable value. _read, _write and _type delegate to
 * VIdMapperHelper, so the holder follows the struct's wire layout and TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VIdMapperHolder implements org.omg.CORBA.portable.Streamable
{
    public VIdMapper value;

    public VIdMapperHolder() {}

    public VIdMapperHolder(VIdMapper initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VIdMapperHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VIdMapperHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VIdMapperHelper.type();
    }
}
