/*
 * Wraps one SAttrMatch for use as a CORBA out or inout parameter, reading, writing and typing it
 * through SAttrMatchHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class SAttrMatchHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or by _read.
	 */
	public SAttrMatch           value;

  public SAttrMatchHolder()
  {
  }

	public SAttrMatchHolder(SAttrMatch initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = SAttrMatchHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		SAttrMatchHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return SAttrMatchHelper.type();
	}

}
