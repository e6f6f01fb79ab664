/*
 * Mutable box around one component record that lets the ORB read and write it as a Streamable,
 * passing marshalling and the type code to the helper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class AScriptComponentInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public AScriptComponentInfo value;

	public AScriptComponentInfoHolder()
	{
	}
	public AScriptComponentInfoHolder(AScriptComponentInfo initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = AScriptComponentInfoHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		AScriptComponentInfoHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return AScriptComponentInfoHelper.type();
	}
}
