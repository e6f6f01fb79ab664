package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals the IDL alias ObjectTypeList_t, an unbounded sequence of 32-bit IDL longs, held in Java
 * as int[].
 */
public final class ObjectTypeList_tHelper {

	private static TypeCode typeCode_;

	/**
	 * Inserts a value into an Any object.
	 * @param any The Any object into which the value is to be inserted.
	 * @param that The value to be inserted into the Any object.
	 */
	public static void insert(Any any, int[] that) { 
		// Writing to a scratch stream and reading it back with type() stores both the data and its
		// type code in the Any.
		OutputStream out_stream = any.create_output_stream();
		write(out_stream, that);
		any.read_value(out_stream.create_input_stream(), type());
	}
	/**
	 * Extracts a value from an Any object.
	 * @param any The Any object from which the value is to be extracted.
	 * @return A value stored in the Any object.
	 */
	public static int[] extract(Any any) {
		// Reading proceeds only for an equivalent type code. Any other content in the Any raises
		// BAD_OPERATION.
		if(!any.type().equivalent(type())) {
		    throw new BAD_OPERATION();
	    	}
		return read(any.create_input_stream());
	}
	/**
	 * Returns the type code of this IDL type.
	 * @return The TypeCode for this IDL type.
	 */
	public static TypeCode type() {
		// The type code is built on first use and then reused. Bound 0 in create_sequence_tc marks
		// the sequence as unbounded.
		if(typeCode_==null) {
			ORB orb = ORB.init(); 
		 	typeCode_ = orb.create_alias_tc(id(),"ObjectTypeList_t",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_long)));
		} 
		return typeCode_;
	}
	/**
	 * Returns the repository ID of this IDL type.
	 * @return The repository ID for this IDL type.
	 */
	public static String id() {
		return "IDL:configcommon/ObjectTypeList_t:1.0"; 
	}
	/**
	 * Reads an object from the input stream of streamable. 
	 * @param stream The input stream of streamable.
	 * @return An object from the input stream of streamable.
	 */
	public static int[] read(InputStream stream) {
		int value[];
		// The element count comes first as a ulong, then that many longs. For {4} the stream holds
		// 1, 4.
		int count = stream.read_ulong();
		value = new int[count];
		stream.read_long_array(value,0,count);
		return value;
	}

	/**
	 * Writes an object into the output stream of streamable. 
	 * @param stream The output stream of streamable.
	 * @param that The value that is written into the output stream of streamable.
	 */
	public static void write(OutputStream stream, int[] that) {
		// that must not be null. An empty array is sent as count 0.
		int count = that.length;
		stream.write_ulong(count);
		stream.write_long_array(that,0,count);
	}
}
