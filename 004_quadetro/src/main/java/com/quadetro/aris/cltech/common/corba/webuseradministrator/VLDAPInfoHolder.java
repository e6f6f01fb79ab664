/*
 * Out and inout parameter wrapper for a corba VLDAPInfo, delegating marshalling and the type code
 * to VLDAPInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VLDAPInfoHolder	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo value;

	public VLDAPInfoHolder ()
	{
	}
	public VLDAPInfoHolder (final com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a new object decoded from the stream; the previous reference is
		// dropped.
		value = VLDAPInfoHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VLDAPInfoHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VLDAPInfoHelper.type ();
	}
}
