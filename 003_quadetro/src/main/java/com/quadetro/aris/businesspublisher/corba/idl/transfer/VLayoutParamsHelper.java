/*
 * Converts VLayoutParams to and from CORBA streams and Any values, and builds its struct TypeCode.
 * The TypeCode members, read and write all list the twenty fields in one shared order, with longs
 * and booleans interleaved. insert and extract delegate to write and read, and type() caches the
 * TypeCode after the first build. Any field added to VLayoutParams needs a matching line in all
 * three places at the same position.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Helper class for :  VLayoutParams
 *  
 */
public final class VLayoutParamsHelper {

	/**
	 * Writes val to a stream created by the Any, then reads that stream back into the Any under
	 * this TypeCode, so the Any ends up holding the encoded struct and its type.
	 */
	public static void insert(org.omg.CORBA.Any any, VLayoutParams val) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static VLayoutParams extract(org.omg.CORBA.Any any) {
		// The TypeCode check is structural; an Any holding any other type gets BAD_OPERATION
		// rather than a garbled VLayoutParams.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Null until type() first runs; afterwards the same object is returned.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// The ORB is used here only as a TypeCode factory.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Twenty slots, one per field; indexes 0 to 19 follow declaration order.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[20];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_nAlgoNum";
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_bMakeSpace";
			// Booleans use tk_boolean, which CDR encodes as a single octet rather than a four-byte
			// long.
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_nArrangeSatellites";
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_nAlgorithm";
			_members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[4] = new org.omg.CORBA.StructMember();
			_members[4].name = "m_nQuality";
			_members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[5] = new org.omg.CORBA.StructMember();
			_members[5].name = "m_nGapNum";
			_members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[6] = new org.omg.CORBA.StructMember();
			_members[6].name = "m_nRootPosition";
			_members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[7] = new org.omg.CORBA.StructMember();
			_members[7].name = "m_nLongestPathPosition";
			_members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[8] = new org.omg.CORBA.StructMember();
			_members[8].name = "m_nRootDown";
			_members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[9] = new org.omg.CORBA.StructMember();
			_members[9].name = "m_nXSpaces";
			_members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[10] = new org.omg.CORBA.StructMember();
			_members[10].name = "m_nYSpaces";
			_members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[11] = new org.omg.CORBA.StructMember();
			_members[11].name = "m_bHorizontal";
			_members[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[12] = new org.omg.CORBA.StructMember();
			_members[12].name = "m_nGoToVertical";
			_members[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[13] = new org.omg.CORBA.StructMember();
			_members[13].name = "m_bOptimzeLanes";
			_members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[14] = new org.omg.CORBA.StructMember();
			_members[14].name = "m_bScale";
			_members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[15] = new org.omg.CORBA.StructMember();
			_members[15].name = "m_bReducePorts";
			_members[15].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members[16] = new org.omg.CORBA.StructMember();
			_members[16].name = "m_nTopMargin";
			_members[16].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[17] = new org.omg.CORBA.StructMember();
			_members[17].name = "m_nLeftMargin";
			_members[17].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[18] = new org.omg.CORBA.StructMember();
			_members[18].name = "m_nMinPortDistance";
			_members[18].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[19] = new org.omg.CORBA.StructMember();
			_members[19].name = "m_nGridSize";
			_members[19].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			// Combines the repository ID from id() with the member list into the struct TypeCode
			// that extract compares against.
			typeCode_ = orb.create_struct_tc(VLayoutParamsHelper.id(),
					"VLayoutParams", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:transfer/VLayoutParams:1.0";
	}

	/**
	 * Each call matches the kind declared at the same TypeCode index, read_long for ints and
	 * read_boolean for booleans; using the wrong one misaligns every later field.
	 */
	public static VLayoutParams read(org.omg.CORBA.portable.InputStream istream) {
		VLayoutParams value = new VLayoutParams();
		value.m_nAlgoNum = istream.read_long();
		value.m_bMakeSpace = istream.read_boolean();
		value.m_nArrangeSatellites = istream.read_long();
		value.m_nAlgorithm = istream.read_long();
		value.m_nQuality = istream.read_long();
		value.m_nGapNum = istream.read_long();
		value.m_nRootPosition = istream.read_long();
		value.m_nLongestPathPosition = istream.read_long();
		value.m_nRootDown = istream.read_long();
		value.m_nXSpaces = istream.read_long();
		value.m_nYSpaces = istream.read_long();
		// Index 11 in the TypeCode, the second boolean after m_bMakeSpace at index 1.
		value.m_bHorizontal = istream.read_boolean();
		value.m_nGoToVertical = istream.read_long();
		// Indexes 13 to 15 are three consecutive booleans, so in CDR they occupy three adjacent
		// octets before the next long realigns to four bytes.
		value.m_bOptimzeLanes = istream.read_boolean();
		value.m_bScale = istream.read_boolean();
		value.m_bReducePorts = istream.read_boolean();
		value.m_nTopMargin = istream.read_long();
		value.m_nLeftMargin = istream.read_long();
		value.m_nMinPortDistance = istream.read_long();
		value.m_nGridSize = istream.read_long();
		return value;
	}

	/**
	 * Mirror image of read; writer and reader must agree on order and kind, since CDR carries no
	 * field names.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			VLayoutParams value) {
		ostream.write_long(value.m_nAlgoNum);
		// For example, writing m_bMakeSpace with write_long here would emit four bytes where read
		// expects one octet, so m_nArrangeSatellites and everything after it would decode wrong.
		ostream.write_boolean(value.m_bMakeSpace);
		ostream.write_long(value.m_nArrangeSatellites);
		ostream.write_long(value.m_nAlgorithm);
		ostream.write_long(value.m_nQuality);
		ostream.write_long(value.m_nGapNum);
		ostream.write_long(value.m_nRootPosition);
		ostream.write_long(value.m_nLongestPathPosition);
		ostream.write_long(value.m_nRootDown);
		ostream.write_long(value.m_nXSpaces);
		ostream.write_long(value.m_nYSpaces);
		ostream.write_boolean(value.m_bHorizontal);
		ostream.write_long(value.m_nGoToVertical);
		ostream.write_boolean(value.m_bOptimzeLanes);
		ostream.write_boolean(value.m_bScale);
		ostream.write_boolean(value.m_bReducePorts);
		ostream.write_long(value.m_nTopMargin);
		ostream.write_long(value.m_nLeftMargin);
		ostream.write_long(value.m_nMinPortDistance);
		// Last of the twenty fields, index 19 in the TypeCode.
		ostream.write_long(value.m_nGridSize);
	}

}
