/*
 * Marshals a VBOUserType array as the named VBOUserTypelist alias of an unbounded sequence. write
 * sends the element count and then each struct through VBOUserTypeHelper, and read rebuilds the
 * array the same way. insert and extract wrap these two methods for an Any.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOUserTypelistHelper {

	private static TypeCode typeCode_;
	
	public static void insert(Any any, VBOUserType[] value) {
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VBOUserType[] extract(Any any) {
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if ( typeCode_==null ) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(),"VBOUserTypelist",orb.create_sequence_tc(0,VBOUserTypeHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:boexplorer/VBOUserTypelist:1.0";
	}

	/**
	 * The count is read as an unsigned long into an int and used directly as the array size, so a
	 * count of zero gives an empty array.
	 */
	public static VBOUserType[] read(InputStream in) {
		VBOUserType[] result = null;
		int len = in.read_ulong();
		result = new VBOUserType[len];
		for ( int i=0; i<len; i++ )
			result[i] = VBOUserTypeHelper.read(in);
		
		return result;
	}

	public static void write(OutputStream out, VBOUserType[] value) {
		out.write_ulong(value.length);
		for ( int i=0; i<value.length; i++)
			VBOUserTypeHelper.write(out,value[i]);

	}

}
