/*
 * Marshals DMSProperty values as a 32-bit profile number followed by a counted sequence of
 * property definitions, which is handed to DMSPropertyDefList_tHelper. This type code is built
 * from that helper's type(), so the first call here also builds the list and element codes. insert
 * and extract pass through an Any, and extract refuses a mismatched type.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of struct "DMSProperty"
 */

public final class DMSPropertyHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DMSProperty s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DMSProperty extract(org.omg.CORBA.Any any)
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
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "profileId";
 			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "dmsProperties";
 			_members[1].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDefList_tHelper.type();
			typeCode_ = orb.create_struct_tc(id(),"DMSProperty",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DMSProperty:1.0";
	}

	public static DMSProperty read(org.omg.CORBA.portable.InputStream in)
	{
		DMSProperty result = new DMSProperty();
		// Reading must follow the same order as write: profileId first, then the list.
		result.profileId=in.read_long();
		result.dmsProperties=com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDefList_tHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DMSProperty s)
	{
		out.write_long(s.profileId);
		// A null dmsProperties throws NullPointerException in the list helper when it reads
		// s.length.
		com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDefList_tHelper.write(out,s.dmsProperties);
	}

}
