/*
 * Streamable wrapper that lets a VItemKindCounter array act as a CORBA out or inout parameter. The
 * _read, _write and _type methods delegate to VItemKindCounterListHelper, which handles the
 * length-prefixed sequence encoding.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VItemKindCounterListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until it is assigned or filled by _read, which replaces the array with a newly read
     * one.
     */
    public VItemKindCounter[] value;

    public VItemKindCounterListHolder()
    {
    }

    public VItemKindCounterListHolder(VItemKindCounter[] initialValue)
    {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        this.value = VItemKindCounterListHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        VItemKindCounterListHelper.write(output, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VItemKindCounterListHelper.type();
    }
}
