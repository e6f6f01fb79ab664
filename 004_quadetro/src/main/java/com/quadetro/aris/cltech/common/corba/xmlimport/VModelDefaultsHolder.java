/*
 * Wraps a VModelDefaults so it can be passed as an out or inout CORBA argument. Reading, writing
 * and the TypeCode are all delegated to VModelDefaultsHelper, and value must be set before _write
 * is called.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VModelDefaultsHolder
	implements org.omg.CORBA.portable.Streamable
{
    public VModelDefaults value;

    public VModelDefaultsHolder()
    {
    }

    public VModelDefaultsHolder(VModelDefaults initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
		value = VModelDefaultsHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VModelDefaultsHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VModelDefaultsHelper.type();
    }
}
