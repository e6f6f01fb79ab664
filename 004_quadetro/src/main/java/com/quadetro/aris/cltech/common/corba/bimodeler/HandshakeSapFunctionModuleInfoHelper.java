/*
 * Marshals HandshakeSapFunctionModuleInfo as a CORBA struct: write and read stream its boolean and
 * two wide strings in a fixed order, insert and extract pass an Any through those same methods,
 * and type() builds the struct type code once and caches it. The field order in write, read and
 * the type code members must stay the same, or values decode into the wrong fields.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class HandshakeSapFunctionModuleInfoHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, HandshakeSapFunctionModuleInfo info) {
		// Writing to a fresh stream and reading it back into the Any stores the value and its type
		// code together.
		OutputStream out = any.create_output_stream();
		write(out, info);
		any.read_value(out.create_input_stream(), type());
	}

	public static HandshakeSapFunctionModuleInfo extract(Any any) {

		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		// The type code is cached lazily in an unsynchronized static field, so concurrent first
		// calls may each build an equivalent type code.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_bActive";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "m_sNameOfSapFunctionModule";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_sSapTransportRequest";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "HandshakeSapFunctionModuleInfo", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bimodeler/HandshakeSapFunctionModuleInfo:1.0";
	}

	public static HandshakeSapFunctionModuleInfo read(InputStream input) {
		HandshakeSapFunctionModuleInfo info = new HandshakeSapFunctionModuleInfo();
		info.m_bActive = input.read_boolean();
		info.m_sNameOfSapFunctionModule = input.read_wstring();
		info.m_sSapTransportRequest = input.read_wstring();
		return info;
	}

	public static void write(OutputStream output, HandshakeSapFunctionModuleInfo value) {
		output.write_boolean(value.m_bActive);
		output.write_wstring(value.m_sNameOfSapFunctionModule);
		output.write_wstring(value.m_sSapTransportRequest);
	}
}
