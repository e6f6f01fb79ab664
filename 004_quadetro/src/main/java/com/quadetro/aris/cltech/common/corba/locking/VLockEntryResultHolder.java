/*
 * Holds a VLockEntryResult so it can be passed as a CORBA out or inout argument; _read replaces
 * the held value and _write and _type hand off to VLockEntryResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.portable.Streamable;

public final class VLockEntryResultHolder implements Streamable
{
    public VLockEntryResult value;

    public VLockEntryResultHolder()
    {
    }

    public VLockEntryResultHolder(VLockEntryResult initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VLockEntryResultHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VLockEntryResultHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VLockEntryResultHelper.type();
    }

}
