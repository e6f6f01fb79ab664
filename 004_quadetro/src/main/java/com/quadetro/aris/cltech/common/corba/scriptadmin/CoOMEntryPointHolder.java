/*
 * Streamable holder for one CoOMEntryPoint, giving CORBA a mutable out or inout slot. Reading,
 * writing and the TypeCode are all delegated to CoOMEntryPointHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoOMEntryPointHolder
    implements org.omg.CORBA.portable.Streamable
{

    public com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint	value;

    public CoOMEntryPointHolder() { }

    public CoOMEntryPointHolder(CoOMEntryPoint val)
    {
		this.value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        // Replaces value with a newly read struct.
        this.value = CoOMEntryPointHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
		CoOMEntryPointHelper.write(os, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
		return CoOMEntryPointHelper.type();
    }
}
