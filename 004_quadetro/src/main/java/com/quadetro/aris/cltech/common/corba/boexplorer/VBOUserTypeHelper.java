/*
 * Marshals VBOUserType over CORBA. type builds the struct type code, and write and read put the
 * five fields on a stream and take them back in the same order. insert and extract move a value
 * into and out of an Any through those two methods. The type code is built on the first call to
 * type and reused afterwards.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOUserTypeHelper {

	private static TypeCode typeCode_ = null;
	
	public static void insert(Any any, VBOUserType value) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VBOUserType extract(Any any) {
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		
		return read(any.create_input_stream());
	}

	/**
	 * Member names and kinds here must match the order and encodings used by read and write:
	 * m_typeNum is a 32-bit tk_long and both names are wide strings.
	 */
	public static TypeCode type() {
		if ( typeCode_==null ) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "m_typeId";
			members[0].type = VNodeIdHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_typeNum";
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			members[2] = new StructMember();
			members[2].name = "m_typeName";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "m_localizedName";
			members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[4] = new StructMember();
			members[4].name = "m_kpidata";
			members[4].type = VBOKPIListHelper.type();
			typeCode_ = orb.create_struct_tc(id(),"VBOUserType",members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:boexplorer/VBOUserType:1.0";
	}

	public static VBOUserType read(org.omg.CORBA.portable.InputStream in) {
		VBOUserType result = new VBOUserType();
		result.m_typeId = VNodeIdHelper.read(in);
		result.m_typeNum = in.read_long();
		result.m_typeName = in.read_wstring();
		result.m_localizedName = in.read_wstring();
		result.m_kpidata = VBOKPIListHelper.read(in);
		return result;
	}

	/**
	 * value must not be null, because its fields are read without a check. Fields are written in
	 * the type code's member order.
	 */
	public static void write(OutputStream out, VBOUserType value) {
		VNodeIdHelper.write(out, value.m_typeId);
		out.write_long(value.m_typeNum);
		out.write_wstring(value.m_typeName);
		out.write_wstring(value.m_localizedName);
		VBOKPIListHelper.write(out, value.m_kpidata);
	}

}
