/*
 * Holds one KPI definition as a CORBA out or inout parameter and delegates its TypeCode, reading
 * and writing to VBOKPIDefinitionHelper; the no-argument constructor leaves value null until _read
 * fills it.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOKPIDefinitionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VBOKPIDefinition value;

	public VBOKPIDefinitionHolder ()
	{
	}
	public VBOKPIDefinitionHolder (final VBOKPIDefinition initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VBOKPIDefinitionHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = VBOKPIDefinitionHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VBOKPIDefinitionHelper.write (out,value);
	}
}
