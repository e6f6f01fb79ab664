/*
 * Marshals SoaTypeData as a CORBA struct. type() builds and caches a struct TypeCode whose five
 * members follow the field order, read and write stream the fields in that same order, and insert
 * and extract go through a stream created by the Any. A change to a field's order or type must be
 * made in type(), read and write together, or peers decoding the stream will misread it.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SoaTypeDataHelper {
	/**
	 * Built on the first call to type() and reused after that.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any,
			SoaTypeData newVal) {
		OutputStream _os = any.create_output_stream();
		write(_os, newVal);
		// The fields are first written to a scratch stream, then loaded into the Any together with
		// this TypeCode.
		any.read_value(_os.create_input_stream(), type());
	}

	public static SoaTypeData extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		} else {
			InputStream _is = any.create_input_stream();
			return read(_is);
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "parentIdentifier";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1] = new StructMember();
			members[1].name = "varType";
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			members[2] = new StructMember();
			members[2].name = "typeName";
			// Both names are wide strings, which is why read and write use read_wstring and
			// write_wstring.
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "nsName";
			members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[4] = new StructMember();
			members[4].name = "id";
			// The id member nests VNodeIdHelper's TypeCode, and VNodeIdHelper also marshals that
			// part of the stream.
			members[4].type = VNodeIdHelper.type();
			typeCode_ = orb
					.create_struct_tc(id(), "SoaTypeData", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:soadesigner/SoaTypeData:1.0";
	}

	public static SoaTypeData read(InputStream _is) {
		SoaTypeData value = new SoaTypeData();
		value.parentIdentifier = _is.read_long();
		value.varType = _is.read_long();
		value.typeName = _is.read_wstring();
		value.nsName = _is.read_wstring();
		value.id = VNodeIdHelper.read(_is);
		return value;
	}

	public static void write(OutputStream _os,
			SoaTypeData _val) {
		_os.write_long(_val.parentIdentifier);
		_os.write_long(_val.varType);
		_os.write_wstring(_val.typeName);
		_os.write_wstring(_val.nsName);
		VNodeIdHelper.write(_os, _val.id);
	}
}
