/*
 * Marshals VBORulesInfo as two wide strings, name then desc, with read_wstring and write_wstring
 * in matching order. insert and extract pass the value through the Any's stream. type() caches a
 * struct TypeCode whose two members use the wstring kind to match that encoding.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class VBORulesInfoHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VBORulesInfo value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VBORulesInfo extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is read. Any other raises
		// BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "name";
			// tk_wstring must stay in step with read_wstring and write_wstring, or Any values
			// holding this struct would decode wrongly.
			members[0].type = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "desc";
			members[1].type = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VBORulesInfo", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boadmin/VBORulesInfo:1.0";
	}

	public static VBORulesInfo read(org.omg.CORBA.portable.InputStream input)
	{
		VBORulesInfo output = new VBORulesInfo();
		output.name = input.read_wstring();
		output.desc = input.read_wstring();
		return output;
	}

	public static void write(org.omg.CORBA.portable.OutputStream output,
			VBORulesInfo value)
	{
		output.write_wstring(value.name);
		output.write_wstring(value.desc);
	}
}
