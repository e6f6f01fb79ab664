/*
 * Wraps one lock owner record in a Streamable for use as an out or inout value, handing reading,
 * writing and type lookup to LockOwnerInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LockOwnerInfoHolder
    implements Streamable
{

    public LockOwnerInfoHolder()
    {
    }

    public LockOwnerInfoHolder(LockOwnerInfo lockownerinfo)
    {
        value = lockownerinfo;
    }

    public void _read(InputStream inputstream)
    {
        value = LockOwnerInfoHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be set first, because LockOwnerInfoHelper.write reads its fields directly and
        // a null value throws a NullPointerException.
        LockOwnerInfoHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return LockOwnerInfoHelper.type();
    }

    public LockOwnerInfo value;
}
