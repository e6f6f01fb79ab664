/*
 * Marshals VBORulesFiles. write emits rules and then mappings through stringlistHelper, and read
 * consumes them in the same order, so the two methods must change together. insert and extract go
 * through the Any's own stream. type() caches a struct TypeCode whose member order matches that
 * stream order.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class VBORulesFilesHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VBORulesFiles value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// Writing the value and reading it back fills the Any with the encoded struct and its
		// TypeCode in one step.
		any.read_value(out.create_input_stream(), type());
	}

	public static VBORulesFiles extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded. Any other raises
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
			members[0].name = "rules";
			members[0].type = stringlistHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "mappings";
			members[1].type = stringlistHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VBORulesFiles", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boadmin/VBORulesFiles:1.0";
	}

	public static VBORulesFiles read(org.omg.CORBA.portable.InputStream input)
	{
		VBORulesFiles output = new VBORulesFiles();
		output.rules = stringlistHelper.read(input);
		output.mappings = stringlistHelper.read(input);
		return output;
	}

	public static void write(org.omg.CORBA.portable.OutputStream output,
			VBORulesFiles value)
	{
		stringlistHelper.write(output, value.rules);
		stringlistHelper.write(output, value.mappings);
	}
}
