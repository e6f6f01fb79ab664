/*
 * CORBA holder carrying one AControlValue in its public value field, with _read, _write and _type
 * all delegating to AControlValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AControlValueHolder
    implements Streamable
{

    public AControlValueHolder()
    {
    }

    public AControlValueHolder(AControlValue acontrolvalue)
    {
        value = acontrolvalue;
    }

    public void _read(InputStream inputstream)
    {
        value = AControlValueHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        AControlValueHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return AControlValueHelper.type();
    }

    /**
     * _read replaces this reference with a newly read struct; it is null until it is set.
     */
    public AControlValue value;
}
