/*
 * Holds a mutable SAttrDatabaseOptions so it can serve as an out or inout CORBA parameter. _read,
 * _write and _type each delegate to SAttrDatabaseOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Holder class for : SAttrDatabaseOptions
 *  
 */


public final class SAttrDatabaseOptionsHolder implements org.omg.CORBA.portable.Streamable
{
	public SAttrDatabaseOptions value;

	public SAttrDatabaseOptionsHolder ()
	{
	}
	
	public SAttrDatabaseOptionsHolder (SAttrDatabaseOptions value)
	{
		this.value = value;
	}


	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = SAttrDatabaseOptionsHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		SAttrDatabaseOptionsHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return SAttrDatabaseOptionsHelper.type();
	}
}
