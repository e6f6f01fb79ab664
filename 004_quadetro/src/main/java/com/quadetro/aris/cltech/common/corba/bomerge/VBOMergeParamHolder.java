/*
 * Mutable box around one VBOMergeParam for passing it through CORBA as a Streamable. _read
 * replaces the value with one read by VBOMergeParamHelper, _write marshals the current value,
 * which must not be null, and _type gives the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 *	Generated from IDL definition of struct "VBOMergeParam"
 */

public final class VBOMergeParamHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VBOMergeParam value;

	public VBOMergeParamHolder()
	{
	}

	public VBOMergeParamHolder(final VBOMergeParam initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeParamHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeParamHelper.write(_out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeParamHelper.type();
	}
}
