/*
 * Wraps a VConfUserDefAttrValue in a mutable Streamable holder so it can serve as a CORBA out or
 * inout parameter; _read, _write and _type all delegate to VConfUserDefAttrValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfUserDefAttrValueHolder implements org.omg.CORBA.portable.Streamable
{
    public VConfUserDefAttrValue value;

    public VConfUserDefAttrValueHolder()
    {
    }

    public VConfUserDefAttrValueHolder(VConfUserDefAttrValue value)
    {
        this.value = value;
    }

    /**
     * Replaces value with a freshly read struct instead of filling the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = VConfUserDefAttrValueHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        VConfUserDefAttrValueHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VConfUserDefAttrValueHelper.type();
    }
}
