/*
 * Carries a VBORulesInfo for out and inout arguments. _read stores a newly decoded struct in
 * value, while _write and _type forward to VBORulesInfoHelper and its cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class VBORulesInfoHolder implements
		org.omg.CORBA.portable.Streamable
{
	public VBORulesInfo value;

	public VBORulesInfoHolder()
	{
	}

	public VBORulesInfoHolder(VBORulesInfo initial)
	{
		value = initial;
	}

	@Override
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = VBORulesInfoHelper.read(input);
	}

	@Override
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		VBORulesInfoHelper.write(output, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type()
	{
		return VBORulesInfoHelper.type();
	}
}
