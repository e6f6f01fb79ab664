/*
 * Marshals the dataElementInfo struct for CORBA. read and write move its two fields through a
 * stream, insert and extract do the same through an Any, and type() builds the struct's TypeCode.
 * The field order, elementName as a wstring and then elementId through VNodeIdHelper, must be the
 * same in read, write and type().
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class dataElementInfoHelper {

	/**
	 * Built on the first call to type() and reused after that.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public dataElementInfoHelper() {
	}

	public static void insert(org.omg.CORBA.Any _any, dataElementInfo _t) {
		org.omg.CORBA.portable.OutputStream outS = _any.create_output_stream();
		write(outS, _t);
		_any.read_value(outS.create_input_stream(), type());
	}

	public static dataElementInfo extract(org.omg.CORBA.Any _any) {
		// Only an Any whose TypeCode is equivalent to this struct's TypeCode is decoded; anything
		// else raises BAD_OPERATION.
		if (_any.type().equivalent(type())) {
			return read(_any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		int _memberCount = 2;

		if (typeCode_ == null) {
			// ORB.init() with no arguments returns the singleton ORB, which is enough for creating
			// TypeCodes.
			ORB orb = ORB.init();
			org.omg.CORBA.StructMember _members[] = null;
			_members = new org.omg.CORBA.StructMember[_memberCount];

			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "elementName";
			_members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "elementId";
			_members[1].type = VNodeIdHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "dataElementInfo", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:soadesigner/dataElementInfo:1.0";
	}

	public static dataElementInfo read(org.omg.CORBA.portable.InputStream istream) {
		dataElementInfo value = new dataElementInfo();
		value.elementName = istream.read_wstring();
		value.elementId = VNodeIdHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, dataElementInfo value) {
		ostream.write_wstring(value.elementName);
		VNodeIdHelper.write(ostream, value.elementId);
	}

}
