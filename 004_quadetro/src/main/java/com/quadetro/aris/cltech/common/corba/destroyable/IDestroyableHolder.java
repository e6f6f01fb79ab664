/*
 * Wraps an IDestroyable reference in a public mutable field for CORBA Streamable marshalling, with
 * reads, writes and the TypeCode all passed to IDestroyableHelper.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IDestroyableHolder implements Streamable
{
    public IDestroyable value;

    public IDestroyableHolder()
    {
    }

    public IDestroyableHolder(IDestroyable value)
    {
        this.value = value;
    }

    public void _read(InputStream input)
    {
        // The stream may hold a nil reference, in which case value becomes null.
        value = IDestroyableHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        IDestroyableHelper.write(output, value);
    }

    public TypeCode _type()
    {
        return IDestroyableHelper.type();
    }
}
