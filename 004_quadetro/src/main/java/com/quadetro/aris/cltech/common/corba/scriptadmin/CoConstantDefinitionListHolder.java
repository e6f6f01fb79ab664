/*
 * Mutable box around an array of constant definitions that the ORB can stream as a Streamable.
 * Reading replaces the array with a new one from the list helper, which also does the writing and
 * supplies the type code.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantDefinitionListHolder implements org.omg.CORBA.portable.Streamable
{
	public CoConstantDefinition value[];

	public CoConstantDefinitionListHolder()
	{
	}
	public CoConstantDefinitionListHolder(CoConstantDefinition[] initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = CoConstantDefinitionListHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		CoConstantDefinitionListHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return CoConstantDefinitionListHelper.type();
	}
}
