/*
 * Mutable box around one constant definition that lets the ORB stream it as a Streamable, passing
 * reading, writing and the type code to the definition helper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
	public CoConstantDefinition value;

	public CoConstantDefinitionHolder()
	{
	}
	public CoConstantDefinitionHolder(CoConstantDefinition initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = CoConstantDefinitionHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		CoConstantDefinitionHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return CoConstantDefinitionHelper.type();
	}
}
