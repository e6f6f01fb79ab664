/*
 * Marshals VResult for CORBA. write and read stream the error list, duration and success flag in a
 * fixed order, and type describes the same three members in that order. insert and extract move a
 * value into or out of an Any using that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VResultHelper
{
	private static TypeCode typeCode_ = null;

/* insert/extract */

	public static void insert(Any any, VResult val) 
	{
		OutputStream out = any.create_output_stream();
		VResultHelper.write(out, val);
		any.read_value(out.create_input_stream(), VResultHelper.type());
	}

	public static VResult extract(Any any) 
	{
		// A mismatched TypeCode throws BAD_OPERATION instead of decoding.
		if( any.type().equivalent(type()) ) 
		{
			return VResultHelper.read(any.create_input_stream());
		}

		throw new BAD_OPERATION();
	}

/* type */

	public static TypeCode type() 
	{
		// The TypeCode is created once and cached in typeCode_ for later calls.
		if (typeCode_ == null) 
		{
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[3];

			members[0] = new StructMember();
			members[0].name = "m_lstErrors";
			members[0].type = VErrorMessagesList_tHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_lDuration";
			// tk_long is CORBA's 32-bit integer, matching the Java int field, and tk_short is its
			// 16-bit integer, matching the short field.
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			members[2] = new StructMember();
			members[2].name = "m_Success";
			members[2].type = orb.get_primitive_tc(TCKind.tk_short);
			typeCode_ = orb.create_struct_tc(VResultHelper.id(), "VResult", members);
		}
		return typeCode_;
	}

/* id */

	public static String id() 
	{
		return "IDL:xmlmodelimportexport/VResult:1.0";
	}

/* read/write */

	public static VResult read(InputStream ins) 
	{
		// The read order must match write and the member order in type, since the stream holds no
		// field names.
		VResult val = new VResult();
		val.m_lstErrors = VErrorMessagesList_tHelper.read(ins);
		val.m_lDuration = ins.read_long();
		val.m_Success = ins.read_short();
		return val;
	}

	public static void write(OutputStream outs, VResult val) 
	{
		VErrorMessagesList_tHelper.write(outs, val.m_lstErrors);
		outs.write_long(val.m_lDuration);
		outs.write_short(val.m_Success);
	}
}
