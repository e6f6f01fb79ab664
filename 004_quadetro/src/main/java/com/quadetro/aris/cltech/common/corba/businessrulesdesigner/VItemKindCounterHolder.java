/*
 * Wraps a VItemKindCounter in a Streamable so the value can be used as a CORBA out or inout
 * parameter. Reading, writing and the type code are all delegated to VItemKindCounterHelper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VItemKindCounterHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null after the no-argument constructor until it is assigned or filled by _read.
     */
    public VItemKindCounter value;

    public VItemKindCounterHolder()
    {
    }

    public VItemKindCounterHolder(VItemKindCounter initialValue)
    {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with a newly read instance rather than filling the existing one.
        this.value = VItemKindCounterHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        VItemKindCounterHelper.write(output, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VItemKindCounterHelper.type();
    }
}
