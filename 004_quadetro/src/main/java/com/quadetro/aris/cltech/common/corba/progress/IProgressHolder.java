/*
 * Streamable out/inout container for one IProgress reference; _read, _write and _type delegate to
 * IProgressHelper, and the public value field is what callers read or fill around a remote call.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IProgressHolder implements Streamable
{

    public IProgressHolder()
    {
    }

    public IProgressHolder(IProgress iprogress)
    {
        value = iprogress;
    }

    public void _read(InputStream inputstream)
    {
        value = IProgressHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        IProgressHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return IProgressHelper.type();
    }

    public IProgress value;
}
