/*
 * CORBA holder carrying an AControlValue array in value, with all three Streamable methods
 * delegating to AControlValueListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AControlValueListHolder
    implements Streamable
{

    public AControlValueListHolder()
    {
    }

    public AControlValueListHolder(AControlValue values[])
    {
        value = values;
    }

    public void _read(InputStream inputstream)
    {
        value = AControlValueListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        AControlValueListHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return AControlValueListHelper.type();
    }

    /**
     * _read replaces the whole array with a newly read one instead of filling the existing one.
     */
    public AControlValue value[];
}
