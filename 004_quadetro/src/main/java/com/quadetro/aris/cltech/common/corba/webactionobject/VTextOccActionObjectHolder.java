/*
 * Streamable holder that carries one VTextOccActionObject for out and inout parameters, reading
 * and writing it through VTextOccActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VTextOccActionObjectHolder
    implements Streamable
{
    public VTextOccActionObject value;

    public VTextOccActionObjectHolder()
    {
    }

    public VTextOccActionObjectHolder(VTextOccActionObject p_value)
    {
        value = p_value;
    }

    /**
     * Replaces value with the unmarshalled object, which may be null.
     */
    public void _read(InputStream i)
    {
        value = VTextOccActionObjectHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VTextOccActionObjectHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VTextOccActionObjectHelper.type();
    }
}
