/*
 * Registers VSOIDList_t as an alias of the ariscommon VSOID sequence type and moves VSOID arrays
 * into and out of Anys and CORBA streams, delegating marshalling to the ariscommon helper.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSOIDList_tHelper {

	private static TypeCode typeCode_;

	public static void insert(Any any, VSOID[] val) {
		// The array is marshalled into a stream from the Any and read back under the alias
		// TypeCode, so the Any ends up holding the encoded sequence rather than the Java array.
		OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static VSOID[] extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}

		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "VSOIDList_t", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type());
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:bmccmdbexport/VSOIDList_t:1.0";
	}

	public static VSOID[] read(InputStream istream) {
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(istream);
	}

	public static void write(OutputStream ostream, VSOID[] value)

	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(ostream, value);
	}

}
