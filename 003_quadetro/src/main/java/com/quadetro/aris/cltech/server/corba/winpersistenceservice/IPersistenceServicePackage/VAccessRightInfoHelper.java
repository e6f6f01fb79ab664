/*
 * Marshals the VAccessRightInfo struct. write emits the two VSOID members through VSOIDHelper and
 * then the access right as an unsigned short, and read decodes them in the same order into a new
 * instance. insert and extract move a value through an Any. type() builds the struct TypeCode
 * once, listing members in the stream order, and caches it for later calls.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

import com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VAccessRightInfoHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, VAccessRightInfo value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VAccessRightInfo extract(Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Member order here must match the order read() and write() use on the stream;
			// reordering one without the other makes the TypeCode describe data the stream does
			// not carry.
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_GroupOID";
			members[0].type = VSOIDHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_UserBaseOID";
			members[1].type = VSOIDHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_uiAccessRight";
			members[2].type = orb.get_primitive_tc(TCKind.tk_ushort);
			typeCode_ = orb.create_struct_tc(id(), "VAccessRightInfo", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:winpersistenceservice/IPersistenceService/VAccessRightInfo:1.0";
	}

	public static VAccessRightInfo read(InputStream in)
	{
		VAccessRightInfo result = new VAccessRightInfo();
		result.m_GroupOID = VSOIDHelper.read(in);
		result.m_UserBaseOID = VSOIDHelper.read(in);
		// read_ushort returns a Java short, so a wire value of 40000 is stored as 40000 - 65536 =
		// -25536; write_ushort sends the same bits back.
		result.m_uiAccessRight = in.read_ushort();
		return result;
	}

	public static void write(OutputStream out, VAccessRightInfo value)
	{
		// value itself must not be null, since its fields are dereferenced with no check.
		VSOIDHelper.write(out, value.m_GroupOID);
		VSOIDHelper.write(out, value.m_UserBaseOID);
		out.write_ushort(value.m_uiAccessRight);
	}
}
