/*
 * Marshals ContextResolver to and from CORBA streams and Any values and builds its struct
 * TypeCode. write, read and type() all list the five wide-string fields in the same order
 * (sProductId, sVersionId, Product, Version, LogComp), so reordering any one without the others
 * breaks decoding. insert and extract reuse write and read.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ContextResolverHelper {

	/**
	 * Created on the first type() call and returned on later calls.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Writes t into a stream created by the Any, then loads the Any from that stream under this
	 * struct's TypeCode; t must be non-null.
	 */
	public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.solar.ContextResolver t) {
		org.omg.CORBA.portable.OutputStream out;
		out = a.create_output_stream();
		write(out, t);
		org.omg.CORBA.portable.InputStream in;
		in = out.create_input_stream();
		a.read_value(in, type());
	}

	public static com.quadetro.aris.cltech.common.corba.solar.ContextResolver extract(org.omg.CORBA.Any a) {
		org.omg.CORBA.portable.InputStream in;
		// An Any holding any other type is rejected with BAD_OPERATION before any bytes are read.
		if (!a.type().equivalent(type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		} else {
			in = a.create_input_stream();
			return read(in);
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb;
			org.omg.CORBA.StructMember members[];
			orb = org.omg.CORBA.ORB.init();
			members = new org.omg.CORBA.StructMember[5];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "sProductId";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "sVersionId";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "Product";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "Version";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "LogComp";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			// The repository id matches id() and the struct name matches the class name.
			typeCode_ = orb.create_struct_tc(id(), "ContextResolver", members);
			return typeCode_;
		} else {
			return typeCode_;
		}
	}

	public static java.lang.String id() {
		return "IDL:solar/ContextResolver:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.solar.ContextResolver read(
			org.omg.CORBA.portable.InputStream in) {
		com.quadetro.aris.cltech.common.corba.solar.ContextResolver result =
				new com.quadetro.aris.cltech.common.corba.solar.ContextResolver();
		// Fields are read in exactly the order write emits them.
		result.sProductId = in.read_wstring();
		result.sVersionId = in.read_wstring();
		result.Product = in.read_wstring();
		result.Version = in.read_wstring();
		result.LogComp = in.read_wstring();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
	                         com.quadetro.aris.cltech.common.corba.solar.ContextResolver s) {
		// s must be non-null, since each of its fields is dereferenced.
		out.write_wstring(s.sProductId);
		out.write_wstring(s.sVersionId);
		out.write_wstring(s.Product);
		out.write_wstring(s.Version);
		out.write_wstring(s.LogComp);
	}
}
