/*
 * Marshals SOAObjectData as a CORBA valuetype. type() builds and caches a value TypeCode that has
 * two long members and SOAElementDataHelper's TypeCode as its base. insert and extract move values
 * in and out of an Any, checked against that TypeCode. read and write hand the work to the CORBA
 * 2.3 value stream calls, keyed by the repository id from id().
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SOAObjectDataHelper {
	/**
	 * Built on the first call to type() and returned unchanged on every later call.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any,
			SOAObjectData newVal) {
		any.insert_Value(newVal, type());
	}

	public static SOAObjectData extract(Any any) {
		// An Any whose TypeCode is not equivalent to this one is rejected before anything is
		// extracted.
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		Serializable newObj = any.extract_Value();
		// A null value is returned as null; any other object that is not a SOAObjectData raises
		// BAD_OPERATION.
		if (newObj == null || newObj instanceof SOAObjectData)
			return (SOAObjectData) newObj;
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			ValueMember[] members = new ValueMember[2];
			members[0] = new ValueMember();
			members[0].name = "typenum";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			// Access 1 is the standard CORBA public-member flag.
			members[0].access = 1;
			members[1] = new ValueMember();
			members[1].name = "symbolnum";
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1].access = 1;
			// Passing the SOAElementData TypeCode as the base makes this a derived valuetype, and
			// the modifier 0 is the standard no-modifier value.
			TypeCode parent = SOAElementDataHelper.type();
			typeCode_ = orb.create_value_tc(id(), "SOAObjectData",
					(short) 0, parent, members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:soadesigner/SOAObjectData:1.0";
	}

	public static SOAObjectData read(InputStream _in) {
		SOAObjectData result = null;
		// read_value with a repository id exists only on CORBA 2.3 streams, so any other stream
		// gets BAD_PARAM.
		if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		result = (SOAObjectData) ((org.omg.CORBA_2_3.portable.InputStream) _in)
				.read_value(id());
		return result;
	}

	public static void write(OutputStream out, SOAObjectData val) {
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(val, id());
	}
}
