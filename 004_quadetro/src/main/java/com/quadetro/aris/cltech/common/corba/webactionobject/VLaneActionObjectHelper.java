/*
 * Supplies the CORBA helper operations for VLaneActionObject: Any insertion and extraction, a
 * lazily built TypeCode, and value marshalling on CORBA 2.3 streams. type() builds the TypeCode
 * once, from the seven members the lane type adds plus the parent TypeCode of
 * VAttrDefObjectActionObject, and caches it. insert, extract, the holder and
 * VLaneActionObject._type() all share that cached object. read and write identify the value by the
 * repository id from id(), the same string VLaneActionObjectConvertor compares against.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.OutputStream;

public final class VLaneActionObjectHelper {

	/**
	 * Null until the first type() call, then reused by every later caller.
	 */
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any,
			VLaneActionObject object) {
		any.insert_Value(object, type());
	}

	public static VLaneActionObject extract(org.omg.CORBA.Any any) {
		// Extraction needs an equivalent TypeCode. A null value in a matching Any returns null,
		// and any mismatch ends in BAD_OPERATION.
		if (any.type().equivalent(type())) {
			Serializable value = any.extract_Value();
			if (value == null) {
				return null;
			} else if (value instanceof VLaneActionObject) {
				return (VLaneActionObject) value;
			}
		}
		throw new BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Members are listed in the order VLaneActionObject marshals them. IDL long (32-bit)
			// backs the three int fields and IDL short backs the orientation.
			ValueMember[] members = new ValueMember[7];
			members[0] = new ValueMember();
			members[0].name = "m_ModelId";
			members[0].type = VActionObjectIdHelper.type();
			members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[1] = new ValueMember();
			members[1].name = "m_Pen";
			members[1].type = VPenHelper.type();
			members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[2] = new ValueMember();
			members[2].name = "m_Brush";
			members[2].type = VBrushHelper.type();
			members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[3] = new ValueMember();
			members[3].name = "m_iStartBorder";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[3].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[4] = new ValueMember();
			members[4].name = "m_iEndBorder";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[4].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[5] = new ValueMember();
			members[5].name = "m_shOrientation";
			members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
			members[5].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[6] = new ValueMember();
			members[6].name = "m_iTypeNum";
			members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[6].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			// Inherited members come from the parent TypeCode instead of being repeated in this
			// array.
			TypeCode parent = VAttrDefObjectActionObjectHelper.type();
			// The modifier 0 is VM_NONE: a plain value type that is neither custom, abstract nor
			// truncatable.
			typeCode_ = orb.create_value_tc(id(), "VLaneActionObject",
					(short) 0, parent, members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webactionobject/VLaneActionObject:1.0";
	}

	public static VLaneActionObject read(org.omg.CORBA.portable.InputStream istream) {
		// Value types are marshalled only through the CORBA 2.3 stream classes, so any other
		// stream is rejected with BAD_PARAM before reading.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		// The repository id tells the stream which value type to expect, and the stream builds the
		// instance it returns.
		return (VLaneActionObject) ((org.omg.CORBA_2_3.portable.InputStream) istream)
				.read_value(id());
	}

	public static void write(OutputStream ostream,
			VLaneActionObject object) {
		// The same stream-type rule applies to writing; a plain OutputStream cannot carry value
		// types.
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(object,
				id());
	}

}
