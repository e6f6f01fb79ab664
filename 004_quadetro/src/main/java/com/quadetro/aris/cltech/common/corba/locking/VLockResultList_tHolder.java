/*
 * Holds a VLockEntryResult array for passing as a CORBA out or inout argument; _read replaces
 * value with a freshly read array, and _write and _type hand off to VLockResultList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.portable.Streamable;

public final class VLockResultList_tHolder implements Streamable
{
    public VLockEntryResult[] value;

    public VLockResultList_tHolder()
    {
    }

    public VLockResultList_tHolder(VLockEntryResult[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VLockResultList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VLockResultList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VLockResultList_tHelper.type();
    }

}
