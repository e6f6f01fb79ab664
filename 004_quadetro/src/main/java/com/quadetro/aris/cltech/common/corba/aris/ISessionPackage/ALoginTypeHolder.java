/*
 * Holds an ALoginType for out and inout parameters, delegating reading, writing and type lookup to
 * ALoginTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris.ISessionPackage;

public final class ALoginTypeHolder	implements org.omg.CORBA.portable.Streamable
{
	public ALoginType value;

	public ALoginTypeHolder()
	{
	}

	public ALoginTypeHolder(ALoginType __arg)
	{
		value = __arg;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ALoginTypeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// value must be set here, since the helper calls value() on it.
		ALoginTypeHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ALoginTypeHelper.type();
	}
}
