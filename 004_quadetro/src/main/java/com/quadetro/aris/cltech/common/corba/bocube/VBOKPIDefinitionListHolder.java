/*
 * Carries a KPI definition array as a CORBA out or inout parameter and delegates its TypeCode,
 * reading and writing to VBOKPIDefinitionListHelper. _read replaces value with a newly read array,
 * and _write needs a non-null value because the helper reads its length.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOKPIDefinitionListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VBOKPIDefinition value[];

	public VBOKPIDefinitionListHolder ()
	{
	}
	public VBOKPIDefinitionListHolder (final VBOKPIDefinition[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VBOKPIDefinitionListHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = VBOKPIDefinitionListHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VBOKPIDefinitionListHelper.write (out,value);
	}
}
