/*
 * Carries an ADialogElement array in a mutable value field as a CORBA Streamable, so a whole
 * element list can travel as an out or inout parameter. Reading replaces value and writing expects
 * it non-null, both through ADialogElementListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * ADialogElement list holder class.
 * 
 * @see ADialogElement
 * @see ADialogElementListHelper
 */
public final class ADialogElementListHolder
	implements org.omg.CORBA.portable.Streamable
{
	//
	// IDL:webreportbase/ADialogElementList:1.0
	//
	public ADialogElement[] value;

	public ADialogElementListHolder()
	{
	}

	public ADialogElementListHolder(ADialogElement[] value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ADialogElementListHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ADialogElementListHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ADialogElementListHelper.type();
	}
}
