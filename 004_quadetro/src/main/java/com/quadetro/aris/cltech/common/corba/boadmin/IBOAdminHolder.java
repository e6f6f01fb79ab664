/*
 * Carries an IBOAdmin reference for out and inout arguments. Its stream and TypeCode methods all
 * hand off to IBOAdminHelper, so they share its one cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class IBOAdminHolder implements org.omg.CORBA.portable.Streamable
{
	public IBOAdmin value;

	public IBOAdminHolder()
	{}

	public IBOAdminHolder(IBOAdmin initial)
	{
		value = initial;
	}

	@Override
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = IBOAdminHelper.read(input);
	}

	@Override
	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		IBOAdminHelper.write(output, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type()
	{
		return IBOAdminHelper.type();
	}
}
