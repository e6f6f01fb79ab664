/*
 * Converts DMSObject values to and from CORBA streams and Any containers, and describes their
 * type. write and read handle the fields in one fixed order (guid, property list, language list)
 * and pass the arrays to the list helpers. insert writes into a scratch stream and loads that into
 * the Any under type(). extract checks the Any's type against type() before reading.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of struct "DMSObject"
 */

public final class DMSObjectHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DMSObject s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		// Reads the freshly written bytes back into the Any, so the Any holds both the value and
		// its type code.
		any.read_value(out.create_input_stream(), type());
	}

	public static DMSObject extract(org.omg.CORBA.Any any)
	{
		// A type mismatch throws BAD_OPERATION instead of misreading the bytes as a DMSObject.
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
		// The type code is built on first use and cached in typeCode_ for later calls.
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "guid";
 			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "dmsPropertyList";
 			_members[1].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyList_tHelper.type();
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "dmsLanguageList";
 			_members[2].type = com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSLanguageList_tHelper.type();
			typeCode_ = orb.create_struct_tc(id(),"DMSObject",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DMSObject:1.0";
	}

	public static DMSObject read(org.omg.CORBA.portable.InputStream in)
	{
		DMSObject result = new DMSObject();
		// The field order must match write exactly, because the stream carries no field names.
		result.guid=in.read_string();
		result.dmsPropertyList=com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyList_tHelper.read(in);
		result.dmsLanguageList=com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSLanguageList_tHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DMSObject s)
	{
		out.write_string(s.guid);
		com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyList_tHelper.write(out,s.dmsPropertyList);
		com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSLanguageList_tHelper.write(out,s.dmsLanguageList);
	}

}
