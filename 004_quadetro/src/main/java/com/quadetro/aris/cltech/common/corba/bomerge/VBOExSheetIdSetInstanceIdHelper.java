/*
 * Marshals this value type through CORBA 2.3 streams and Any values, and builds its value TypeCode
 * only once. read and write delegate to the stream's value methods under this repository id, so
 * the object's own _read and _write do the field work. Both reject any stream that is not CORBA
 * 2.3 with BAD_PARAM.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOExSheetIdSetInstanceIdHelper {

	private static TypeCode typeCode_;

	public static void insert(Any any, VBOExSheetIdSetInstanceId value) {
		any.insert_Value(value, type());
	}

	public static VBOExSheetIdSetInstanceId extract(Any any) {
		if (any.type().equivalent(type())) {
			Serializable value = any.extract_Value();
			// A null value counts as a valid extraction; a non-null value of another class falls
			// through to BAD_OPERATION.
			if ((value == null) || (value instanceof VBOExSheetIdSetInstanceId)) {
				return (VBOExSheetIdSetInstanceId)value;
			}
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			int _memberCount = 1;
			ORB orb = ORB.init();
			ValueMember _members[] = new ValueMember[_memberCount];
			_members[0] = new ValueMember();
			_members[0].name = "m_SubCategoryIds";
			_members[0].type = VBODimensionPairHelper.type();
			// Access 1 marks the member public. The base TypeCode supplies the inherited members,
			// so only the added field is listed here.
			_members[0].access = 1;
			TypeCode _base = 
				VBOSheetIdSetInstanceIdHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VBOExSheetIdSetInstanceId", (short) 0, _base, _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bomerge/VBOExSheetIdSetInstanceId:1.0";
	}

	public static VBOExSheetIdSetInstanceId read(InputStream is) {
		if ( !(is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (VBOExSheetIdSetInstanceId)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
	}

	public static void write(OutputStream os, VBOExSheetIdSetInstanceId value) {
		if ( !(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(value, id());
	}

}
