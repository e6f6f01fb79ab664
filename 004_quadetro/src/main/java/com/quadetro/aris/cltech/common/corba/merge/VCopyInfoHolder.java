/*
 * Wraps one VCopyInfo as a CORBA Streamable, delegating reading, writing and the type code to
 * VCopyInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

final public class VCopyInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VCopyInfo value;

	public VCopyInfoHolder ()
	{
	}

	public VCopyInfoHolder (VCopyInfo initialValue)
	{
		value = initialValue;
	}

	/**
	 * Replaces value with a newly built struct rather than filling the existing one.
	 */
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VCopyInfoHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VCopyInfoHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VCopyInfoHelper.type ();
	}

}
