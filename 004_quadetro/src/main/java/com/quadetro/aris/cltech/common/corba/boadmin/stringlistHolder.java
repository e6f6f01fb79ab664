/*
 * Holds a stringlist for out and inout parameters, reading and writing its value through
 * stringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class stringlistHolder
        implements org.omg.CORBA.portable.Streamable
{
	public String value[];

	public stringlistHolder () {}

	public stringlistHolder (String[] initial)
	{
		value = initial;
	}

	/**
	 * Replaces value with a new array rather than filling the old one in place.
	 */
	public void _read (org.omg.CORBA.portable.InputStream istr)
	{
		value = stringlistHelper.read(istr);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostr)
	{
		stringlistHelper.write(ostr,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return stringlistHelper.type();
	}

}
