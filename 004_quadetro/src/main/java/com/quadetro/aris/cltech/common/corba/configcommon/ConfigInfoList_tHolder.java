/*
 * Carries a VConfigInfo array as an in/out CORBA argument, delegating _read, _write and _type to
 * ConfigInfoList_tHelper so the holder uses the same sequence encoding.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class ConfigInfoList_tHolder
	implements org.omg.CORBA.portable.Streamable
{

	public VConfigInfo value[];

	public ConfigInfoList_tHolder()
	{
	}

	public ConfigInfoList_tHolder(VConfigInfo s[])
	{
		value = s;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = ConfigInfoList_tHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ConfigInfoList_tHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ConfigInfoList_tHelper.type();
	}
}
