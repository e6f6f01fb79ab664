/*
 * Carries a VDMSProperty array as a mutable Streamable for out and inout parameters, handing all
 * encoding, decoding and the TypeCode to DMSPropertyList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

final public class DMSPropertyList_tHolder implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] value;

	public DMSPropertyList_tHolder ()
	{
	}

	public DMSPropertyList_tHolder (final com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly allocated array decoded from the stream; the previous array
		// is left as it was.
		value = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSPropertyList_tHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		com.quadetro.aris.cltech.common.corba.dmsintegration.DMSPropertyList_tHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.dmsintegration.DMSPropertyList_tHelper.type ();
	}

}
