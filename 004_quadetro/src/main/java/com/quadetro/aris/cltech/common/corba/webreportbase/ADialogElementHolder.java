/*
 * Wraps one ADialogElement in a mutable value field so it can be passed as a CORBA out or inout
 * parameter, and hands marshalling and the TypeCode to ADialogElementHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * A dialog element holder.
 * @see ADialogElement
 */
public final class ADialogElementHolder
	implements org.omg.CORBA.portable.Streamable
{
 		public ADialogElement value;

	public ADialogElementHolder()
	{
	}

	public ADialogElementHolder(ADialogElement value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ADialogElementHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ADialogElementHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ADialogElementHelper.type();
	}
}
