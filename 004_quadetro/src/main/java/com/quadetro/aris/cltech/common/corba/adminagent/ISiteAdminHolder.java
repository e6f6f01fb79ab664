/*
 * Streamable holder for one ISiteAdmin reference, following the standard CORBA holder pattern.
 * Reading, writing and the TypeCode all go through ISiteAdminHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Helper class for {@link ISiteAdmin} - used mainly for holding.
 *
 */
public final class ISiteAdminHolder implements Streamable
{

	public ISiteAdmin value;


	public ISiteAdminHolder()
	{}


	public ISiteAdminHolder(final ISiteAdmin initialValue)
	{
		value = initialValue;
	}


	@Override
	public void _read(final InputStream anInputStream)
	{
		// Replaces value; a nil reference on the stream leaves value null.
		value = ISiteAdminHelper.read(anInputStream);
	}


	@Override
	public void _write(final OutputStream anOutputStream)
	{
		ISiteAdminHelper.write(anOutputStream, value);
	}


	@Override
	public TypeCode _type()
	{
		return ISiteAdminHelper.type();
	}
}
