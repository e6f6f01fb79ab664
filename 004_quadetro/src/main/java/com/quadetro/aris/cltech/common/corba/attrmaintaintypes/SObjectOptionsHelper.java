/*
 * Marshals SObjectOptions for CORBA. write and read move the two booleans in a fixed order, insert
 * and extract wrap the struct in an Any, and type builds the matching struct TypeCode. insert
 * writes the value to a stream created by the Any and then has the Any read that stream back
 * tagged with type(). extract checks that tag before reading.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class SObjectOptionsHelper {

	public static void insert(org.omg.CORBA.Any any, SObjectOptions value) {
		org.omg.CORBA.portable.OutputStream outputstream = any
				.create_output_stream();
		write(outputstream, value);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static SObjectOptions extract(org.omg.CORBA.Any any) {
		// An Any that holds any other type is rejected with BAD_OPERATION, so its bytes are never
		// decoded as SObjectOptions.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type() {
		// The TypeCode is built on first use and cached in typeCode_; its member order must stay
		// the same as the field order in read and write.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members0[0] = new org.omg.CORBA.StructMember("m_bObjectVariants",
					_tcOf_members0, null);
			_tcOf_members0 = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members0[1] = new org.omg.CORBA.StructMember("m_bCxnsAtObjects",
					_tcOf_members0, null);
			typeCode_ = orb.create_struct_tc(id(), "SObjectOptions", _members0);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:attrmaintaintypes/SObjectOptions:1.0";
	}

	public static SObjectOptions read(org.omg.CORBA.portable.InputStream istream) {
		SObjectOptions value = new SObjectOptions();
		value.m_bObjectVariants = istream.read_boolean();
		value.m_bCxnsAtObjects = istream.read_boolean();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			SObjectOptions value) {
		ostream.write_boolean(value.m_bObjectVariants);
		ostream.write_boolean(value.m_bCxnsAtObjects);
	}

}
