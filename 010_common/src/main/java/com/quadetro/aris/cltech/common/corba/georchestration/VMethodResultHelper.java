/*
 * Marshals a VMethodResult struct for CORBA. write and read move its two fields through portable
 * streams, and type builds and caches the matching struct TypeCode. insert and extract wrap or
 * unwrap the value in an Any by going through those methods. The member order in type, read and
 * write must stay the same, message list first and boolean second, or encoded data will be
 * misread.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Class VMethodResultHelper.
 */
public final class VMethodResultHelper {

	/** The m_type code. */
	private static TypeCode m_typeCode = null;

	/**
	 * Insert.
	 * 
	 * @param any
	 *            Any
	 * @param mResult
	 *            VMethodResult
	 */
	public static void insert(final Any any, final VMethodResult mResult) {
		// The value is marshalled into a scratch stream first so that read_value can load the Any
		// from bytes tagged with this struct's TypeCode.
		OutputStream output = any.create_output_stream();

		write(output, mResult);

		InputStream input = output.create_input_stream();

		any.read_value(input, type());
	}

	/**
	 * Extract.
	 * 
	 * @param any
	 *            Any
	 * 
	 * @return VMethodResult VMethodResult
	 */
	public static VMethodResult extract(final Any any) {
		// An Any holding any other type code raises BAD_OPERATION instead of reading bytes laid
		// out for a different type.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	/**
	 * Type.
	 * 
	 * @return TypeCode TypeCode
	 */
	public static TypeCode type() {
		if (m_typeCode == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

			org.omg.CORBA.StructMember[] members =
					new org.omg.CORBA.StructMember[2];

			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_messageList";
			members[0].type = AGEMessageListHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_success";
			members[1].type =
					orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			// The result is kept in the static field, so later calls return the stored TypeCode
			// instead of rebuilding the members.
			m_typeCode = orb.create_struct_tc(id(), "VMethodResult", members);
		}

		return m_typeCode;

	}

	/**
	 * Id.
	 * 
	 * @return String String
	 */
	public static String id() {
		return "IDL:georchestration/VMethodResult:1.0";
	}

	/**
	 * Read.
	 * 
	 * @param input
	 *            InputStream
	 * 
	 * @return VMethodResult VMethodResult
	 */
	public static VMethodResult read(final InputStream input) {
		VMethodResult result = new VMethodResult();
		result.m_messageList = AGEMessageListHelper.read(input);
		result.m_success = input.read_boolean();
		return result;
	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            OutputStream
	 * @param value
	 *            VMethodResult
	 */
	public static void write(final OutputStream output,
			final VMethodResult value) {
		// value must not be null, since its fields are dereferenced directly.
		AGEMessageListHelper.write(output, value.m_messageList);
		output.write_boolean(value.m_success);
	}

}
