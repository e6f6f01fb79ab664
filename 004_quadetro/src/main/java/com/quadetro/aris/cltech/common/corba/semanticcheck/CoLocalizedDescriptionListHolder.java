/*
 * Streamable wrapper holding a whole localized description array for CORBA out and inout
 * parameters. Reading replaces the array, and writing and the TypeCode both delegate to
 * CoLocalizedDescriptionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoLocalizedDescriptionListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CoLocalizedDescription[] value;

	public CoLocalizedDescriptionListHolder()
	{
	}
									
	public CoLocalizedDescriptionListHolder(CoLocalizedDescription[] initialValue)
	{
		value = initialValue;
	}
									
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = CoLocalizedDescriptionListHelper.read(input);
	}
									
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		CoLocalizedDescriptionListHelper.write(output, value);
	}
									
	public org.omg.CORBA.TypeCode _type()
	{
		return CoLocalizedDescriptionListHelper.type();
	}
}
