/*
 * Holds a VSOIDWithType array as a Streamable, handing reading, writing and its type code to
 * VSOIDsWithTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Generated from IDL definition of sequence "VSOIDsWithType"
 *
 *
 */

public final class VSOIDsWithTypeHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Replaced wholesale by _read; a null value makes _write throw before the count is written.
     */
    public com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] value;

	public VSOIDsWithTypeHolder()
	{
	}

	public VSOIDsWithTypeHolder(com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] initial)
	{
	    value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
	    // Each element needs a CORBA 2.3 input stream, or the helper throws BAD_PARAM.
	    value = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDsWithTypeHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
	    com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDsWithTypeHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
        return com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDsWithTypeHelper.type();
	}
}
