/*
 * Holds an IBPEL reference for CORBA out and inout parameters, reading and writing it through
 * IBPELHelper so that the holder and the helper agree on the encoding and the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class IBPELHolder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.bpel.IBPEL value;

    public IBPELHolder()
    {
    }

    public IBPELHolder(com.quadetro.aris.cltech.common.corba.bpel.IBPEL initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with the reference read from the stream, which may be null.
        value = com.quadetro.aris.cltech.common.corba.bpel.IBPELHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        com.quadetro.aris.cltech.common.corba.bpel.IBPELHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.bpel.IBPELHelper.type();
    }
}
