/*
 * Mutable box around one VBOMergeMatrix, used as a Streamable so a call can fill or replace it.
 * _read swaps in a struct freshly read by VBOMergeMatrixHelper, _write marshals the current value,
 * and _type reports the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 *	Generated from IDL definition of struct "VBOMergeMatrix"
 */

public final class VBOMergeMatrixHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VBOMergeMatrix value;

	public VBOMergeMatrixHolder()
	{
	}

	public VBOMergeMatrixHolder(final VBOMergeMatrix initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeMatrixHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeMatrixHelper.write(_out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.bomerge.VBOMergeMatrixHelper.type();
	}
}
