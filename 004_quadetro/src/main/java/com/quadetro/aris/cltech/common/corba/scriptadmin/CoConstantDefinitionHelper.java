/*
 * Marshals the constant definition record for CORBA. write emits the name and alias as wide
 * strings and then the constants through the list helper, and read consumes them in exactly that
 * order, so the two must change together. insert and extract wrap a record in an Any through write
 * and read. type lazily builds a three-member struct type code, caches it after the first call,
 * and extract compares against it.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantDefinitionHelper
{
	public static void insert(org.omg.CORBA.Any a, CoConstantDefinition that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static CoConstantDefinition extract(org.omg.CORBA.Any a)
	{
		// An Any holding any other type is rejected with BAD_OPERATION before its stream is read.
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
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember("m_sName", _tcOf_members0, null);
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("m_sAliasName", _tcOf_members0, null);
			// The third member's type code comes from the list helper, so it matches what read and
			// write use for m_constants.
			_tcOf_members0 = CoConstantValueListHelper.type();
			_members0[2] = new org.omg.CORBA.StructMember("m_constants", _tcOf_members0, null);
			typeCode_ = orb.create_struct_tc(id(), "CoConstantDefinition", _members0);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:scriptadmin/CoConstantDefinition:1.0";
	}

	public static CoConstantDefinition read(org.omg.CORBA.portable.InputStream istream)
	{
		CoConstantDefinition new_one = new CoConstantDefinition();
		new_one.m_sName = istream.read_wstring();
		new_one.m_sAliasName = istream.read_wstring();
		new_one.m_constants = CoConstantValueListHelper.read(istream);
		return new_one;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, CoConstantDefinition value)
	{
		ostream.write_wstring(value.m_sName);
		ostream.write_wstring(value.m_sAliasName);
		CoConstantValueListHelper.write(ostream, value.m_constants);
	}

}
