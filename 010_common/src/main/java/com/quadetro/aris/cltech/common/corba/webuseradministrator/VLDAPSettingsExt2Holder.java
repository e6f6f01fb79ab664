/*
 * Wraps a VLDAPSettingsExt2 in a mutable holder so it can be passed as an out or inout CORBA
 * parameter; reading, writing and the TypeCode all delegate to VLDAPSettingsExt2Helper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
* Generated from IDL struct "VLDAPSettingsExt2".
*/
public final class VLDAPSettingsExt2Holder
	implements org.omg.CORBA.portable.Streamable
{
	public VLDAPSettingsExt2 value;

	public VLDAPSettingsExt2Holder()
	{
	}

	public VLDAPSettingsExt2Holder (final VLDAPSettingsExt2 initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = VLDAPSettingsExt2Helper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		VLDAPSettingsExt2Helper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VLDAPSettingsExt2Helper.type();
	}

}
