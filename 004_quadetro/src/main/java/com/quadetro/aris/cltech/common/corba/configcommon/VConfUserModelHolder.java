/*
 * Wraps a VConfUserModel in a mutable Streamable holder for use as a CORBA out or inout parameter;
 * _read, _write and _type each delegate to VConfUserModelHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfUserModelHolder implements org.omg.CORBA.portable.Streamable
{
    public VConfUserModel value;

    public VConfUserModelHolder()
    {
    }

    public VConfUserModelHolder(VConfUserModel value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        // Replaces value with a newly read struct instead of filling the existing instance.
        value = VConfUserModelHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        VConfUserModelHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VConfUserModelHelper.type();
    }
}
