/*
 * Marshals the component record for CORBA. write puts the ID as a long followed by the name as a
 * wide string, and read takes them back in the same order. insert and extract move a record into
 * and out of an Any through those two methods. type builds the struct type code once, caches it
 * for later calls, and is what extract checks the Any against.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class AScriptComponentInfoHelper
{
	public static void insert(org.omg.CORBA.Any a, AScriptComponentInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// The Any is reloaded from the bytes just written and tagged with this struct's type code,
		// so extract can later recognise it.
		a.read_value(out.create_input_stream(), type());
	}

	public static AScriptComponentInfo extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[0] = new org.omg.CORBA.StructMember("m_nComponentID", _tcOf_members0, null);
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("m_sName", _tcOf_members0, null);
			typeCode_ = orb.create_struct_tc(id(), "AScriptComponentInfo", _members0);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:scriptadmin/AScriptComponentInfo:1.0";
	}

	public static AScriptComponentInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		AScriptComponentInfo new_one = new AScriptComponentInfo();
		new_one.m_nComponentID = istream.read_long();
		new_one.m_sName = istream.read_wstring();
		return new_one;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, AScriptComponentInfo value)
	{
		ostream.write_long(value.m_nComponentID);
		ostream.write_wstring(value.m_sName);
	}

}
