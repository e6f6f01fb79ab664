/*
 * Streamable wrapper that lets a Model be passed as an out or inout argument. _read replaces value
 * with a newly built Model, and _write and _type delegate to ModelHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModelHolder
    implements Streamable
{
    public ModelHolder()
    {
    }

    public ModelHolder(Model model)
    {
        value = model;
    }

    public void _read(InputStream inputstream)
    {
        value = ModelHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        ModelHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ModelHelper.type();
    }

    public Model value;
}
