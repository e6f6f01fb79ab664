/*
 * Streamable holder for one CoOMType, giving CORBA a mutable out or inout slot. Stream reads,
 * stream writes and the TypeCode all come from CoOMTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoOMTypeHolder
    implements org.omg.CORBA.portable.Streamable
{

    public com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType	value;

    public CoOMTypeHolder() { }

    public CoOMTypeHolder(CoOMType val)
    {
		this.value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        // Overwrites value with a new struct read from the stream.
        this.value = CoOMTypeHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
		CoOMTypeHelper.write(os, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
		return CoOMTypeHelper.type();
    }
}
