/*
 * Wraps one VMessage so it can travel as a CORBA out or inout parameter. Reading replaces the held
 * value and writing sends the current one, both through VMessageHelper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMessageHolder implements Streamable
{
    public VMessage value;

    public VMessageHolder()
    {
    }

    public VMessageHolder(VMessage initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = VMessageHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VMessageHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VMessageHelper.type();
    }
}
