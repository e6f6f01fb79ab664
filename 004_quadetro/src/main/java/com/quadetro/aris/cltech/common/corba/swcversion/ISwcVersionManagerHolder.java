/*
 * Carries an ISwcVersionManager reference as a Streamable for out and inout parameters, delegating
 * marshalling and the TypeCode to ISwcVersionManagerHelper.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISwcVersionManagerHolder implements Streamable
{
    public ISwcVersionManager value;

    public ISwcVersionManagerHolder()
    {
        value = null;
    }

    public ISwcVersionManagerHolder(ISwcVersionManager iswcversionmanager)
    {
        value = null;
        value = iswcversionmanager;
    }

    public void _read(InputStream inputstream)
    {
        // Reading replaces value with whatever ISwcVersionManagerHelper.read yields, which is null
        // for a nil reference.
        value = ISwcVersionManagerHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        ISwcVersionManagerHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ISwcVersionManagerHelper.type();
    }
}
