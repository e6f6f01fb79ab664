/*
 * Marshals VGroupInfo to and from CORBA streams and Any values, and describes its layout as a
 * struct type code. The type code is built on first use and cached in a static field, and both
 * insert and extract compare against it. Reading and writing handle the fields in the same fixed
 * order, which must match the member order declared in type().
 */
package com.quadetro.aris.cltech.common.corba.merge;

public final class VGroupInfoHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any _any, VGroupInfo value)
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static VGroupInfo extract(org.omg.CORBA.Any _any)
	{
		// Only an Any whose type code is equivalent to this struct's type code is decoded.
		// Anything else throws BAD_OPERATION.
		if (!_any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		else
			return read(_any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember  	_members[] = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember( "m_groupID", VSOIDHelper.type(), null);
			_members[1] = new org.omg.CORBA.StructMember( "m_parentGroupID", VSOIDHelper.type(), null);
			_members[2] = new org.omg.CORBA.StructMember( "m_sName", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_type = orb.create_struct_tc(id(), "VGroupInfo", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:merge/VGroupInfo:1.0";
	}

	public static VGroupInfo read(org.omg.CORBA.portable.InputStream in)
	{
		VGroupInfo _var_result = new VGroupInfo();
		// Fields are read in the order that write() emits them: group ID, parent ID, then the name
		// as a wide string.
		_var_result.m_groupID = VSOIDHelper.read(in);
		_var_result.m_parentGroupID = VSOIDHelper.read(in);
		_var_result.m_sName = in.read_wstring();
		return _var_result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VGroupInfo _var_value)
	{
		VSOIDHelper.write(out, _var_value.m_groupID);
		VSOIDHelper.write(out, _var_value.m_parentGroupID);
		out.write_wstring(_var_value.m_sName);
	}
}
