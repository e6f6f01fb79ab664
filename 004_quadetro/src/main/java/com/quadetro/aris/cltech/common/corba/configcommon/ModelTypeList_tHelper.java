package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals the IDL alias ModelTypeList_t, an unbounded sequence of 32-bit IDL longs, held in Java
 * as int[].
 */
public final class ModelTypeList_tHelper {

	private static TypeCode typeCode_;

	/**
	 * Inserts a value into an Any object.
	 * @param any The Any object into which the value is to be inserted.
	 * @param that The value to be inserted into the Any object.
	 */
	public static void insert(Any any, int[] that) { 
		// The value is written to a scratch stream and then read back into the Any together with
		// type(), so the Any holds both the data and its type code.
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
		// Only an Any whose type code is equivalent to this alias is read. Anything else raises
		// BAD_OPERATION rather than misreading the bytes.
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
		// The type code is built on first use and cached. A bound of 0 in create_sequence_tc means
		// the sequence is unbounded.
		if(typeCode_==null) {
			ORB orb = ORB.init(); 
		 	typeCode_ = orb.create_alias_tc(id(),"ModelTypeList_t",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_long)));
		} 
		return typeCode_;
	}
	/**
	 * Returns the repository ID of this IDL type.
	 * @return The repository ID for this IDL type.
	 */
	public static String id() {
		return "IDL:configcommon/ModelTypeList_t:1.0"; 
	}
	/**
	 * Reads an object from the input stream of streamable. 
	 * @param stream The input stream of streamable.
	 * @return An object from the input stream of streamable.
	 */
	public static int[] read(InputStream stream) {
		int value[];
		// Wire format is a ulong element count followed by that many longs. For {7, 9} that is 2,
		// 7, 9.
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
		// that must not be null. An empty array writes count 0 and no elements.
		int count = that.length;
		stream.write_ulong(count);
		stream.write_long_array(that,0,count);
	}
}
