/*
 * Gives CORBA out and inout parameters of the VConfAttrStyle list a mutable slot: the ORB calls
 * _read and _write, which pass value through ConfAttrStyleList_tHelper, and _type returns that
 * helper's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfAttrStyleList_tHolder implements Streamable
{

	public ConfAttrStyleList_tHolder()
	{
	}

	public ConfAttrStyleList_tHolder(VConfAttrStyle styles[])
	{
		value = styles;
	}

	public void _read(InputStream inputstream)
	{
		// Replaces value with a new array instead of filling the old one.
		value = ConfAttrStyleList_tHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		// value must be non-null here, since the helper reads its length.
		ConfAttrStyleList_tHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return ConfAttrStyleList_tHelper.type();
	}

	public VConfAttrStyle value[];
}
