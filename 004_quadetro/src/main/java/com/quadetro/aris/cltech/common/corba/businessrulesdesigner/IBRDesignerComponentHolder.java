/*
 * Streamable holder for an IBRDesignerComponent reference, used for out and inout parameters;
 * _read, _write and _type delegate to IBRDesignerComponentHelper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class IBRDesignerComponentHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * This stays null until it is set or read from a stream.
	 */
	public IBRDesignerComponent value;
	
	public IBRDesignerComponentHolder()
	{
	}

	public IBRDesignerComponentHolder(IBRDesignerComponent initialValue)
	{
	    value = initialValue;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
	    value = IBRDesignerComponentHelper.read(istream);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
	    IBRDesignerComponentHelper.write(ostream, value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
	    return IBRDesignerComponentHelper.type();
	}
	
} // IBRDesignerComponentHolder
