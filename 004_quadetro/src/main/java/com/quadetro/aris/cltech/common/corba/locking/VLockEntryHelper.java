/*
 * Marshals VLockEntry for CORBA. read and write stream the eight fields in a fixed order, and
 * type() describes that same layout as a struct TypeCode. insert and extract use both to move a
 * value into or out of an Any. The order in type(), read and write must match, or data lands in
 * the wrong field.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLockEntryHelper
{
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VLockEntry value)
	{
		// The value is written to a scratch stream, then read back into the Any together with its
		// TypeCode.
		OutputStream stream = any.create_output_stream();
		write(stream, value);
		any.read_value(stream.create_input_stream(), type());
	}

	public static VLockEntry extract(Any any)
	{
		// Only an Any whose type is equivalent to this struct's TypeCode is read; any other Any
		// throws BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[8];

			members[0] = new StructMember();
			members[0].name = "m_OID";
			members[0].type = VSOIDHelper.type();

			members[1] = new StructMember();
			members[1].name = "m_userOID";
			members[1].type = VSOIDHelper.type();

			members[2] = new StructMember();
			members[2].name = "m_groupOID";
			members[2].type = VSOIDHelper.type();

			members[3] = new StructMember();
			members[3].name = "m_Name";
			// The name travels as a wide string, matching read_wstring and write_wstring below.
			members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);

			members[4] = new StructMember();
			members[4].name = "m_LockState";
			members[4].type = eLockStateHelper.type();

			members[5] = new StructMember();
			members[5].name = "m_ItemKind";
			// The three int fields are CORBA long, a 32-bit signed value that matches Java int.
			members[5].type = orb.get_primitive_tc(TCKind.tk_long);

			members[6] = new StructMember();
			members[6].name = "m_ItemType";
			members[6].type = orb.get_primitive_tc(TCKind.tk_long);

			members[7] = new StructMember();
			members[7].name = "m_SymbolTypeNum";
			members[7].type = orb.get_primitive_tc(TCKind.tk_long);

			typeCode_ = orb.create_struct_tc(id(), "VLockEntry", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:locking/VLockEntry:1.0";
	}

	/**
	 * Reads the fields in the same order that write emits them.
	 */
	public static VLockEntry read(InputStream stream)
	{
		VLockEntry result = new VLockEntry();
		result.m_OID = VSOIDHelper.read(stream);
		result.m_userOID = VSOIDHelper.read(stream);
		result.m_groupOID = VSOIDHelper.read(stream);
		result.m_Name = stream.read_wstring();
		result.m_LockState = eLockStateHelper.read(stream);
		result.m_ItemKind = stream.read_long();
		result.m_ItemType = stream.read_long();
		result.m_SymbolTypeNum = stream.read_long();
		return result;
	}

	public static void write(OutputStream stream, VLockEntry value)
	{
		VSOIDHelper.write(stream, value.m_OID);
		VSOIDHelper.write(stream, value.m_userOID);
		VSOIDHelper.write(stream, value.m_groupOID);
		stream.write_wstring(value.m_Name);
		eLockStateHelper.write(stream, value.m_LockState);
		stream.write_long(value.m_ItemKind);
		stream.write_long(value.m_ItemType);
		stream.write_long(value.m_SymbolTypeNum);
	}
}
