/*
 * Streamable wrapper around one localized description, as CORBA uses for out and inout parameters.
 * Reading replaces value from the stream, and writing and the TypeCode both delegate to the
 * helper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoLocalizedDescriptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CoLocalizedDescription value;
	
	public CoLocalizedDescriptionHolder()
	{
	}
									
	public CoLocalizedDescriptionHolder(CoLocalizedDescription initialValue)
	{
		value = initialValue;
	}
									
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = CoLocalizedDescriptionHelper.read(i);
	}
									
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		CoLocalizedDescriptionHelper.write(o, value);
	}
									
	public org.omg.CORBA.TypeCode _type()
	{
		return CoLocalizedDescriptionHelper.type();
	}									
}
