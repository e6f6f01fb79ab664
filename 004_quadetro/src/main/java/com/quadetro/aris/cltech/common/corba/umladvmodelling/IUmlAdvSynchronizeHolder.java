/*
 * Carries an IUmlAdvSynchronize reference for CORBA out and inout parameters. Marshalling,
 * unmarshalling and the TypeCode all come from IUmlAdvSynchronizeHelper.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IUmlAdvSynchronizeHolder implements Streamable
{

    public IUmlAdvSynchronize value;

    public IUmlAdvSynchronizeHolder()
    {
    }

    public IUmlAdvSynchronizeHolder(IUmlAdvSynchronize initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // Replaces value with the reference read from the stream, which may be null.
        value = IUmlAdvSynchronizeHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        IUmlAdvSynchronizeHelper.write(ostream, value);
    }

    @Override
	public TypeCode _type()
    {
        return IUmlAdvSynchronizeHelper.type();
    }
}
