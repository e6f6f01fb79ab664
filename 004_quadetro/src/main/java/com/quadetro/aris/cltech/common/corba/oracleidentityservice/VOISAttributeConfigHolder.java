/*
 * Holds one VOISAttributeConfig in a public, replaceable value field so it can be passed as an out
 * or inout argument. _read, _write and _type all hand off to VOISAttributeConfigHelper, and _read
 * overwrites value with a newly decoded struct.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Holder class for : VOISAttributeConfig
 *  
 *
 */
public final class VOISAttributeConfigHolder
	implements org.omg.CORBA.portable.Streamable
{

	public com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig value;
	public VOISAttributeConfigHolder()
	{
	}
	public VOISAttributeConfigHolder (com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfigHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfigHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfigHelper.type();
	}
}
