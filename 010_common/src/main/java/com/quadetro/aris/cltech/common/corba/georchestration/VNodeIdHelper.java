package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Class VNodeIdHelper.
 */
public final class VNodeIdHelper {

	/** The m_type code. */
	private static TypeCode m_typeCode = null;

	/**
	 * Insert.
	 * 
	 * @param any
	 *            Any
	 * @param value
	 *            VNodeId
	 */
	public static void insert(final Any any, final VNodeId value) {

		// VNodeId is stored as a value type through insert_Value. The struct helpers instead
		// encode through a stream.
		any.insert_Value(value, type());
	}

	/**
	 * Extract.
	 * 
	 * @param any
	 *            Any
	 * 
	 * @return VNodeId VNodeId
	 */
	public static VNodeId extract(final Any any) {
		if (any.type().equivalent(type())) {
			// A held null is returned as null. A non-VNodeId value, or a type code that is not
			// equivalent, raises BAD_OPERATION.
			java.io.Serializable value = any.extract_Value();

			if (value == null || (value instanceof VNodeId)) {
				return (VNodeId) value;
			}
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
			// This builds an alias: this module's repository id names the type code of the
			// webactionobject VNodeIdHelper. It is created once and cached.
			m_typeCode =
					org.omg.CORBA.ORB
							.init()
							.create_alias_tc(
									id(),
									"VNodeId",
									com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper
											.type());
		}

		return m_typeCode;

	}

	/**
	 * Id.
	 * 
	 * @return String String
	 */
	public static String id() {

		return "IDL:georchestration/VNodeId:1.0";
	}

	/**
	 * Read.
	 * 
	 * @param input
	 *            InputStream
	 * 
	 * @return VNodeId VNodeId
	 */
	public static VNodeId read(final InputStream input) {
		// Reading and writing delegate completely, so the wire form is the webactionobject
		// helper's.
		return com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper
				.read(input);
	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            OutputStream
	 * @param value
	 *            VNodeId
	 */
	public static void write(final OutputStream output, final VNodeId value) {
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper
				.write(output, value);
	}

}
