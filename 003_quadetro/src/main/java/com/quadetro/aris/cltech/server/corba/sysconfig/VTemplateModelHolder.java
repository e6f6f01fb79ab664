/*
 * Streamable holder for one VTemplateModel, giving CORBA a mutable out or inout slot. _read
 * replaces value with a freshly decoded struct, _write streams the current value, and _type
 * reports the helper's cached TypeCode, all through VTemplateModelHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VTemplateModelHolder
    implements Streamable
{
    public VTemplateModel value;

    public VTemplateModelHolder()
    {
    }

    public VTemplateModelHolder(VTemplateModel initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream inputstream)
    {
        value = VTemplateModelHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        VTemplateModelHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return VTemplateModelHelper.type();
    }
}
