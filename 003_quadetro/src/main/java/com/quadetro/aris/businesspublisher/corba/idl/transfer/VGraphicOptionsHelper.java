/*
 * Converts VGraphicOptions to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. read and write walk the fields in the same fixed order, one long each except the
 * layout array, and insert and extract build on them; type() builds the TypeCode once and then
 * returns the cached one.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Helper class for :  VGraphicOptions
 *  
 */
public final class VGraphicOptionsHelper {

	/**
	 * Encodes val into a scratch stream, then loads those bytes back into the Any together with
	 * this struct's TypeCode so the Any carries both.
	 */
	public static void insert(org.omg.CORBA.Any any, VGraphicOptions val) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static VGraphicOptions extract(org.omg.CORBA.Any any) {
		// equivalent compares TypeCode structure, and a mismatch throws BAD_OPERATION instead of
		// decoding bytes of another type.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Filled lazily by type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Member order here must match read and write, with eight entries, one per field.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_Flags";
			// tk_long is the 32-bit IDL long, which maps to Java int.
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_layoutParams";
			_members[1].type = LayoutParamList_tHelper.type();
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_zoomFactorInPercent";
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_cutTextBorder";
			_members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[4] = new org.omg.CORBA.StructMember();
			_members[4].name = "m_overlapX";
			_members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[5] = new org.omg.CORBA.StructMember();
			_members[5].name = "m_overlapY";
			_members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[6] = new org.omg.CORBA.StructMember();
			_members[6].name = "m_maxWidth";
			_members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[7] = new org.omg.CORBA.StructMember();
			_members[7].name = "m_maxHeight";
			_members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(VGraphicOptionsHelper.id(),
					"VGraphicOptions", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:transfer/VGraphicOptions:1.0";
	}

	/**
	 * Starts from a default instance and overwrites each field in wire order; reordering any line
	 * shifts every later field.
	 */
	public static VGraphicOptions read(org.omg.CORBA.portable.InputStream istream) {
		VGraphicOptions value = new VGraphicOptions();
		value.m_Flags = istream.read_long();
		value.m_layoutParams = LayoutParamList_tHelper.read(istream);
		value.m_zoomFactorInPercent = istream.read_long();
		value.m_cutTextBorder = istream.read_long();
		value.m_overlapX = istream.read_long();
		value.m_overlapY = istream.read_long();
		value.m_maxWidth = istream.read_long();
		value.m_maxHeight = istream.read_long();
		return value;
	}

	/**
	 * Must mirror read exactly: for example, swapping the m_overlapX and m_overlapY writes would
	 * make a reader swap the two values silently.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			VGraphicOptions value) {
		ostream.write_long(value.m_Flags);
		LayoutParamList_tHelper.write(ostream, value.m_layoutParams);
		ostream.write_long(value.m_zoomFactorInPercent);
		ostream.write_long(value.m_cutTextBorder);
		ostream.write_long(value.m_overlapX);
		ostream.write_long(value.m_overlapY);
		ostream.write_long(value.m_maxWidth);
		ostream.write_long(value.m_maxHeight);
	}

}
