/*
 * Wraps one struct in a mutable value field for CORBA out and inout parameters, delegating stream
 * work and type to the helper.
 */
package com.quadetro.aris.cltech.common.corba.layoutoptions;

public final class VLayoutParamsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VLayoutParams value;

	public VLayoutParamsHolder()
	{
	}
	
	public VLayoutParamsHolder(VLayoutParams value)
	{
        this.value = value;
  }

	/**
	 * Replaces value with a freshly read struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = VLayoutParamsHelper.read(input);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		VLayoutParamsHelper.write(output, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return VLayoutParamsHelper.type();
	}

}
