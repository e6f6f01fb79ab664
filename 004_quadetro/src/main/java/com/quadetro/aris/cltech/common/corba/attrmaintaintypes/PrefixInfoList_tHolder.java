/*
 * Holds a mutable SPrefixInfo array so a PrefixInfoList_t can serve as an out or inout CORBA
 * parameter. _read, _write and _type each delegate to PrefixInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Holder class for : PrefixInfoList_t
 *  
 */


public final class PrefixInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
	public SPrefixInfo value[];

	public PrefixInfoList_tHolder ()
	{
	}
	
	public PrefixInfoList_tHolder (SPrefixInfo[] value)
	{
		this.value = value;
	}


	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = PrefixInfoList_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		PrefixInfoList_tHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrefixInfoList_tHelper.type();
	}
}
