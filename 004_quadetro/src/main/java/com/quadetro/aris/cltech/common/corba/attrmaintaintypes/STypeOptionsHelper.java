/*
 * Marshals STypeOptions to and from CORBA streams and Any values, and supplies its struct type
 * code. write and read move the three type lists in a fixed order. insert and extract route
 * through them via a stream, and type() builds the type code on first use and then reuses it.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for struct STypeOptions.
 */
public final class STypeOptionsHelper {

	/**
	 * Holds the type code for this class.
	 */
	private static TypeCode typeCode_;

	/** Inserts this class into an any  */
	public static void insert(final Any any, final STypeOptions that) {
		// Writes the struct to a fresh stream and reads that encoding back into the Any under this
		// type code.
		final OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/** Extracts this class from an any	 */
	public static STypeOptions extract(final Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	/** Returns the type code for this class.	 */
	public static TypeCode type() {
		// The type code is built only on the first call and cached in typeCode_; all three members
		// share the TypeList_t type code.
		if (typeCode_ == null) {
			final ORB orb = ORB.init();
			final StructMember[] _members = new StructMember[3];
			_members[0] = new StructMember();
			_members[0].name = "m_ModelTypeNums";
			_members[0].type = TypeList_tHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_ObjectTypeNums";
			_members[1].type = TypeList_tHelper.type();
			_members[2] = new StructMember();
			_members[2].name = "m_CxnTypeNums";
			_members[2].type = TypeList_tHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "STypeOptions", _members);
		}
		return typeCode_;
	}

	/** Returns the id of this class */
	public static String id() {
		return "IDL:attrmaintaintypes/STypeOptions:1.0";
	}

	public static STypeOptions read(final InputStream $input) {
		final STypeOptions that = new STypeOptions();
		// Fields must be read in the order write emits them (model, object, then connection
		// lists); reordering either side breaks the wire format.
		that.m_ModelTypeNums = TypeList_tHelper.read($input);
		that.m_ObjectTypeNums = TypeList_tHelper.read($input);
		that.m_CxnTypeNums = TypeList_tHelper.read($input);
		return that;
	}

	public static void write(final OutputStream $output, final STypeOptions that) {
		TypeList_tHelper.write($output, that.m_ModelTypeNums);
		TypeList_tHelper.write($output, that.m_ObjectTypeNums);
		TypeList_tHelper.write($output, that.m_CxnTypeNums);
	}

}
