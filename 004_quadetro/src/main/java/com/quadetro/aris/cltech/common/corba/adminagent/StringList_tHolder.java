/*
 * Streamable holder for a StringList_t value, a String array. Reading, writing and TypeCode lookup
 * are all delegated to StringList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class StringList_tHolder implements Streamable
{

	public String[] value;


	public StringList_tHolder()
	{}


	public StringList_tHolder(String[] initialValue)
	{
		value = initialValue;
	}


	public void _read(InputStream anInputStream)
	{
		value = StringList_tHelper.read(anInputStream);
	}


	/**
	 * value must be non-null here, since the helper reads its length first.
	 */
	public void _write(OutputStream anOutputStream)
	{
		StringList_tHelper.write(anOutputStream, value);
	}


	public TypeCode _type()
	{
		return StringList_tHelper.type();
	}
}
