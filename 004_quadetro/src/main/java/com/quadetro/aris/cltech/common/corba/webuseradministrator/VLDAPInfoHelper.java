/*
 * Marshals the corba VLDAPInfo struct to and from CORBA streams and Any values. write and read
 * handle the four fields as wide strings in one fixed order, and type() lists the same four
 * members in the same order, so the three must change together or values read back land in the
 * wrong field. insert and extract wrap write and read with the type code, which type() builds on
 * first use and then keeps in _type.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VLDAPInfoHelper
{
	/**
	 * Cached struct type code, null until type() first runs.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out,that);
		// Writing to a fresh stream and reading it back into the Any stores both the marshalled
		// fields and the type code that extract later checks.
		a.read_value (out.create_input_stream (), type ());
	}
	public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo extract (org.omg.CORBA.Any a)
	{
		// An Any holding any other type is rejected with BAD_OPERATION instead of being decoded.
		if (!a.type().equivalent(type()))
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read (a.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// The argument-less ORB.init() returns the singleton ORB, which is enough here because
			// it only creates type codes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember (
				"m_DistinguishedName",
				_tcOf_members0,
				null);
			_tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember (
				"m_Cn",
				_tcOf_members0,
				null);
			_tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
			_members0[2] = new org.omg.CORBA.StructMember (
				"m_UniqueVal",
				_tcOf_members0,
				null);
			_tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
			_members0[3] = new org.omg.CORBA.StructMember (
				"m_ARISName",
				_tcOf_members0,
				null);
			// Pairs the repository id from id() with the member list built above.
			_type = orb.create_struct_tc (id(),"VLDAPInfo",_members0);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:webuseradministrator/VLDAPInfo:1.0";
	}
	public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo value = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo ();
		// Fields are read in the order write emits them; the stream carries no field names.
		value.m_DistinguishedName = istream.read_wstring();
		value.m_Cn = istream.read_wstring();
		value.m_UniqueVal = istream.read_wstring();
		value.m_ARISName = istream.read_wstring();
		return value;
	}
	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo value)
	{
		ostream.write_wstring(value.m_DistinguishedName);
		ostream.write_wstring(value.m_Cn);
		ostream.write_wstring(value.m_UniqueVal);
		ostream.write_wstring(value.m_ARISName);
	}
}
