/*
 * Streamable wrapper around one VNameStruct; it hands reading, writing and its TypeCode to
 * VNameStructHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VNameStructHolder implements org.omg.CORBA.portable.Streamable
{
    public VNameStruct value;

    public VNameStructHolder()
    {
    }

    public VNameStructHolder(VNameStruct initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly decoded struct.
        value = VNameStructHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VNameStructHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VNameStructHelper.type();
    }

}
