package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals the IDL alias UserAttributeNumList_t, an unbounded sequence of 32-bit IDL longs, held
 * in Java as int[].
 */
public final class UserAttributeNumList_tHelper {

	private static TypeCode typeCode_;

	/**
	 * Inserts a value into an Any object.
	 * @param any The Any object into which the value is to be inserted.
	 * @param that The value to be inserted into the Any object.
	 */
	public static void insert(Any any, int[] that) { 
		// Writing the value to a scratch stream and reading it back with type() stores both the
		// data and the type code in the Any.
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
		// The Any must hold an equivalent type code. Otherwise BAD_OPERATION is thrown and nothing
		// is read.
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
		// The type code is built once on first call and kept. Bound 0 in create_sequence_tc means
		// unbounded.
		if(typeCode_==null) {
			ORB orb = ORB.init(); 
		 	typeCode_ = orb.create_alias_tc(id(),"UserAttributeNumList_t",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_long)));
		} 
		return typeCode_;
	}
	/**
	 * Returns the repository ID of this IDL type.
	 * @return The repository ID for this IDL type.
	 */
	public static String id() {
		return "IDL:configcommon/UserAttributeNumList_t:1.0"; 
	}
	/**
	 * Reads an object from the input stream of streamable. 
	 * @param stream The input stream of streamable.
	 * @return An object from the input stream of streamable.
	 */
	public static int[] read(InputStream stream) {
		int value[];
		// The format is a ulong count followed by that many longs. For {5, 6} the stream holds 2,
		// 5, 6.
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
		// that must not be null. An empty array is written as count 0 with no elements.
		int count = that.length;
		stream.write_ulong(count);
		stream.write_long_array(that,0,count);
	}
}
