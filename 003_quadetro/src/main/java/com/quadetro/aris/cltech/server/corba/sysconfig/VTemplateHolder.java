/*
 * Streamable holder for one VTemplate, giving CORBA a mutable out or inout slot; _read, _write and
 * _type all forward to VTemplateHelper, so the holder adds no marshalling of its own.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VTemplateHolder
    implements Streamable
{
    public VTemplate value;

    public VTemplateHolder()
    {
    }

    public VTemplateHolder(VTemplate initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream inputstream)
    {
        value = VTemplateHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        VTemplateHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return VTemplateHelper.type();
    }
}
