/*
 * Marshals the six-member SolarInfo struct to and from CORBA streams and Any values. type() lazily
 * builds and caches the struct TypeCode. insert writes the struct with write() and loads the
 * result into the Any under that TypeCode. extract verifies TypeCode equivalence and then decodes
 * with read(). write, read and the member list in type() all use the same field order.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The helper class of the SolarInfo struct.
 */ 
public final class SolarInfoHelper
{
	/**
	 * Cached TypeCode; type() builds it on first use and reuses it afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, SolarInfo val)
	{
		OutputStream os = any.create_output_stream();
		write(os, val);
		any.read_value(os.create_input_stream(), type());
	}

	public static SolarInfo extract(Any any)
	{
		// An Any of any other type raises BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();

			// The members are listed in the same order as write() and read(). tk_long is the
			// 32-bit IDL long carried by a Java int, and tk_wstring is a wide string carried by a
			// String. Reordering them here alone would make an Any's TypeCode disagree with its
			// bytes.
			StructMember[] members = new StructMember[6];
			members[0] = new StructMember();
			members[0].name = "m_nType";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1] = new StructMember();
			members[1].name = "m_sProjectId";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_sSapId";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "m_sLogicalComponent";
			members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[4] = new StructMember();
			members[4].name = "m_sLogicalComponentOfParent";
			members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[5] = new StructMember();
			members[5].name = "m_nTransactionType";
			members[5].type = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "SolarInfo", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/SolarInfo:1.0";
	}

	public static SolarInfo read(InputStream in)
	{
		SolarInfo val = new SolarInfo();
		// The read order has to mirror write(): long, four wstrings, long.
		val.m_nType = in.read_long();
		val.m_sProjectId = in.read_wstring();
		val.m_sSapId = in.read_wstring();
		val.m_sLogicalComponent = in.read_wstring();
		val.m_sLogicalComponentOfParent = in.read_wstring();
		val.m_nTransactionType = in.read_long();
		return val;
	}

	public static void write(OutputStream out, SolarInfo val)
	{
		// Any change to this sequence must be matched in read() and in the member list of type().
		out.write_long(val.m_nType);
		out.write_wstring(val.m_sProjectId);
		out.write_wstring(val.m_sSapId);
		out.write_wstring(val.m_sLogicalComponent);
		out.write_wstring(val.m_sLogicalComponentOfParent);
		out.write_long(val.m_nTransactionType);
	}
}
