/*
 * Streamable holder for one model value. _read, _write and _type all delegate to the model helper,
 * so value must be set before _write is called.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VCompleteConfDefModelHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Stays null after the no-arg constructor until _read runs or a caller assigns it.
	  */
	 public VCompleteConfDefModel value;

	public VCompleteConfDefModelHolder()
	{
	}

	public VCompleteConfDefModelHolder(final VCompleteConfDefModel initial)
	{
		 value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in_)
	{
		value = VCompleteConfDefModelHelper.read(in_);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		VCompleteConfDefModelHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VCompleteConfDefModelHelper.type();
	}
}
