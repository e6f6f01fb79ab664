/*
 * Holder carrying one symbol value through CORBA streams, delegating _read, _write and _type to
 * the symbol helper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VCompleteConfDefSymbolHolder
	implements org.omg.CORBA.portable.Streamable
{
	 public VCompleteConfDefSymbol value;

	public VCompleteConfDefSymbolHolder()
	{
	}

	public VCompleteConfDefSymbolHolder(final VCompleteConfDefSymbol initial)
	{
		 value = initial;
	}

	/**
	 * Replaces value with a freshly read symbol; any previous value is dropped.
	 */
	public void _read(final org.omg.CORBA.portable.InputStream in_)
	{
		value = VCompleteConfDefSymbolHelper.read(in_);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		VCompleteConfDefSymbolHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VCompleteConfDefSymbolHelper.type();
	}
}
