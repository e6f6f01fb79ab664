/*
 * Registers bmccmdbexport's VSOID as an alias of the ariscommon VSOID type and moves VSOID values
 * into and out of Anys and CORBA streams. Stream reads and writes delegate to the ariscommon
 * helper, so the wire form is the same under either name. Only the TypeCode carries this alias's
 * repository id.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VSOID
 */

public final class VSOIDHelper {

	/**
	 * Built lazily by type() on its first call and reused after that.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VSOID val) {
		any.insert_Value(val, type());
	}

	public static VSOID extract(Any any) {
		// Only an Any whose TypeCode is equivalent to this alias is accepted; any other Any, or a
		// held value that is not a VSOID, ends in BAD_OPERATION.
		if (any.type().equivalent(type())) {
			Serializable val = any.extract_Value();

			if (val == null || val instanceof VSOID)
				return (VSOID) val;
		}

		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:bmccmdbexport/VSOID:1.0";
	}

	public static VSOID read(InputStream istream) {
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
	}

	public static void write(OutputStream ostream, VSOID value)

	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
	}

}
