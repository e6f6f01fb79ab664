/*
 * Wraps one VEmailInfo in a Streamable holder whose value is read, written and typed through
 * VEmailInfoHelper; _read replaces the current value with a newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VEmailInfoHolder implements Streamable
{
    public VEmailInfo value;

    public VEmailInfoHolder()
    {
    }

    public VEmailInfoHolder(final VEmailInfo initial)
    {
        value = initial;
    }

    public void _read(final InputStream in)
    {
    	value = VEmailInfoHelper.read(in);
    }

    public void _write(final OutputStream out)
    {
        VEmailInfoHelper.write(out,value);
    }

    public TypeCode _type()
    {
        return VEmailInfoHelper.type();
    }
}
