/*
 * Marshals DMSPropertyDef values, each an integer type followed by two wide strings, name and
 * value, in that fixed order. read and write mirror each other field by field. insert and extract
 * route the value through an Any, and type() builds a struct type code once and caches it.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of struct "DMSPropertyDef"
 */

public final class DMSPropertyDefHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DMSPropertyDef s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DMSPropertyDef extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "type";
 			// tk_long is the 32-bit CORBA integer, which matches the read_long and write_long
 			// calls below.
 			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "name";
 			// Both text members are declared as wide strings, so they must be marshalled with
 			// read_wstring and write_wstring rather than the narrow string calls.
 			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "value";
 			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(),"DMSPropertyDef",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DMSPropertyDef:1.0";
	}

	public static DMSPropertyDef read(org.omg.CORBA.portable.InputStream in)
	{
		DMSPropertyDef result = new DMSPropertyDef();
		result.type=in.read_long();
		result.name=in.read_wstring();
		result.value=in.read_wstring();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DMSPropertyDef s)
	{
		out.write_long(s.type);
		out.write_wstring(s.name);
		out.write_wstring(s.value);
	}

}
