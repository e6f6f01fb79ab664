/*
 * Marshals VMergeOptions to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. write and read move the fourteen fields in one fixed order: ten booleans, the short
 * model depth, then three more booleans. type() declares its members in that same order. insert
 * serializes through write and loads the bytes into the Any under type(), while extract checks the
 * Any's TypeCode against type() before decoding with read.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMergeOptionsHelper {
	/**
	 * Holds the struct TypeCode. It stays null until type() first runs, and later calls reuse it.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any a, VMergeOptions that) {
		// The Any supplies its own output stream. Its bytes are turned back into an input stream
		// so read_value can store them together with the TypeCode.
		OutputStream out = a.create_output_stream();
		VMergeOptionsHelper.write(out, that);
		a.read_value(out.create_input_stream(), VMergeOptionsHelper.type());
	}

	public static VMergeOptions extract(Any a) {
		// An Any holding any other type is rejected with BAD_OPERATION before its bytes are
		// decoded as options.
		if (!a.type().equivalent(VMergeOptionsHelper.type())) {
			throw new BAD_OPERATION();
		}
		return VMergeOptionsHelper.read(a.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			// ORB.init() with no arguments returns the singleton ORB, which is enough for building
			// TypeCodes.
			ORB orb = ORB.init();

			StructMember[] members = new StructMember[14];
			members[0] = new StructMember();
			members[0].name = "m_bModelSourceWins";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[1] = new StructMember();
			members[1].name = "m_bCxnDefSourceWins";
			members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[2] = new StructMember();
			members[2].name = "m_bObjDefSourceWins";
			members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[3] = new StructMember();
			members[3].name = "m_bFontsSourceWins";
			members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[4] = new StructMember();
			members[4].name = "m_bUserSourceWins";
			members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[5] = new StructMember();
			members[5].name = "m_bUserGroupSourceWins";
			members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[6] = new StructMember();
			members[6].name = "m_bMergeAttributes";
			members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[7] = new StructMember();
			members[7].name = "m_bMixUserRelations";
			members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[8] = new StructMember();
			members[8].name = "m_bDetailedProtocol";
			members[8].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[9] = new StructMember();
			members[9].name = "m_PreviewOnly";
			members[9].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[10] = new StructMember();
			members[10].name = "m_shModelDepth";
			members[10].type = orb.get_primitive_tc(TCKind.tk_short);
			
			members[11] = new StructMember();
			members[11].name = "m_bConsiderBorderAssignments";
			members[11].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[12] = new StructMember();
			members[12].name = "m_bConsiderBorderCxnDefs";
			members[12].type = orb.get_primitive_tc(TCKind.tk_boolean);

			members[13] = new StructMember();
			members[13].name = "m_bConsiderSourceGroupPath";
			members[13].type = orb.get_primitive_tc(TCKind.tk_boolean);

			// The repository id from id() and this member list make up the struct TypeCode that
			// extract compares an Any's type against.
			typeCode_ = orb.create_struct_tc(VMergeOptionsHelper.id(),
					"VMergeOptions", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mergecommon/VMergeOptions:1.0";
	}

	/**
	 * CDR data carries no field names, so this order must mirror write exactly. Moving one line
	 * makes every later field read bytes that were written for a different field.
	 */
	public static VMergeOptions read(InputStream istream) {
		VMergeOptions value = new VMergeOptions();
		value.m_bModelSourceWins = istream.read_boolean();
		value.m_bCxnDefSourceWins = istream.read_boolean();
		value.m_bObjDefSourceWins = istream.read_boolean();
		value.m_bFontsSourceWins = istream.read_boolean();
		value.m_bUserSourceWins = istream.read_boolean();
		value.m_bUserGroupSourceWins = istream.read_boolean();
		value.m_bMergeAttributes = istream.read_boolean();
		value.m_bMixUserRelations = istream.read_boolean();
		value.m_bDetailedProtocol = istream.read_boolean();
		value.m_PreviewOnly = istream.read_boolean();
		value.m_shModelDepth = istream.read_short();
		value.m_bConsiderBorderAssignments = istream.read_boolean();
		value.m_bConsiderBorderCxnDefs = istream.read_boolean();
		value.m_bConsiderSourceGroupPath = istream.read_boolean();
		return value;
	}

	public static void write(OutputStream ostream, VMergeOptions value) {
		// This write order is the wire format shared with read and with the member order in
		// type().
		ostream.write_boolean(value.m_bModelSourceWins);
		ostream.write_boolean(value.m_bCxnDefSourceWins);
		ostream.write_boolean(value.m_bObjDefSourceWins);
		ostream.write_boolean(value.m_bFontsSourceWins);
		ostream.write_boolean(value.m_bUserSourceWins);
		ostream.write_boolean(value.m_bUserGroupSourceWins);
		ostream.write_boolean(value.m_bMergeAttributes);
		ostream.write_boolean(value.m_bMixUserRelations);
		ostream.write_boolean(value.m_bDetailedProtocol);
		ostream.write_boolean(value.m_PreviewOnly);
		ostream.write_short(value.m_shModelDepth);
		ostream.write_boolean(value.m_bConsiderBorderAssignments);
		ostream.write_boolean(value.m_bConsiderBorderCxnDefs);
		ostream.write_boolean(value.m_bConsiderSourceGroupPath);
	}
}
