/*
 * Streamable holder that carries a VBORatioNode through out and inout parameters, delegating
 * marshaling and type to VBORatioNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBORatioNodeHolder
    implements Streamable
{

    public VBORatioNodeHolder()
    {
    }

    public VBORatioNodeHolder(VBORatioNode initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        // Replaces the held value with whatever the stream yields, which may be null.
        value = VBORatioNodeHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBORatioNodeHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBORatioNodeHelper.type();
    }

    public VBORatioNode value;
}
