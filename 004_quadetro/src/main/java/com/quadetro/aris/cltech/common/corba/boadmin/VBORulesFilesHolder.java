/*
 * Wraps a VBORulesFiles for out and inout parameters. _read replaces value with a freshly decoded
 * struct, and _write and _type hand off to VBORulesFilesHelper.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class VBORulesFilesHolder implements
		org.omg.CORBA.portable.Streamable
{
	public VBORulesFiles value;

	public VBORulesFilesHolder()
	{
	}

	public VBORulesFilesHolder(VBORulesFiles initial)
	{
		value = initial;
	}

	@Override
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = VBORulesFilesHelper.read(input);
	}

	@Override
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		VBORulesFilesHelper.write(output, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type()
	{
		return VBORulesFilesHelper.type();
	}
}
