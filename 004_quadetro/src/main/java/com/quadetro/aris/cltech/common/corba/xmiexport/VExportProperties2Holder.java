/*
 * Holder that lets a VExportProperties2 be passed as a CORBA out or inout argument. Its _read,
 * _write and _type forward to VExportProperties2Helper with the wrapped value.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportProperties2Holder
    implements org.omg.CORBA.portable.Streamable
{
    public VExportProperties2 value;

    public VExportProperties2Holder()
    {
    }
    public VExportProperties2Holder(final VExportProperties2 initialValue)
    {
        value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream i)
    {
        value = VExportProperties2Helper.read(i);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream o)
    {
        VExportProperties2Helper.write(o, value);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return VExportProperties2Helper.type();
    }
}
