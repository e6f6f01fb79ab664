/*
 * Marshals DataType as a CORBA enum by writing its ordinal as a ulong and reading it back through
 * DataType.from_int. insert and extract wrap that encoding in an Any tagged with the cached enum
 * type code.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DataTypeHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, DataType val) {
		OutputStream os = any.create_output_stream();
		write(os, val);
		any.read_value(os.create_input_stream(), type());
	}

	public static DataType extract(Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Member names are listed in ordinal order, matching the constants' values 0 through
			// 5.
			typeCode_ = orb.create_enum_tc(id(), "DataType", new String[] { "T_NULL", "T_BOOL", "T_LONG", "T_STRING", "T_BLOB", "T_LIST" });
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:propertyservice/DataType:1.0";
	}

	public static DataType read(InputStream is) {
		// A received value of 6 or more throws BAD_PARAM.
		return DataType.from_int(is.read_ulong());
	}

	public static void write(OutputStream os, DataType val) {
		os.write_ulong(val.value());
	}
}
