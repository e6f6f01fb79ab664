/*
 * Supplies the CORBA handling for VBOOperation values. It builds and caches the TypeCode, moves
 * values into and out of Any containers, and reads or writes them on CORBA 2.3 streams under the
 * repository id that id() returns.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;


public final class VBOOperationHelper {
	/**
	 * Built by the first type() call and reused on every later call.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VBOOperation value) {
		any.insert_Value(value, type());
	}

	public static VBOOperation extract(Any any) {
		// An Any holding any other type is rejected before extraction is attempted.
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		Serializable v = any.extract_Value();
		// A null value passes through as null; any other non-VBOOperation object raises
		// BAD_OPERATION.
		if (v == null || v instanceof VBOOperation)
			return (VBOOperation) v;
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			ValueMember vm[] = new ValueMember[1];
			vm[0] = new ValueMember();
			vm[0].name = "m_Operands";
			vm[0].type = com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeListHelper
					.type();
			vm[0].access = PUBLIC_MEMBER.value;
			// Describes a value type based on VBOCalcNode's TypeCode with no modifier flags and
			// one public member, m_Operands, of VBOCalcNodeList type.
			typeCode_ = orb
					.create_value_tc(
							id(),
							"VBOOperation",
							VM_NONE.value,
							com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeHelper
									.type(), vm);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:boanalysis/VBOOperation:1.0";
	}

	public static VBOOperation read(InputStream is) {
		VBOOperation value = null;
		// Value types need the CORBA 2.3 stream API, so a plain stream raises BAD_PARAM.
		if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		value = (VBOOperation) ((org.omg.CORBA_2_3.portable.InputStream) is)
				.read_value(id());
		return value;
	}

	public static void write(OutputStream os, VBOOperation value) {
		if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(value, id());
	}

}
