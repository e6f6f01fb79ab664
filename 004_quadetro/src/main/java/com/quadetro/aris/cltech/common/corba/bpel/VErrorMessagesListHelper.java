package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

 // File: VErrorMessagesListHelper

/**
 * Helper class for : VErrorMessagesList
 *
 *  VErrorMessagesList is a sequence<VErrorMessages>
 */
public final class VErrorMessagesListHelper {

	private static TypeCode typeCode_ = null;

	/**
	 * Insert VErrorMessagesList into an any
	 * @param a an any
	 * @param that the value to insert into the <tt>a</tt>
	 */
	public static void insert(Any a, VErrorMessages[] that) {
		// As for the struct helper: write, then read back under this alias TypeCode so the Any is
		// typed as VErrorMessagesList.
		OutputStream out = a.create_output_stream();
		write(out,that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extract VErrorMessagesList from an any
	 * @param a an any
	 * @return the extracted value
	 */
	public static VErrorMessages[]  extract(Any a) {
		// A TypeCode that is not equivalent raises BAD_OPERATION before any data is read.
		if (!a.type().equivalent(type()))
		{
			throw new BAD_OPERATION();
		}
		return read(a.create_input_stream());
	}

	/**
	 * Get the TypeCode for VErrorMessagesList
	 * @return the corresponding TypeCode
	 */
	public static TypeCode type() {
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// An alias for an unbounded sequence (bound 0) of the VErrorMessages struct TypeCode.
			typeCode_ = orb.create_alias_tc(id(), "VErrorMessagesList", orb.create_sequence_tc(0, VErrorMessagesHelper.type()));
		}
		return typeCode_;
	}

	/**
	 * Get the type id for VErrorMessagesList
	 * @return the corresponding id
	 */
	public static String id() {
		return "IDL:bpel/VErrorMessagesList:1.0";
	}

	/**
	 * Read VErrorMessagesList from a marshalled stream
	 * @param  istream the input stream
	 * @return the readed value
	 */
	public static VErrorMessages[]  read(InputStream istream) {
		VErrorMessages value[] = null;
		// The element count comes first, as an unsigned long held in a Java int. A count above
		// Integer.MAX_VALUE reads as negative, and the array allocation then throws.
		int _len0 = istream.read_ulong();
		value = new VErrorMessages[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = VErrorMessagesHelper.read(istream);
		return value;
	}

	/**
	 * Write VErrorMessagesList into a marshalled stream
	 * @param  ostream the output stream
	 * @param value the value to write
	 */
	public static void write(OutputStream ostream, VErrorMessages[ ] value) {
		// The count is written before the elements. value must be non-null, because its length is
		// read first.
		ostream.write_ulong(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			VErrorMessagesHelper.write(ostream, value[_i0]);
	}

}
