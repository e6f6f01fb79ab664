/*
 * Wraps one VOISAllAttributeSettings in a mutable Streamable box so it can travel as an out or
 * inout argument. _read replaces value with a freshly decoded struct and _write encodes the
 * current value; both, like _type, delegate to VOISAllAttributeSettingsHelper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Holder class for : VOISAllAttributeSettings
 *  
 *
 */
public final class VOISAllAttributeSettingsHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * Null until set by the constructor or by _read.
	 */
	public com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings value;
	public VOISAllAttributeSettingsHolder()
	{
	}
	public VOISAllAttributeSettingsHolder (com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettingsHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettingsHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettingsHelper.type();
	}
}
