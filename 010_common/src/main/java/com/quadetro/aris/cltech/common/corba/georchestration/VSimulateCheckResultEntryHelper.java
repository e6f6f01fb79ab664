/*
 * Encodes and decodes VSimulateCheckResultEntry records for CORBA. write puts the six fields on an
 * output stream and read takes them back in the same order, and type builds and caches the struct
 * TypeCode describing that layout. insert and extract move a record into or out of an Any by going
 * through write, read and the TypeCode. The field order shared by type, read and write is the wire
 * format, so all three must change together.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Class VSimulateCheckResultEntryHelper.
 */
public final class VSimulateCheckResultEntryHelper {

	/** The m_type code. */
	private static TypeCode m_typeCode = null;

	/**
	 * Insert.
	 * 
	 * @param any
	 *            Any
	 * @param value
	 *            VSimulateCheckResultEntry
	 */
	public static void insert(final Any any, final VSimulateCheckResultEntry value) {
		// Marshalling into a fresh stream and reading it back with read_value stores the record in
		// the Any together with this struct's TypeCode.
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
	 * @return VSimulateCheckResultEntry VSimulateCheckResultEntry
	 */
	public static VSimulateCheckResultEntry extract(final Any any) {
		// The Any's TypeCode must be equivalent to this struct's; otherwise BAD_OPERATION is
		// thrown before any bytes are read.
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
			ORB orb = org.omg.CORBA.ORB.init();
			StructMember[] members = new StructMember[6];

			members[0] = new StructMember();
			members[0].name = "m_simuDataMaintained";
			members[0].type =
					orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "m_symbolNr";
			// tk_long is the 32-bit signed CORBA type, matching the Java int in m_symbolNr and the
			// read_long and write_long calls.
			members[1].type =
					orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[2] = new StructMember();
			members[2].name = "m_actName";
			// tk_wstring matches the read_wstring and write_wstring calls used for the name below.
			members[2].type =
					orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "m_modelGUID";
			members[3].type = VGUIDHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_actDefGUID";
			members[4].type = VGUIDHelper.type();
			members[5] = new StructMember();
			members[5].name = "m_actOccGUID";
			members[5].type = VGUIDHelper.type();
			// The built TypeCode is kept in the static field, and later calls return that stored
			// instance.
			m_typeCode =
					orb.create_struct_tc(id(), "VSimulateCheckResultEntry",
							members);
		}

		return m_typeCode;

	}

	/**
	 * Id.
	 * 
	 * @return String String
	 */
	public static String id() {
		return "IDL:georchestration/VSimulateCheckResultEntry:1.0";
	}

	/**
	 * Read.
	 * 
	 * @param input
	 *            InputStream
	 * 
	 * @return VSimulateCheckResultEntry VSimulateCheckResultEntry
	 */
	public static VSimulateCheckResultEntry read(final InputStream input) {
		VSimulateCheckResultEntry result = new VSimulateCheckResultEntry();
		result.m_simuDataMaintained = input.read_boolean();
		result.m_symbolNr = input.read_long();
		result.m_actName = input.read_wstring();
		result.m_modelGUID = VGUIDHelper.read(input);
		result.m_actDefGUID = VGUIDHelper.read(input);
		result.m_actOccGUID = VGUIDHelper.read(input);
		return result;
	}

	/**
	 * Write.
	 * 
	 * @param output
	 *            OutputStream
	 * @param value
	 *            VSimulateCheckResultEntry
	 */
	public static void write(final OutputStream output,
			final VSimulateCheckResultEntry value) {
		// value must not be null, since its fields are dereferenced directly. The order of writes
		// mirrors read exactly: flag, number, name, then the model, definition and occurrence
		// GUIDs.
		output.write_boolean(value.m_simuDataMaintained);
		output.write_long(value.m_symbolNr);
		output.write_wstring(value.m_actName);
		VGUIDHelper.write(output, value.m_modelGUID);
		VGUIDHelper.write(output, value.m_actDefGUID);
		VGUIDHelper.write(output, value.m_actOccGUID);
	}

}
