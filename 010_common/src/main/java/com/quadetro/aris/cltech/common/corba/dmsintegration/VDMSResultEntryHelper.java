/*
 * Converts a fifteen-field result record between Java objects, CORBA streams and Any values, and
 * builds the TypeCode that describes the record. insert writes the value to a stream taken from
 * the Any and loads those bytes back into the Any under type(); extract first checks TypeCode
 * equivalence and then calls read. read, write and the members array in type() must all list the
 * fields in the same order: eight wide strings, a GUID, an SOID, four longs and a final wide
 * string. The TypeCode is built on first use and kept in a static field.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VDMSResultEntryHelper
{
	/**
	 * Null until the first type() call and reused afterwards; the list helper nests this TypeCode
	 * inside its sequence TypeCode.
	 */
	private static TypeCode typeCode_ = null;
	
	/**
	 * Encodes val into a fresh output stream owned by the Any, then has the Any read that stream
	 * back together with type(), so the Any holds both the encoded bytes and their TypeCode.
	 */
	public static void insert(Any any, VDMSResultEntry val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Decodes only when the Any's TypeCode is equivalent to this struct's; anything else raises
	 * BAD_OPERATION instead of reading bytes laid out for another type.
	 */
	public static VDMSResultEntry extract(Any any)
	{
		if (any.type().equivalent(type()))
		{ return read(any.create_input_stream()); }
		else
		{ throw new BAD_OPERATION(); }
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The argument-less ORB.init() returns the singleton ORB, which is used here only as a
			// TypeCode factory.
			ORB orb = ORB.init();
			// Index order here is the wire order and must match read and write; inserting a member
			// anywhere shifts every member after it.
			StructMember[] members = new StructMember[15];
			members[0] = new StructMember();
			members[0].name = "m_documentID";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[1] = new StructMember();
			members[1].name = "m_name";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_fileExtension";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "m_path";
			members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[4] = new StructMember();
			members[4].name = "m_dmsPath";
			members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[5] = new StructMember();
			members[5].name = "m_dmsTitle";
			members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[6] = new StructMember();
			members[6].name = "m_documentType";
			members[6].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[7] = new StructMember();
			members[7].name = "m_repositoryName";
			members[7].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[8] = new StructMember();
			members[8].name = "m_dmsGuid";
			// The GUID and SOID TypeCodes come from their own helpers, so this struct's
			// description follows their layout.
			members[8].type = VGUIDHelper.type();
			members[9] = new StructMember();
			members[9].name = "m_foundItemID";
			members[9].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
			members[10] = new StructMember();
			members[10].name = "m_foundItemType";
			// tk_long is a 32-bit signed IDL long, which maps to the Java int fields read with
			// read_long.
			members[10].type = orb.get_primitive_tc(TCKind.tk_long);
			members[11] = new StructMember();
			members[11].name = "m_typeNum";
			members[11].type = orb.get_primitive_tc(TCKind.tk_long);
			members[12] = new StructMember();
			members[12].name = "m_symbolTypeNum";
			members[12].type = orb.get_primitive_tc(TCKind.tk_long);
			members[13] = new StructMember();
			members[13].name = "m_errorCode";
			members[13].type = orb.get_primitive_tc(TCKind.tk_long);
			members[14] = new StructMember();
			members[14].name = "m_errorMessage";
			members[14].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VDMSResultEntry", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		// Repository id embedded in the TypeCode that type() builds, and it also serves as the
		// list TypeCode's element id.
		return "IDL:dmsintegration/VDMSResultEntry:1.0";
	}

	/**
	 * Builds a new entry by consuming the fields in declared order. The nested helpers consume
	 * their own bytes, so a change in their layout misaligns every field read after them.
	 */
	public static VDMSResultEntry read(org.omg.CORBA.portable.InputStream istream)
	{
		VDMSResultEntry new_one = new VDMSResultEntry();
		new_one.m_documentID = istream.read_wstring();
		new_one.m_name = istream.read_wstring();
		new_one.m_fileExtension = istream.read_wstring();
		new_one.m_path = istream.read_wstring();
		new_one.m_dmsPath = istream.read_wstring();
		new_one.m_dmsTitle = istream.read_wstring();
		new_one.m_documentType = istream.read_wstring();
		new_one.m_repositoryName = istream.read_wstring();
		new_one.m_dmsGuid = VGUIDHelper.read(istream);
		new_one.m_foundItemID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
		new_one.m_foundItemType = istream.read_long();
		new_one.m_typeNum = istream.read_long();
		new_one.m_symbolTypeNum = istream.read_long();
		new_one.m_errorCode = istream.read_long();
		new_one.m_errorMessage = istream.read_wstring();
		return new_one;
	}

	/**
	 * Exact mirror of read: same fields, same order, same nested helpers.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSResultEntry value)
	{
		ostream.write_wstring(value.m_documentID);
		ostream.write_wstring(value.m_name);
		ostream.write_wstring(value.m_fileExtension);
		ostream.write_wstring(value.m_path);
		ostream.write_wstring(value.m_dmsPath);
		ostream.write_wstring(value.m_dmsTitle);
		ostream.write_wstring(value.m_documentType);
		ostream.write_wstring(value.m_repositoryName);
		VGUIDHelper.write(ostream, value.m_dmsGuid);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value.m_foundItemID);
		ostream.write_long(value.m_foundItemType);
		ostream.write_long(value.m_typeNum);
		ostream.write_long(value.m_symbolTypeNum);
		ostream.write_long(value.m_errorCode);
		ostream.write_wstring(value.m_errorMessage);
	}

}
