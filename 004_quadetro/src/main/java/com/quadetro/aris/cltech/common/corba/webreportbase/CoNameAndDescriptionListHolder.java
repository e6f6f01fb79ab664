/*
 * CORBA Streamable holder for a CoNameAndDescription array; it sends reading, writing and TypeCode
 * lookups to CoNameAndDescriptionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoNameAndDescriptionListHolder implements Streamable
{
	public CoNameAndDescription value[];

	public CoNameAndDescriptionListHolder()
	{

	}

	public CoNameAndDescriptionListHolder(CoNameAndDescription[] arg)
	{
		value = arg;
	}

	public void _read(InputStream _is)
	{
		value = CoNameAndDescriptionListHelper.read(_is);
	}

	public void _write(OutputStream _os)
	{
		// value must be non-null here, because the list helper reads its length.
		CoNameAndDescriptionListHelper.write(_os, value);
	}

	public TypeCode _type()
	{
		return CoNameAndDescriptionListHelper.type();
	}
}
