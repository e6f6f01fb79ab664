/*
 * Marshals the mtcommon VGUID alias of the ariscommon VGUID value type. Reads and writes delegate
 * to the ariscommon helper, while this helper supplies the alias its own repository id and type
 * code for use with Any.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import java.io.Serializable;

public final class VGUIDHelper {

	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Stored as a value type, tagged with the alias type code rather than the underlying one.
	 */
	public static void insert(org.omg.CORBA.Any any, VGUID that) {
		any.insert_Value(that, type());
	}

	public static VGUID extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			Serializable v = any.extract_Value();
			// A null value is accepted and returned as null; a non-null value of another class
			// raises BAD_OPERATION.
			if (v != null && !(v instanceof VGUID)) {
				throw new org.omg.CORBA.BAD_OPERATION();
			}
			return (VGUID) v; // can be null.
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// Built on first use as an alias wrapping the ariscommon VGUID type code.
			typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(com.quadetro.aris.cltech.common.corba.mtcommon.VGUIDHelper.id(), "VGUID", com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type());
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mtcommon/VGUID:1.0";
	}

	public static VGUID read(org.omg.CORBA.portable.InputStream in) {
		VGUID s1;
		s1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
		return s1;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VGUID s1) {
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, s1);
	}

}
