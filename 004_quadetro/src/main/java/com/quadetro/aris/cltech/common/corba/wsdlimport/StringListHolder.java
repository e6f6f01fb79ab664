/*
 * Holds a String[] as a CORBA Streamable, delegating reading, writing and the TypeCode lookup to
 * StringListHelper.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * StringList
 */
public final class StringListHolder implements org.omg.CORBA.portable.Streamable
{
	/* public data member */
	/**
	 * StringList
	 */
	public String[] value = null;

	public StringListHolder()
	{
	}
	
	public StringListHolder( final String[] initialValue )
	{
		value = initialValue;
	}
	
	public void _read( final org.omg.CORBA.portable.InputStream i )
	{
		value = com.quadetro.aris.cltech.common.corba.wsdlimport.StringListHelper.read( i );
	}
	
	public void _write( final org.omg.CORBA.portable.OutputStream o )
	{
		// value must be set before writing, because the helper takes its length to emit the
		// element count.
		com.quadetro.aris.cltech.common.corba.wsdlimport.StringListHelper.write( o, value );
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.wsdlimport.StringListHelper.type();
	}
}
