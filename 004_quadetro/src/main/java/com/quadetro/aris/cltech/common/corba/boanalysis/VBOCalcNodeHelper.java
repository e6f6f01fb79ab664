package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A static class for working with <code>VBOCalcNode</code>s.
 */
public final class VBOCalcNodeHelper {

	private static TypeCode typeCode_;

	/**
	 * Inserts a <code>VBOCalcNode</code> into an <code>Any</code>.
	 * 
	 * @param any
	 *            any
	 * @param object
	 *            the <code>VBOCalcNode</code>
	 */
	public static void insert(Any any, VBOCalcNode object) {
		// Stored as a valuetype under this TypeCode. extract accepts a null value, so null is
		// allowed here too.
		any.insert_Value((Serializable) object, type());
	}

	/**
	 * Extracts a <code>VBOCalcNode</code> from an <code>Any</code>.
	 * 
	 * @param any
	 *            the <code>Any</code>
	 * @return the <code>VBOCalcNode</code>
	 */
	public static VBOCalcNode extract(Any any) {
		Serializable s;

		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}

		s = any.extract_Value();

		// A null value comes back as null; any non-VBOCalcNode value raises BAD_OPERATION.
		if (s == null || s instanceof VBOCalcNode) {
			return (VBOCalcNode) s;
		}

		throw new BAD_OPERATION();
	}

	/**
	 * Returns the <code>TypeCode</code> for
	 * <code>VBOCalcNode</code>.
	 * 
	 * @return the <code>TypeCode</code>
	 */
	public static TypeCode type() {
		ORB orb;
		ValueMember[] members;
		TypeCode baseTypeffCode;

		if (typeCode_ == null) {
			orb = ORB.init();
			members = new ValueMember[1];
			members[0] = new ValueMember();
			members[0].name = "m_iOpCode";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[0].access = PUBLIC_MEMBER.value;
			baseTypeffCode = VBOItemTypeHelper.type();
			// A value TypeCode based on VBOItemType that lists only its own member, m_iOpCode.
			// Modifier 0 means no special value modifier.
			typeCode_ = orb.create_value_tc(id(), "VBOCalcNode", (short) 0, baseTypeffCode, members);
		}

		return typeCode_;
	}

	/**
	 * Returns the repository ID for <code>VBOCalcNode</code>.
	 * 
	 * @return the repository ID
	 */
	public static String id() {
		return "IDL:boanalysis/VBOCalcNode:1.0";
	}

	/**
	 * Reads a corba stream to populate a new <code>VBOCalcNode</code>.
	 * 
	 * @param stream
	 *            the corba stream
	 * @return a new, populated <code>VBOCalcNode</code>
	 */
	public static VBOCalcNode read(InputStream stream) {
		org.omg.CORBA_2_3.portable.InputStream inStream;

		// Valuetype marshaling needs the CORBA 2.3 stream API, so older streams are rejected with
		// BAD_PARAM.
		if (stream instanceof org.omg.CORBA_2_3.portable.InputStream) {
			inStream = (org.omg.CORBA_2_3.portable.InputStream) stream;
		} else {
			throw new BAD_PARAM();
		}

		return (VBOCalcNode) (inStream.read_value(id()));
	}

	/**
	 * Writes a <code>VBOCalcNode</code> to a corba stream.
	 * 
	 * @param stream
	 *            the corba stream
	 * @param object
	 *            the <code>VBOCalcNode</code>
	 */
	public static void write(OutputStream stream, VBOCalcNode object) {
		org.omg.CORBA_2_3.portable.OutputStream outStream;

		// Writing needs the CORBA 2.3 output stream as well; any other stream raises BAD_PARAM.
		if (stream instanceof org.omg.CORBA_2_3.portable.OutputStream) {
			outStream = (org.omg.CORBA_2_3.portable.OutputStream) stream;
		} else {
			throw new BAD_PARAM();
		}

		outStream.write_value(object, id());
	}

}
