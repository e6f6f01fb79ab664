/*
 * CORBA holder carrying an IFileProgress reference for out and inout parameters; reading, writing
 * and the type code are all delegated to IFileProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFileProgressHolder
implements Streamable
{

    /**
     * Stays null until set through the constructor or by _read.
     */
    public IFileProgress value;

    public IFileProgressHolder()
    {
    }

    public IFileProgressHolder(IFileProgress value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = IFileProgressHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IFileProgressHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IFileProgressHelper.type();
    }
}
