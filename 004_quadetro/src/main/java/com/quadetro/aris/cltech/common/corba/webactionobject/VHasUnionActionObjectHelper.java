/*
 * Provides the static CORBA helper operations for the VHasUnionActionObject value type: putting it
 * into and taking it out of an Any, building its TypeCode, and reading or writing it on CORBA 2.3
 * streams. insert, extract and the holder class depend on type(), which builds the TypeCode once
 * and caches it in typeCode_. read and write instead identify the value by the repository id from
 * id().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.OutputStream;

public final class VHasUnionActionObjectHelper {

	/**
	 * Null until the first type() call builds it; every later call reuses it.
	 */
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any,
			VHasUnionActionObject object) {
		any.insert_Value(object, type());
	}

	public static VHasUnionActionObject extract(org.omg.CORBA.Any any) {
		// The Any must carry an equivalent TypeCode. A null value inside a matching Any yields
		// null, while a mismatched type or a value of another class ends in BAD_OPERATION.
		if (any.type().equivalent(type())) {
			Serializable value = any.extract_Value();
			if (value == null) {
				return null;
			} else if (value instanceof VHasUnionActionObject) {
				return (VHasUnionActionObject) value;
			}
		}
		throw new BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Only the two members this type adds are listed; inherited members are described by
			// the parent TypeCode passed to create_value_tc below.
			ValueMember[] members = new ValueMember[2];
			members[0] = new ValueMember();
			members[0].name = "m_ParentUnionId";
			members[0].type = VActionObjectIdHelper.type();
			members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[1] = new ValueMember();
			members[1].name = "m_iZOrder";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			TypeCode parent = VActionObjectHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VHasUnionActionObject",
					(short) 0, parent, members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webactionobject/VHasUnionActionObject:1.0";
	}

	public static VHasUnionActionObject read(org.omg.CORBA.portable.InputStream istream) {
		// Value types can only be unmarshalled through the CORBA 2.3 stream API, so any other
		// stream is rejected with BAD_PARAM before anything is read.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (VHasUnionActionObject) ((org.omg.CORBA_2_3.portable.InputStream) istream)
				.read_value(id());
	}

	public static void write(OutputStream ostream,
			VHasUnionActionObject object) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(object,
				id());
	}

}
