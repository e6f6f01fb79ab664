/*
 * Wraps a VLangInfo array as a CORBA Streamable, so it can be read or written as one value;
 * reading, writing and the type code all delegate to LanguageInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LanguageInfoListHolder
	implements Streamable
{
	public VLangInfo[] value;

	public LanguageInfoListHolder()
	{
	}
	public LanguageInfoListHolder(VLangInfo[] value)
	{
		this.value = value;
	}
	public void _read(InputStream stream)
	{
		this.value = LanguageInfoListHelper.read(stream);
	}
	public void _write(OutputStream stream)
	{
		LanguageInfoListHelper.write(stream, this.value);
	}
	public TypeCode _type()
	{
		return LanguageInfoListHelper.type();
	}
}
