/*
 * Carries a VMessage array as a CORBA out or inout parameter. _read replaces the array with one
 * decoded by VMessageListHelper. _write sends the current array, which must be non-null, in the
 * same count-then-elements form.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMessageListHolder implements Streamable
{
    public VMessage value[];

    public VMessageListHolder()
    {
    }

    public VMessageListHolder(VMessage initialValue[])
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = VMessageListHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VMessageListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VMessageListHelper.type();
    }
}
