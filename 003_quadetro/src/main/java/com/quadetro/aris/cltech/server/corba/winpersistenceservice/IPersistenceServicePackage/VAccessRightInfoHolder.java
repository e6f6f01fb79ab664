/*
 * Wraps a single VAccessRightInfo as a CORBA Streamable, the holder form used for out and inout
 * parameters. value is null unless it is given to the constructor. _read replaces it and _write
 * sends it, and VAccessRightInfoHelper supplies all the encoding and the type code.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VAccessRightInfoHolder
        implements Streamable
{
    public VAccessRightInfo value;

    public VAccessRightInfoHolder()
    {
    }

    public VAccessRightInfoHolder(VAccessRightInfo initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = VAccessRightInfoHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VAccessRightInfoHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VAccessRightInfoHelper.type();
    }
}
