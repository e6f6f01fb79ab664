package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Class VNodeIdListHelper.
 */
public final class VNodeIdListHelper {

	/** The m_type code. */
	private static TypeCode m_typeCode = null;

	/**
	 * Insert.
	 * 
	 * @param any
	 *            Any
	 * @param value
	 *            VNodeId[]
	 */
	public static void insert(final Any any, final VNodeId[] value) {
		// The array is encoded and then read back into the Any under the alias type code.
		OutputStream output = any.create_output_stream();

		write(output, value);

		InputStream input = output.create_input_stream();

		any.read_value(input, type());
	}

	/**
	 * Extract.
	 * 
	 * @param any
	 *            Any
	 * 
	 * @return VNodeId[] VNodeId[]
	 */
	public static VNodeId[] extract(final Any any) {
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
			// A sequence bound of 0 means unbounded.
			m_typeCode =
					orb.create_alias_tc(id(), "VNodeIdList", orb
							.create_sequence_tc(0, VNodeIdHelper.type()));
		}

		return m_typeCode;

	}

	/**
	 * Id.
	 * 
	 * @return String String
	 */
	public static String id() {
		return "IDL:georchestration/VNodeIdList:1.0";
	}

	/**
	 * Read.
	 * 
	 * @param input
	 *            InputStream
	 * 
	 * @return VNodeId[] VNodeId[]
	 */
	public static VNodeId[] read(final InputStream input) {

		// The layout is an element count followed by that many VNodeIds in order, the same layout
		// write() produces. For example, two ids encode as count 2 and then both ids.
		int length = input.read_ulong();
		VNodeId[] ids;
		ids = new VNodeId[length];

		for (int i = 0; i < ids.length; ++i)
			ids[i] = VNodeIdHelper.read(input);
		return ids;

	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            OutputStream
	 * @param value
	 *            VNodeId[]
	 */
	public static void write(final OutputStream output, final VNodeId[] value) {

		// value must be non-null, since its length becomes the count prefix.
		output.write_ulong(value.length);
		for (int i = 0; i < value.length; ++i)
			VNodeIdHelper.write(output, value[i]);

	}

}
